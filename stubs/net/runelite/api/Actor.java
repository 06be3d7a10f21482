// Stand-in for the game client: a player or an NPC in the world.
package net.runelite.api;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.coords.WorldPoint;

@Getter
@Setter
public abstract class Actor {

    /**
     * Settable here so tests can move the player and set its target; RuneLite's Actor is an
     * interface with getters only.
     */
    private WorldPoint worldLocation;
    private Actor interacting;

    protected Actor(WorldPoint worldLocation) {
        this.worldLocation = worldLocation;
    }
}
