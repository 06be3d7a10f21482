// Stand-in for the game client: a tile given within a 64 by 64 region.
package net.unethicalite.api.coords;

import lombok.RequiredArgsConstructor;

import net.runelite.api.coords.WorldPoint;

@RequiredArgsConstructor
public class RegionPoint {

    private final int x;
    private final int y;
    private final int plane;
    private final int regionId;

    public WorldPoint toWorld() {
        return new WorldPoint(x + (regionId >> 8) * 64, y + (regionId & 255) * 64, plane);
    }
}
