// Stand-in for the game client: region settings.
package net.unethicalite.client.managers;

public class RegionManager {

    public static boolean avoidWilderness() {
        return false;
    }
}
