// Stand-in for the game client: the local player.
package net.runelite.api;

import lombok.Getter;

import net.runelite.api.coords.WorldPoint;

@Getter
public class Player extends Actor {

    private final int combatLevel;

    public Player(WorldPoint worldLocation, int combatLevel) {
        super(worldLocation);
        this.combatLevel = combatLevel;
    }
}
