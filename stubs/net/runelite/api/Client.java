// Stand-in for the game client: holds the world that the queries read.
package net.runelite.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.widgets.Widget;

@Getter
@Setter
public class Client {

    private Player localPlayer;
    private final List<NPC> npcs = new ArrayList<>();
    private final List<TileObject> tileObjects = new ArrayList<>();
    private final Map<Integer, Widget> widgets = new HashMap<>();
    private int baseX;
    private int baseY;

    /**
     * Unlike RuneLite's client, this stub reads the plane from the local player, so it throws
     * before a player is set.
     */
    public int getPlane() {
        return localPlayer.getWorldLocation().getPlane();
    }

    public Widget getWidget(int groupId, int childId) {
        return widgets.get(groupId << 16 | childId);
    }

    public void setWidget(int groupId, int childId, Widget widget) {
        widgets.put(groupId << 16 | childId, widget);
    }
}
