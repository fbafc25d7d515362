package app.ralnotix.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.R;
import app.binding.NoVariableBinding;
import app.cash.progress.CashProgressLayout;

/**
 * Binding of R.layout.libcommon_dialog_withdraw_cash, the withdraw dialog (WithdrawFragment): the
 * target amount, the app's note, the progress to the target (moneyView) and its two buttons. Its
 * copy listener reads the confirm button as WithdrawBinding's copyButton (one view).
 */
public class DialogWithdrawCashBinding extends NoVariableBinding {
    public final TextView amountText;
    public final TextView infoText;
    public final CashProgressLayout moneyView;
    public final TextView confirmButton;
    public final TextView copyButton;
    public final View closeButton;

    public DialogWithdrawCashBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        amountText = root.findViewById(R.id.withdraw_amount_tv);
        infoText = root.findViewById(R.id.withdraw_info_tv);
        moneyView = root.findViewById(R.id.withdraw_progress);
        confirmButton = root.findViewById(R.id.withdraw_confirm_btn);
        copyButton = confirmButton;
        closeButton = root.findViewById(R.id.withdraw_close_iv);
    }

    public static DialogWithdrawCashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.libcommon_dialog_withdraw_cash, parent, attachToParent);
        return new DialogWithdrawCashBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
