package app.scheduler.tasks.callbacks;

/** What {@link CallbackTask} calls on its request. */
public interface CallbackHandler {
  void handle();
}
