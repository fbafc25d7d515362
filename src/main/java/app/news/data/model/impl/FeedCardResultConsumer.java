/*
 * Receives the Boolean result of a content launch started by a feed card click. It logs the result
 * under the ad tag, then passes the card's context and slot to the binder's lazily resolved ad
 * listener.
 */
package app.news.data.model.impl;

import app.media.model2.ValueConsumer;
import app.client.base.sdk.ads.LogTag;
import app.ads.model.AdLifecycleListener;
import app.client.base.sdk.log.AppLog;
import app.util.text.codec.strings.TextDecoder;

public final class FeedCardResultConsumer implements ValueConsumer {
   public final News360Impl.ClickBinder binder;

   public FeedCardResultConsumer(News360Impl.ClickBinder binder) {
      this.binder = binder;
   }

   @Override
   public final void accept(Object value) {
      News360Impl.ClickBinder binder = this.binder;
      // A non-Boolean value throws ClassCastException, and a null result is logged as the text
      // null.
      Boolean result = (Boolean) value;
      AppLog.log$default(LogTag.AD,
            TextDecoder.decode(new byte[]{}, 172),
            TextDecoder.decode(new byte[]{}, 155) + result, null, 4, null);
      AdLifecycleListener listener = (AdLifecycleListener) binder.listenerLazy.getValue();
      if (listener != null) {
         listener.onItemResult(binder.context, binder.slot);
      }
   }
}
