// Stand-in for the game client: walks along a path; there are no transports.
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

public class Walker {

    public static Map<WorldPoint, List<WorldPoint>> buildTransportLinks() {
        return Map.of();
    }

    public static void walkAlong(List<WorldPoint> path, Map<WorldPoint, List<WorldPoint>> transports) {
        if (!path.isEmpty()) {
            // Jumps straight to the last tile instead of walking the path.
            Movement.walkTo(path.get(path.size() - 1));
        }
    }
}
