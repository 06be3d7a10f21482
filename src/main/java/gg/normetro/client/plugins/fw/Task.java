/*
 * A unit of work that TaskManager calls each game tick until one task returns true.
 */
package gg.normetro.client.plugins.fw;

public abstract class Task {

    // True when the task acted this tick.
    public abstract boolean run();
}
