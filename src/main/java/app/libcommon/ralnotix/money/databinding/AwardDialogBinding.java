/*
 * Looks up the award dialog's eight views by id once, at construction. inflate builds the binding
 * whether or not the layout is attached to a parent.
 */
package app.libcommon.ralnotix.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.binding.NoVariableBinding;
import app.countdown.CountDownCloseView;

/**
 * Binding of R.layout.libcommon_dialog_award, the money award (app.ralnotix.money.dialog.AwardDialog):
 * its title, the amount and its label, the multiply button (closeIcon), the countdown close
 * (closeView), the countdown text and the ad slot.
 */
public class AwardDialogBinding extends NoVariableBinding {
    public final ConstraintLayout contentLayout;
    public final CountDownCloseView closeView;
    public final TextView titleView;
    public final TextView amountText;
    public final TextView amountLabel;
    public final View closeIcon;
    public final TextView countDownText;
    public final FrameLayout adContainer;

    /**
     * bindingComponent is passed unchanged to NoVariableBinding, and inflate always gives null.
     */
    public AwardDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup gives null when its id is missing from root.
        contentLayout = root.findViewById(R.id.award_content_layout);
        closeView = root.findViewById(R.id.award_close_view);
        titleView = root.findViewById(R.id.award_title_tv);
        amountText = root.findViewById(R.id.award_amount_tv);
        amountLabel = root.findViewById(R.id.award_amount_label_tv);
        closeIcon = root.findViewById(R.id.award_close_icon);
        countDownText = root.findViewById(R.id.award_count_down_tv);
        adContainer = root.findViewById(R.id.award_ad_container);
    }

    public static AwardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because the next line reads its
        // children.
        View root = inflater.inflate(R.layout.libcommon_dialog_award, parent, attachToParent);
        // When attached, inflate returns the parent rather than the layout's root, so the new root
        // is taken as the parent's last child. For example, a parent left with 3 children holds
        // the layout at index 2.
        return new AwardDialogBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
