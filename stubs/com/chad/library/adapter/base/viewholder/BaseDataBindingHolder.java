package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the data-bound view holder of the BaseRecyclerViewAdapterHelper library (not served
 * by any registry here): binds the item's view through the data binding runtime.
 */
public class BaseDataBindingHolder<B extends ViewDataBinding> extends BaseViewHolder {
    private final B dataBinding;

    public BaseDataBindingHolder(View view) {
        super(view);
        dataBinding = DataBindingUtil.bind(view);
    }

    public B getDataBinding() {
        return dataBinding;
    }
}
