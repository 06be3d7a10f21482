/*
 * Runs a started plug-in's tasks once every game tick. start appends the given tasks and
 * subscribes to the EventBus; stop unsubscribes and then clears the list, so no tick runs after
 * stop. Because start appends, calling it twice without a stop keeps both lists.
 */
package gg.normetro.client.plugins.fw;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;

@Singleton
public class TaskManager {

    private final EventBus eventBus;
    private final List<Task> tasks = new ArrayList<>();

    @Inject
    public TaskManager(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void start(List<Task> tasks) {
        this.tasks.addAll(tasks);
        eventBus.register(this);
    }

    public void stop() {
        eventBus.unregister(this);
        tasks.clear();
    }

    // Runs the tasks in order, up to the first that acts.
    @Subscribe
    public void onGameTick(GameTick event) {
        for (Task task : tasks) {
            if (task.run()) {
                return;
            }
        }
    }
}
