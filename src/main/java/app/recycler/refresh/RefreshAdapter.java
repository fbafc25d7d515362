/*
 * Generic RecyclerView adapter that holds an item provider, a data source and the list of items to
 * show. When it is attached to a RecyclerView whose layout manager is a
 * FragmentToastDialogBinding, it installs a span-size lookup on that manager and then reapplies
 * the span count.
 */
package app.recycler.refresh;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.refresh.callback.DataSource;
import app.recycler.refresh.callback.ItemProvider;

import java.util.List;
import java.util.Objects;

import lib.widget.layout.FragmentToastDialogBinding;

/**
 * Adapter
 *
 */
public class RefreshAdapter<T> extends RecyclerView.Adapter {

    /**
     * 项数据提供器
     */
    public ItemProvider<T> provider;

    /**
     * 数据集源
     */
    public DataSource<T> source;

    /**
     * 填充的数据项
     */
    public List<T> items;

    @androidx.annotation.NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public final void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        throw null;
    }

    @Override
    public int getItemViewType(int position) {
        throw null;
    }

    @Override
    public int getItemCount() {
        items.size();
        throw null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only this manager type gets the lookup. Any other layout manager, or none at all, since
        // instanceof is false for null, is left untouched.
        if (manager instanceof FragmentToastDialogBinding) {
            FragmentToastDialogBinding gridManager = (FragmentToastDialogBinding) manager;
            // The lookup is an anonymous inner class, so it holds a reference to this adapter for
            // as long as the manager keeps it.
            gridManager.spanSizeLookup = new FragmentToastDialogBinding.SpanLookup() {
                @Override
                public int getSpanSize(int position) {
                    Objects.requireNonNull(RefreshAdapter.this);
                    throw null;
                }
            };
            // Passing the manager's own spanCount keeps the column count unchanged while making it
            // apply the new lookup.
            gridManager.setSpanCount(gridManager.spanCount); // 重新设置更新样式
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.getLayoutPosition();
        throw null;
    }

}
