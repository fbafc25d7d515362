/*
 * Forwards clicks to whatever listener the held CardItem returns at click time, so a listener set
 * after construction still receives them.
 */
package app.ad.click.listener;

import android.view.View;

import app.ui.card.CardItem;
import kotlin.jvm.internal.Intrinsics;

public final class AdViewClickListener
        implements View.OnClickListener {

    public final CardItem mHolder;

    public AdViewClickListener(CardItem holder) {
        mHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        CardItem holder = mHolder;
        Intrinsics.checkNotNullParameter(holder, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 22));
        View.OnClickListener onClickListener = holder.getClickListener();
        // A CardItem with no listener makes the click a no-op.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
