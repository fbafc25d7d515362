package app.scheduler.tasks;

/**
 * Receives the work that {@link ForwardTask} and {@link AltForwardTask} hand on: a request's key
 * and value with its listener and observer. Written from those two callers with the members they
 * use; nothing in the given code implements it or creates the runnables.
 */
public interface TaskDispatcher {

  void dispatch(Object key, Object value, TaskListener listener, TaskObserver observer);

  void dispatchAlt(Object key, Object value, TaskListener listener, TaskObserver observer);

  /** A request to hand on: its key and value. */
  final class TaskRequest {
    public final Object key;
    public final Object value;

    public TaskRequest(final Object key, final Object value) {
      this.key = key;
      this.value = value;
    }
  }

  interface TaskListener {}

  interface TaskObserver {}
}
