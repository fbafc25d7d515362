// Stand-in for the DP content SDK's base listener (no registry serves the SDK): the marker type
// that its result callbacks extend.
package contentsdk.internal.news.app.core.listener;

public interface BaseListener {
}
