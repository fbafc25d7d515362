package app.scheduler.tasks.callbacks;

/** Holds the request type that {@link CallbackTask} wraps. */
public interface RequestFactory {

  /** A request; one that also implements {@link CallbackHandler} can be run by CallbackTask. */
  interface Request {}
}
