package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for the list adapter of the BaseRecyclerViewAdapterHelper library (not served by any
 * registry here): a list of {@link #getData() data}, one item layout each; {@link #convert} fills
 * an item's holder, which is made from the holder class the subclass names.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private final List<T> data = new ArrayList<>();

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public List<T> getData() {
        return data;
    }

    /** Replaces the list. */
    public void setList(Collection<? extends T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    protected abstract void convert(VH holder, T item);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return createBaseViewHolder(view);
    }

    /** Makes the subclass's holder class (its second type argument) around the view. */
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        try {
            Class<?> type = getClass();
            while (!(type.getGenericSuperclass() instanceof ParameterizedType)
                    || ((ParameterizedType) type.getGenericSuperclass()).getRawType() != BaseQuickAdapter.class) {
                type = type.getSuperclass();
            }
            Type holder = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[1];
            if (holder instanceof ParameterizedType) holder = ((ParameterizedType) holder).getRawType();
            return (VH) ((Class<?>) holder).getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
