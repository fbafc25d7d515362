package app.scheduler.tasks;

/**
 * {@link Runnable} instance used to provide a fast way to forward an execution to a {@link TaskDispatcher} .
 * 
 */
public final class ForwardTask implements Runnable {
  public final TaskDispatcher.TaskRequest request;

  public final TaskDispatcher owner;
  public final TaskDispatcher.TaskListener listener;
  public final TaskDispatcher.TaskObserver callback;

  @Override
  public void run() {
    // Request key and value are read when run, not at construction; a null owner or request fails
    // only here.
    owner.dispatch(request.key, request.value, listener, callback);
  }

  /**
   * @param request : {@link TaskDispatcher.TaskRequest} to wrap by this {@link ForwardTask}
   * @param owner : {@link TaskDispatcher} which will receive the execution
   * @param listener : listener passed on to the dispatcher
   * @param callback : observer passed on to the dispatcher
   */
  public ForwardTask(final TaskDispatcher.TaskRequest request, final TaskDispatcher owner, final TaskDispatcher.TaskListener listener, final TaskDispatcher.TaskObserver callback) {
    // Arguments are stored as given, without null checks.
    this.request = request;
    this.owner = owner;
    this.listener = listener;
    this.callback = callback;
  }
}
