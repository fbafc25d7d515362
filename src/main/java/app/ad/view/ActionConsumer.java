/*
 * Adapts AdSlotView.transition to a BiConsumer that takes an ActionKind and a String and passes
 * them through unchanged.
 */
package app.ad.view;

import app.media.model2.BiConsumer;
import app.ad.media.video.ActionKind;

import app.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ActionConsumer implements BiConsumer<ActionKind, String> {
    public final AdSlotView delegate;

    public ActionConsumer(AdSlotView adSlotView) {
        this.delegate = adSlotView;
    }

    @Override
    public final void accept(ActionKind obj, String obj2) {
        AdSlotView adSlotView = this.delegate;
        ActionKind actionKind = (ActionKind) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNull(adSlotView, StringDecoder.decode(new byte[]{}, 215));
        // These checks make a null kind or a null string throw before transition is called, so the
        // view never receives either as null.
        Intrinsics.checkNotNullParameter(actionKind, StringDecoder.decode(new byte[]{}, 149));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 210));
        adSlotView.transition(actionKind, str);
    }
}
