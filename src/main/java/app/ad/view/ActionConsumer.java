package app.ad.view;

import app.media.model2.BiConsumer;
import app.ad.media.video.ActionKind;

import app.text.StringDecoder;

import runtime.internal.checks.Preconditions;

public final class ActionConsumer implements BiConsumer {
    public final AdSlotView delegate;

    public ActionConsumer(AdSlotView adSlotView) {
        this.delegate = adSlotView;
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        AdSlotView adSlotView = this.delegate;
        ActionKind actionKind = (ActionKind) obj;
        String str = (String) obj2;
        Preconditions.checkNotNull(adSlotView, StringDecoder.decode(new byte[]{}, 215));
        Preconditions.checkNotNullParameter(actionKind, StringDecoder.decode(new byte[]{}, 149));
        Preconditions.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 210));
        adSlotView.handleAction(actionKind, str);
    }
}
