/*
 * Handles a tap on a feed card. It opens the content screen for the card's slot through
 * ContentLauncher and registers a FeedCardResultConsumer for the outcome. It then tells the lazily
 * resolved ad listener about the click. A null listener skips only that notification.
 */
package app.news.data.model.impl;

import android.content.Context;
import android.view.View;

import app.ads.model.AdLifecycleListener;
import app.ads.model.AdSlot2;
import sdk.content.launch.ContentLauncher;

public final class FeedCardClickListener implements View.OnClickListener {
   public final News360Impl.ClickBinder binder;

   public FeedCardClickListener(News360Impl.ClickBinder binder) {
      this.binder = binder;
   }

   @Override
   public final void onClick(View view) {
      News360Impl.ClickBinder binder = this.binder;
      ContentLauncher.Companion launcher = ContentLauncher.Companion;
      Context context = binder.context;
      AdSlot2 slot = binder.slot;
      // Missing slot values are passed on as empty strings
      String slotId = slot.slotName;
      String safeSlotId = slotId == null ? "" : slotId;
      String slotExtra = slot.adUnit;
      // The launch comes before the listener call, so the screen opens even when no listener
      // exists.
      launcher.startActivity(context, safeSlotId, slotExtra != null ? slotExtra : "", 1, new FeedCardResultConsumer(binder));
      // The lazy holder may yield null.
      AdLifecycleListener listener = (AdLifecycleListener) binder.listenerLazy.getValue();
      if (listener != null) {
         listener.onItemClick(binder.context, binder.slot);
      }
   }
}
