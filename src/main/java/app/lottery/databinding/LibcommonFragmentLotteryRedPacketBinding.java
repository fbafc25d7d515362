/*
 * Holds the red packet dialog's three views, found by id once when the binding is built. Being
 * abstract, it is only created through inflate, which returns the concrete binding from the common
 * impl package.
 */
package app.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lottery.R;
import app.common.lib.databinding.impl.LotteryRedPacketBinding;

/**
 * Binding of R.layout.libcommon_fragment_lottery_red_packet, the red packet still to open: its
 * text (the countdown), the open button and the close button shown at the countdown's end.
 */
public abstract class LibcommonFragmentLotteryRedPacketBinding extends ViewDataBinding {
    public final View ivClose;
    public final TextView tvConfirm;
    public final TextView tvContent;

    protected LibcommonFragmentLotteryRedPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivClose = root.findViewById(R.id.lottery_red_packet_close_iv);
        tvConfirm = root.findViewById(R.id.lottery_red_packet_confirm_tv);
        tvContent = root.findViewById(R.id.lottery_red_packet_content_tv);
    }

    /**
     * With attachToParent set, LayoutInflater returns the parent rather than the new view, so the
     * binding takes the parent's last child, which is the view just added; otherwise it binds the
     * inflated root itself.
     */
    public static LibcommonFragmentLotteryRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.libcommon_fragment_lottery_red_packet, parent, attachToParent);
        return new LotteryRedPacketBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
