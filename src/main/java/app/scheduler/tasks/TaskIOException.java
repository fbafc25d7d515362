/*
 * Declares a checked IOException subtype with no members of its own, so callers can catch it apart
 * from other I/O failures.
 */
package app.scheduler.tasks;

import java.io.IOException;

public final class TaskIOException extends IOException {}
