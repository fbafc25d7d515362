/*
 * Reacts to tagged descriptor events for an AdActivity. Each event is logged, then, unless the
 * activity is finishing or destroyed, forwarded to the static AdActivity.callback and acted on by
 * the ordinal of its role. Hiding the loading layout also sets autoDismiss on the shared request,
 * while the closing roles clear the static callback before finishing the activity.
 */
package ads.loader.view;

import android.view.View;

import lqd.sk.cl.AdActivity;
import app.ad.binding.AdLoadingBaseBinding;
import app.cache2.PrefsNameHolder;
import app.ui.card.TaggedValue;
import app.schema.registry.Descriptor;
import app.media.model2.ValueConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class AdEventHandler
        implements ValueConsumer<TaggedValue<Descriptor>> {

    public final AdActivity mActivity;
    public final AdActivity.AdRequest mState;

    public AdEventHandler(AdActivity adActivity, AdActivity.AdRequest state) {
        mActivity = adActivity;
        mState = state;
    }

    @Override
    public final void accept(TaggedValue<Descriptor> obj) {
        accept$lambda$1(mActivity, mState, (TaggedValue) obj);
    }

    private static final void accept$lambda$1(AdActivity adActivity, AdActivity.AdRequest adRequest, TaggedValue taggedValue) {
        // Throws a NullPointerException when no activity was supplied, before anything is logged.
        Intrinsics.checkNotNullParameter(adActivity, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 235));
        PrefsNameHolder.INSTANCE.logInfo(
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 92),
                Intrinsics.stringPlus(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 61), taggedValue),
                null
        );
        // A finishing or destroyed activity gets neither forwarding nor view changes for this
        // event.
        if (!adActivity.isFinishing()) {
            if (!adActivity.isDestroyed()) {
                ValueConsumer valueConsumer = AdActivity.callback;
                if (valueConsumer != null) {
                    // The callback also sees the closing events, because it is cleared only after
                    // this call.
                    valueConsumer.accept(taggedValue);
                }
                // Ordinal 3 hides the loading layout; ordinals 6 and 7 close the activity.
                int tag = taggedValue.role.ordinal();
                if (tag != 3) {
                    if (tag != 6) {
                        if (tag == 7) {
                            // Clearing the static field before finishing means later events are
                            // not forwarded to the old callback.
                            AdActivity.callback = null;
                            adActivity.finish();
                        }
                    } else {
                        AdActivity.callback = null;
                        adActivity.finish();
                    }
                } else {
                    View loadingLayout = ((AdLoadingBaseBinding) adActivity.getBinding()).mLoadingLayout;
                    // 8 is View.GONE: the loading layout is hidden and takes no space.
                    loadingLayout.setVisibility(8);
                    adRequest.autoDismiss = true;
                }
            }
        }
    }
}
