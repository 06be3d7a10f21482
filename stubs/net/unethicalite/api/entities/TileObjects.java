// Stand-in for the game client: the tile objects of the Client.
package net.unethicalite.api.entities;

import java.util.Comparator;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class TileObjects {

    public static TileObject getNearest(int id) {
        WorldPoint player = Players.getLocal().getWorldLocation();
        return Static.getClient().getTileObjects().stream()
                .filter(object -> object.getId() == id)
                .min(Comparator.comparingInt(object -> object.getWorldLocation().distanceTo(player)))
                .orElse(null);
    }
}
