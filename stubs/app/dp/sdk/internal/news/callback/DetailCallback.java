// Stand-in for the DP content SDK (no registry serves it; it is not rebuilt): the callback of its news detail page.
package app.dp.sdk.internal.news.callback;

public interface DetailCallback {
}
