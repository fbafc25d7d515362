package app.scheduler.tasks;

import java.util.Objects;

/**
 * {@link Runnable} that runs the {@link TaskExecutor.Task#execute(TaskContext) execute} method of the context's task unless the context was cancelled.
 */
public final class ResultHolder implements Runnable {
  public final TaskContext context;

  @Override
  public void run() {
    final TaskContext context = this.context;
    // Cancellation is read once, when run; a cancel after this check is not seen here.
    if (!context.cancelled) {
      final TaskExecutor.Task task = context.task;
      // A null task throws NullPointerException.
      Objects.requireNonNull(task);
      task.execute(context);
    }
  }

  /**
   * @param context : context passed to the task when run
   */
  public ResultHolder(final TaskContext context) {
    this.context = context;
  }
}
