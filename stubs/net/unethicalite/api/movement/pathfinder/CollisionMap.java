// Stand-in for the game client: a collision map; the stand-in's maps hold nothing.
package net.unethicalite.api.movement.pathfinder;

public interface CollisionMap {
}
