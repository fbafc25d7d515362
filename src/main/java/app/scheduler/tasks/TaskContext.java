package app.scheduler.tasks;

/** A task with its cancel flag, as {@link ResultHolder} reads them. */
public final class TaskContext {
  public final TaskExecutor.Task task;
  public volatile boolean cancelled;

  public TaskContext(final TaskExecutor.Task task) {
    this.task = task;
  }
}
