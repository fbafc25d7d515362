// Stand-in for the DP content SDK's task queue (the SDK is not rebuilt): runs the posted tasks one
// after another, in the order they came, on one background thread.
package dp.sdk.internal.core.impl.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventQueue {

    private static final EventQueue INSTANCE = new EventQueue();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "dp-event-queue");
        thread.setDaemon(true);
        return thread;
    });

    private EventQueue() {
    }

    public static EventQueue getInstance() {
        return INSTANCE;
    }

    public void post(BaseTask task) {
        executor.execute(task);
    }
}
