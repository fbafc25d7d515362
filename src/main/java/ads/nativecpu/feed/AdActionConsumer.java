package ads.nativecpu.feed;

import androidx.fragment.app.FragmentActivity;

import app.media.model2.ValueConsumer;
import app.ads.model.AdLifecycleListener;
import app.client.base.sdk.event.ad.AdEvent;
import app.client.base.sdk.event.ad.data.AdPayload;

public final class AdActionConsumer implements ValueConsumer {
   public final AdLifecycleListener adListener;
   public final FragmentActivity activity;

   public AdActionConsumer(AdLifecycleListener adListener, FragmentActivity activity) {
      this.adListener = adListener;
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      AdLifecycleListener adListener = this.adListener;
      FragmentActivity activity = this.activity;
      AdEvent event = (AdEvent) value;
      // Only event types 3, 4 and 7 are forwarded to the listener
      int ordinal = event.type.ordinal();
      if (ordinal != 3) {
         if (ordinal != 4) {
            if (ordinal == 7 && adListener != null) {
               adListener.onAdDismissed(activity, (AdPayload) event.data);
            }
         } else if (adListener != null) {
            adListener.onAdClicked(activity, (AdPayload) event.data);
         }
      } else if (adListener != null) {
         adListener.onAdExposed(activity, (AdPayload) event.data);
      }
   }
}
