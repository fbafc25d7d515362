package app.scheduler.tasks;

/**
 * {@link Runnable} instance used to provide a fast way to forward an alternative execution to a {@link TaskDispatcher} .
 * 
 */
public final class AltForwardTask implements Runnable {
  public final TaskDispatcher.TaskRequest request;

  public final TaskDispatcher owner;
  public final TaskDispatcher.TaskListener listener;
  public final TaskDispatcher.TaskObserver callback;

  @Override
  public void run() {
    // Same as ForwardTask except it calls dispatchAlt; key and value are read when run, so a null
    // owner or request fails only here.
    owner.dispatchAlt(request.key, request.value, listener, callback);
  }

  /**
   * @param request : {@link TaskDispatcher.TaskRequest} to wrap by this {@link AltForwardTask}
   * @param owner : {@link TaskDispatcher} which will receive the execution
   * @param listener : listener passed on to the dispatcher
   * @param callback : observer passed on to the dispatcher
   */
  public AltForwardTask(final TaskDispatcher.TaskRequest request, final TaskDispatcher owner, final TaskDispatcher.TaskListener listener, final TaskDispatcher.TaskObserver callback) {
    // Arguments are stored as given, without null checks.
    this.request = request;
    this.owner = owner;
    this.listener = listener;
    this.callback = callback;
  }
}
