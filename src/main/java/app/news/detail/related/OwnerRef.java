/*
 * Wraps a BaseDialogFragment as a DetailCallback and adds only that stored reference.
 */
package app.news.detail.related;

import app.dp.sdk.internal.news.callback.DetailCallback;

public class OwnerRef implements DetailCallback {

    public final BaseDialogFragment owner;

    public OwnerRef(BaseDialogFragment owner) {
        this.owner = owner;
    }
}
