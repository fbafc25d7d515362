/*
 * Gives RedPacketAwardDialog typed access to its layout's views, each looked up by id once in the
 * constructor. CleanApkContinuation writes each step of the amount's animation into `desc`, and
 * the OK button takes OkButtonClickListener. No binding component is passed, and the 0 handed to
 * the superclass names no bound variables.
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
 * Binding of R.layout.libcommon_dialog_red_packet, the red packet award (RedPacketAwardDialog):
 * its title, the counted amount (desc), the target, the progress to it and its two buttons.
 */
public class DialogRedPacketBinding extends NoVariableBinding {
    public final TextView title;
    public final TextView desc;
    public final TextView amount;
    public final CashProgressLayout progressLayout;
    public final TextView button;
    public final TextView okButton;

    public DialogRedPacketBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.red_packet_award_title_tv);
        desc = root.findViewById(R.id.red_packet_award_desc_tv);
        amount = root.findViewById(R.id.red_packet_award_amount_tv);
        progressLayout = root.findViewById(R.id.red_packet_award_progress);
        button = root.findViewById(R.id.red_packet_award_btn);
        okButton = root.findViewById(R.id.red_packet_award_ok_btn);
    }

    public static DialogRedPacketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.libcommon_dialog_red_packet, parent, attachToParent);
        // With `attachToParent` true, `inflate` returns the parent rather than the new layout, so
        // the binding's root is taken as the parent's last child, the view just added. With false,
        // the returned view is the layout itself.
        return new DialogRedPacketBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
