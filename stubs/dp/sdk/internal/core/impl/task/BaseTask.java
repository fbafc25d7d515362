// Stand-in for the DP content SDK's task type (the SDK is not rebuilt): a piece of work for its queue.
package dp.sdk.internal.core.impl.task;

public abstract class BaseTask implements Runnable {
}
