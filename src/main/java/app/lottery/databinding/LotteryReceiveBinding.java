/*
 * Finds the receive dialog's content layout and button by id once, in the constructor, so callers
 * read them as final fields.
 */
package app.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.lottery_dialog_receive, the award to receive (LotteryReceiveDialog): its
 * content and the receive button that asks for the reward video.
 */
public class LotteryReceiveBinding extends NoVariableBinding {
    public final ViewGroup contentLayout;
    public final TextView ivReceive;

    public LotteryReceiveBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        contentLayout = root.findViewById(R.id.lottery_receive_content_layout);
        ivReceive = root.findViewById(R.id.lottery_receive_iv);
    }

    /**
     * When attached, inflate hands back the parent, so the binding uses the parent's last child,
     * the newly added layout; the component passed on is null.
     */
    public static LotteryReceiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lottery_dialog_receive, parent, attachToParent);
        return new LotteryReceiveBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
