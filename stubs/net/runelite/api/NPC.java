// Stand-in for the game client: an NPC and its menu actions.
package net.runelite.api;

import java.util.Arrays;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

@Getter
@Setter
public class NPC extends Actor {

    private final String name;
    // The game's five menu slots; an empty one holds null.
    private final String[] actions = new String[5];
    private boolean dead;

    public NPC(String name, WorldPoint worldLocation, String... actions) {
        super(worldLocation);
        this.name = name;
        System.arraycopy(actions, 0, this.actions, 0, actions.length);
    }

    public boolean hasAction(String action) {
        return Arrays.asList(actions).contains(action);
    }

    /**
     * Only posts a MenuActionProcessed event; the player's interacting target and location stay
     * unchanged.
     */
    public void interact(String action) {
        Static.getEventBus().post(new MenuActionProcessed(action, name));
    }
}
