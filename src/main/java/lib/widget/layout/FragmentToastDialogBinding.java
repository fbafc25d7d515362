package lib.widget.layout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The pull-to-refresh list's grid (written from RefreshAdapter): the span of each row comes from
 * {@link #spanSizeLookup} when one is set, and {@link #spanCount} keeps the count last set.
 */
public class FragmentToastDialogBinding extends GridLayoutManager {

    public abstract static class SpanLookup {
        public abstract int getSpanSize(int position);
    }

    public SpanLookup spanSizeLookup;
    public int spanCount;

    public FragmentToastDialogBinding(Context context, int spanCount) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return spanSizeLookup == null ? 1 : spanSizeLookup.getSpanSize(position);
            }
        });
    }

    @Override
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        super.setSpanCount(spanCount);
    }
}
