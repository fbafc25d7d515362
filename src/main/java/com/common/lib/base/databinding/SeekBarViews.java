package com.common.lib.base.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cash.progress.CashProgressLayout;
import com.common.lib.base.R;

/**
 * Binding of R.layout.libcommon_layout_cash_progress, the cash progress: the main bar (up to
 * 30), the side bar (the rest up to the cap), and the value label that follows the progress.
 * Its variable is the layout itself ({@link #setView}).
 */
public abstract class SeekBarViews extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ProgressBar sideProgressBar;
    public final TextView valueText;

    protected CashProgressLayout mView;

    protected SeekBarViews(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        progressBar = root.findViewById(R.id.cash_progress_bar);
        sideProgressBar = root.findViewById(R.id.cash_progress_side_bar);
        valueText = root.findViewById(R.id.cash_progress_value_tv);
    }

    public abstract void setView(CashProgressLayout view);

    public CashProgressLayout getView() {
        return mView;
    }
}
