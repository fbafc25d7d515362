package app.lottery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lottery.R;
import widget.gold.MySelfGoldView;

/**
 * Binding of R.layout.libcommon_fragment_lottery_red_packet_suc, the opened red packet: its
 * amount, the gold view that adds it, the confirm button and the close button (the countdown).
 */
public abstract class LotteryRedPacketSucBinding extends ViewDataBinding {
    public final MySelfGoldView goldView;
    public final TextView amountText;
    public final TextView confirmButton;
    public final TextView closeButton;

    protected LotteryRedPacketSucBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        goldView = root.findViewById(R.id.red_packet_suc_gold_view);
        amountText = root.findViewById(R.id.red_packet_suc_amount_tv);
        confirmButton = root.findViewById(R.id.red_packet_suc_confirm_btn);
        closeButton = root.findViewById(R.id.red_packet_suc_close_tv);
    }
}
