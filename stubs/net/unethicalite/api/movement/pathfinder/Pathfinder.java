// Stand-in for the game client: finds a straight path, tile by tile, from the first start to the target.
package net.unethicalite.api.movement.pathfinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;

public class Pathfinder {

    private final WorldPoint start;
    private final WorldPoint target;

    /**
     * The map, transports, later starts and avoidWilderness are ignored, so the path goes through
     * walls.
     */
    public Pathfinder(CollisionMap map, Map<WorldPoint, List<WorldPoint>> transports, List<WorldPoint> starts,
                      WorldPoint target, boolean avoidWilderness) {
        this.start = starts.get(0);
        this.target = target;
    }

    public List<WorldPoint> find() {
        List<WorldPoint> path = new ArrayList<>();
        WorldPoint tile = start;
        while (!tile.equals(target)) {
            tile = new WorldPoint(tile.getX() + Integer.signum(target.getX() - tile.getX()),
                    tile.getY() + Integer.signum(target.getY() - tile.getY()), target.getPlane());
            path.add(tile);
        }
        return path;
    }
}
