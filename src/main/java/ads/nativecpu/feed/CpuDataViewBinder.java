/*
 * Hands the views of a laid-out ad slot to a Baidu content item so the SDK can track interaction.
 * The anchor view is the container, the primary and secondary lists become the click and creative
 * views, and a status callback built from the container's context, the slot id and the slot
 * receives the results.
 */
package ads.nativecpu.feed;

import android.content.Context;
import android.view.View;

import app.media.model2.ValueConsumer;
import app.ads.model.AdSlot2;
import app.ads.model.SlotViews;
import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

public final class CpuDataViewBinder implements ValueConsumer<SlotViews> {
   public final IBasicCPUData cpuData;
   public final AdSlot2 slot;

   public CpuDataViewBinder(IBasicCPUData cpuData, AdSlot2 slot) {
      this.cpuData = cpuData;
      this.slot = slot;
   }

   @Override
   public final void accept(SlotViews value) {
      IBasicCPUData data = this.cpuData;
      AdSlot2 slot = this.slot;
      SlotViews views = (SlotViews) value;
      View container = views.anchorView;
      List<View> clickViews = views.primaryViews;
      List<View> creativeViews = views.secondaryViews;
      // The context is taken from the anchor view, so the binder needs no activity of its own.
      Context context = container.getContext();
      String source = views.slotId;
      data.registerViewForInteraction(container, clickViews, creativeViews, new CpuAds.StatusCallback(context, source, slot));
   }
}
