// Stand-in for the game client: a collision map over the global one, empty.
package net.unethicalite.api.movement.pathfinder;

public class LocalCollisionMap implements CollisionMap {

    public LocalCollisionMap(GlobalCollisionMap globalMap, boolean blockDoors) {
    }
}
