/*
 * One of three landers. In the tests, the lander stored in PestControlHelper.lander decides where
 * the player walks when no monster is present.
 */
package pestcontrol.tasks;

public enum Lander {
    EAST,
    WEST,
    SOUTH
}
