/*
 * Click handler that retries loading by calling reload on the ApkCleanupState it was built with;
 * the clicked view is ignored.
 */
package app.feed.refresh;

import android.view.View;

import runtime.jvm.checks.Preconditions;

public final class RetryClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so every click acts on this same instance.
     */
    public final ApkCleanupState fragment;

    public RetryClickListener(ApkCleanupState apkCleanupState) {
        this.fragment = apkCleanupState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ApkCleanupState apkCleanupState = this.fragment;
        ApkCleanupState.Factory factory = ApkCleanupState.companion;
        Preconditions.checkNotNull(apkCleanupState, app.util.ByteStringDecoder.decode(new byte[]{}, 224));
        apkCleanupState.reload();
    }
}
