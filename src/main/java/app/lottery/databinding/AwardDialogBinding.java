package app.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.R;
import app.binding.NoVariableBinding;
import widget.gold.MySelfGoldView;

/**
 * Binding of R.layout.libcommon_fragment_dial_suc_dialog, the wheel's award (AwardDialogFragment):
 * the gold won, its multiple, the gold view that adds it, the countdown that turns into the close
 * button, the button that asks for the reward video and an ad slot. GoldNumUpdater reads it as
 * AwardBinding.
 */
public class AwardDialogBinding extends NoVariableBinding {
    public final MySelfGoldView goldNumView;
    public final TextView countdownText;
    public final View closeButton;
    public final TextView quantityText;
    public final TextView goldAmountText;
    public final TextView confirmButton;
    public final ViewGroup contentLayout;
    public final FrameLayout adContainer;

    public AwardDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        goldNumView = root.findViewById(R.id.dial_suc_gold_view);
        countdownText = root.findViewById(R.id.dial_suc_countdown_tv);
        closeButton = root.findViewById(R.id.dial_suc_close_iv);
        quantityText = root.findViewById(R.id.dial_suc_quantity_tv);
        goldAmountText = root.findViewById(R.id.dial_suc_gold_amount_tv);
        confirmButton = root.findViewById(R.id.dial_suc_confirm_btn);
        contentLayout = root.findViewById(R.id.dial_suc_content_layout);
        adContainer = root.findViewById(R.id.dial_suc_ad_container);
    }

    public static AwardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.libcommon_fragment_dial_suc_dialog, parent, attachToParent);
        return new AwardDialogBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
