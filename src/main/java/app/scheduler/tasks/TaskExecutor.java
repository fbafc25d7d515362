package app.scheduler.tasks;

/** Holds the task type that {@link ResultHolder} runs. */
public interface TaskExecutor {

  /** A unit of work, run with its context. */
  interface Task {
    void execute(TaskContext context);
  }
}
