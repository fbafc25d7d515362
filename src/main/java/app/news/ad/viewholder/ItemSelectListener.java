/*
 * When an ad row is clicked, marks the AdSlot2 under that view holder as enabled and asks the
 * adapter to rebind that row so the change is drawn.
 */
package app.news.ad.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import runtime.jvm.checks.Preconditions;
import app.base.list.BaseAdapter;

import app.ads.model.AdSlot2;

public final class ItemSelectListener implements View.OnClickListener {
    public final NewsAdAdapter.NewsAdViewHolder viewHolder;
    public final NewsAdAdapter fragment;

    public ItemSelectListener(NewsAdAdapter.NewsAdViewHolder newsAdViewHolder, NewsAdAdapter newsAdAdapter) {
        this.viewHolder = newsAdViewHolder;
        this.fragment = newsAdAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.viewHolder;
        BaseAdapter baseAdapter = this.fragment;
        Preconditions.checkNotNull(holder, app.util.ByteStringDecoder.decode(new byte[]{}, 152));
        Preconditions.checkNotNull(baseAdapter, app.util.text.codec.strings.TextDecoder.decode(new byte[]{}, 166));
        // The layout position is read at click time and used directly as an index into the
        // adapter's items. The item at that index must be an AdSlot2, or the cast fails.
        int layoutPosition = holder.getLayoutPosition();
        ((AdSlot2) baseAdapter.getAdapter().getItems().get(layoutPosition)).enabled = true;
        // Notifies only this one position, so only this row is rebound.
        baseAdapter.getAdapter().notifyItemChanged(layoutPosition);
    }
}
