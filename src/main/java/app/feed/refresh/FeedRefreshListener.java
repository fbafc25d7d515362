/*
 * Forwards each swipe-to-refresh gesture to the ApkCleanupState it was built with.
 */
package app.feed.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final ApkCleanupState owner;

   public FeedRefreshListener(ApkCleanupState owner) {
      this.owner = owner;
   }

   @Override
   public final void onRefresh() {
      ApkCleanupState owner = this.owner;
      ApkCleanupState.Factory factory = ApkCleanupState.FACTORY;
      // Called once for every refresh the layout reports.
      owner.reload();
   }
}
