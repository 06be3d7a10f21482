/*
 * Base class for a plug-in built from tasks. On start-up, each class that tasks() returns is built
 * by the injector, cast to Task and handed in that order to the shared TaskManager, which tries
 * the tasks every game tick; onStart runs after that. Shut-down stops the manager before onStop
 * runs, and forceStop also takes the plug-in off the EventBus.
 */
package gg.normetro.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskManager;

import java.util.Arrays;

import lombok.Getter;
import lombok.Setter;

import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.Plugin;

public abstract class SquirePlugin extends Plugin {

    @Inject
    private Injector injector;

    @Inject
    private TaskManager taskManager;

    @Inject
    private EventBus eventBus;

    @Getter
    @Setter
    private boolean paintDisabled;

    protected abstract Class<?>[] tasks();

    protected abstract void onStart();

    protected abstract void onStop();

    @Override
    public void startUp() {
        // Every class from tasks() must extend Task. Otherwise the cast throws ClassCastException,
        // and start-up ends before the manager or onStart runs.
        taskManager.start(Arrays.stream(tasks()).map(type -> (Task) injector.getInstance(type)).toList());
        onStart();
    }

    @Override
    public void shutDown() {
        taskManager.stop();
        onStop();
    }

    public void forceStop() {
        shutDown();
        eventBus.unregister(this);
    }
}
