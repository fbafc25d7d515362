/*
 * Gives MoneyTaskDialog typed access to the money task layout's views, each looked up by id once
 * in the constructor and held in final fields. `confirmButton` takes ConfirmClickListener, which
 * sets the positive result and dismisses the dialog. `progressLayout` shows the progress toward
 * the target.
 */
package app.ralnotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.R;
import app.binding.NoVariableBinding;
import app.cash.progress.CashProgressLayout;

/**
 * Binding of R.layout.libcommon_dialog_money_task, the money task (MoneyTaskDialog): the amount
 * reached, what is left to the target, the progress to it, the confirm and close buttons.
 */
public class MoneyTaskBinding extends NoVariableBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final CashProgressLayout progressLayout;
    public final TextView confirmButton;
    public final View closeButton;

    public MoneyTaskBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.money_task_title_tv);
        subtitleText = root.findViewById(R.id.money_task_subtitle_tv);
        progressLayout = root.findViewById(R.id.money_task_progress);
        confirmButton = root.findViewById(R.id.money_task_confirm_btn);
        closeButton = root.findViewById(R.id.money_task_close_iv);
    }

    public static MoneyTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.libcommon_dialog_money_task, parent, attachToParent);
        // Inflating with `attachToParent` true returns the parent, so the new layout is found as
        // the parent's last child. In both cases the binding wraps the inflated layout's own root,
        // never the parent.
        return new MoneyTaskBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
