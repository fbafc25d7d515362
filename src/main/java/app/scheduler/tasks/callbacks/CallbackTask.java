package app.scheduler.tasks.callbacks;

/**
 * 
 * {@link Runnable} class used to support the {@link CallbackHandler} mechanism.
 */
public final class CallbackTask implements Runnable {
  public final RequestFactory.Request request;

  /**
   * @param request : {@link RequestFactory.Request} instance which implements the {@link CallbackHandler} API
   */
  public CallbackTask(final RequestFactory.Request request) {
    this.request = request;
  }

  /**
   * The request must also implement CallbackHandler, else run throws ClassCastException; null
   * throws NullPointerException.
   */
  @Override
  public void run() {
    ((CallbackHandler) request).handle();
  }
}
