// Stand-in for the game client: walking; the player is at the destination at once.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

public class Movement {

    public static void walkTo(WorldPoint destination) {
        Players.getLocal().setWorldLocation(destination);
        Static.getEventBus().post(new MenuActionProcessed("Walk here", destination.toString()));
    }

    public static boolean shouldWalk() {
        return true;
    }
}
