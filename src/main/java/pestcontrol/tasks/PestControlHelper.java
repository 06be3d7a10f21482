package pestcontrol.tasks;

import static java.util.Objects.nonNull;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.WidgetInfo;
import net.unethicalite.api.coords.RegionPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.pathfinder.CollisionMap;
import net.unethicalite.api.movement.pathfinder.GlobalCollisionMap;
import net.unethicalite.api.movement.pathfinder.LocalCollisionMap;
import net.unethicalite.api.movement.pathfinder.Pathfinder;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;
import net.unethicalite.client.managers.RegionManager;

public class PestControlHelper
{
    public static Lander lander;
    private static final Random random = new Random();
    public Lander randomLander() {
        return Lander.values()[random.nextInt(Lander.values().length)];
    }

    // Picks the instanced copy of the point that lies closest to the scene base
    public static WorldPoint toNearestWorldPoint(RegionPoint point) {
        if (point == null)
            return null;

        WorldPoint worldPoint = point.toWorld();
        Client client = Static.getClient();
        Collection<WorldPoint> localPoints = WorldPoint.toLocalInstance(client, worldPoint);
        return localPoints.stream()
            .min(Comparator.comparingInt(tile ->
                tile.distanceTo(new WorldPoint(client.getBaseX(), client.getBaseY(), client.getPlane()))))
            .orElse(worldPoint);
    }

    public boolean isKnightInfoVisible()
    {
        return nonNull(Widgets.get(WidgetInfo.PEST_CONTROL_KNIGHT_INFO_CONTAINER));
    }
    public boolean isBoatInfoVisible()
    {
        return nonNull(Widgets.get(WidgetInfo.PEST_CONTROL_BOAT_INFO));
    }

    public Portal getBestPortal()
    {
        int combatLevel = Players.getLocal().getCombatLevel();
        return Arrays.stream(Portal.values())
            .filter(portal -> portal.getMinCombatLevel() <= combatLevel)
            .max(Comparator.comparing(Portal::getMinCombatLevel))
            .orElse(null);
    }

    private void walkTo(int x, int y, int plane) {
        Map transports = Walker.buildTransportLinks();
        CollisionMap map = Static.getGlobalCollisionMap() instanceof GlobalCollisionMap ?
            Static.getGlobalCollisionMap() : null;
        LocalCollisionMap localCollisionMap = new LocalCollisionMap((GlobalCollisionMap)map, false);
        Pathfinder pathfinder = new Pathfinder(localCollisionMap,
            transports,
            List.of(Players.getLocal().getWorldLocation()),
            toNearestWorldPoint(new RegionPoint(x, y, plane, 10536)),
            RegionManager.avoidWilderness());
        Walker.walkAlong(
            pathfinder.find(),
            transports);
    }

    public void moveToLander() {
        switch (lander) {
            case EAST -> walkTo(46, 33, 0);
            case WEST -> walkTo(12, 33, 0);
            case SOUTH -> walkTo(32, 18, 0);
        }
    }
}
