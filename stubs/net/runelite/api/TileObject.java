// Stand-in for the game client: an object on a tile, known by its id.
package net.runelite.api;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

@Getter
@RequiredArgsConstructor
public class TileObject {

    private final int id;
    private final WorldPoint worldLocation;

    /**
     * Only posts an event naming the id; the player stays put.
     */
    public void interact(String action) {
        Static.getEventBus().post(new MenuActionProcessed(action, String.valueOf(id)));
    }
}
