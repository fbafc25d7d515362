/*
 * Routes tagged lifecycle events to an optional ad listener, always paired with the host activity.
 * The ordinal of the event's role picks prepareSession, bindSession or unbindSession, and the
 * event's payload is cast to a Descriptor for that call.
 */
package ads.nativecpu.feed;

import androidx.fragment.app.FragmentActivity;

import app.media.model2.ValueConsumer;
import app.ads.model.AdLifecycleListener;
import app.ui.card.TaggedValue;
import app.schema.registry.Descriptor;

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
      // Any value that is not a TaggedValue throws ClassCastException here.
      TaggedValue event = (TaggedValue) value;
      // Only event types 3, 4 and 7 are forwarded to the listener
      int ordinal = event.role.ordinal();
      if (ordinal != 3) {
         if (ordinal != 4) {
            // Each branch checks the listener first, so with no listener every event is dropped;
            // for example, ordinal 7 reaches unbindSession only when a listener is set.
            if (ordinal == 7 && adListener != null) {
               adListener.unbindSession(activity, (Descriptor) event.value);
            }
         } else if (adListener != null) {
            adListener.bindSession(activity, (Descriptor) event.value);
         }
      } else if (adListener != null) {
         adListener.prepareSession(activity, (Descriptor) event.value);
      }
   }
}
