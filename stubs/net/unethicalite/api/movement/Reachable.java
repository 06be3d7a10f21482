// Stand-in for the game client: what the local player can reach.
package net.unethicalite.api.movement;

import net.runelite.api.Actor;
import net.unethicalite.api.entities.Players;

public class Reachable {

    public static boolean isInteractable(Actor actor) {
        // Distance alone decides here; walls are not checked.
        return Players.getLocal().getWorldLocation().distanceTo(actor) <= 1;
    }
}
