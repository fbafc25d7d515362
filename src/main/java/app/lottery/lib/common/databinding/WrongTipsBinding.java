/*
 * Finds the wrong-answer dialog's four views by id once, in the constructor. The class is
 * abstract, so callers get an instance only from inflate, which builds the concrete
 * PhraseWrongTipsDialogBinding around the inflated view.
 */
package app.lottery.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.common.lib.databinding.impl.PhraseWrongTipsDialogBinding;

/**
 * Binding of R.layout.libcommon_fragment_phrase_wrong_tips_dialog, the idiom game's wrong-answer
 * dialog: its countdown, its confirm and close buttons and an ad slot.
 */
public abstract class WrongTipsBinding extends ViewDataBinding {
    public final TextView countdownText;
    public final TextView confirmButton;
    public final View closeButton;
    public final FrameLayout adContainer;

    /**
     * The zero given to the superclass is its count of observed local fields, since this binding
     * has no variables to watch.
     */
    protected WrongTipsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        countdownText = root.findViewById(R.id.wrong_tips_countdown_tv);
        confirmButton = root.findViewById(R.id.wrong_tips_confirm_btn);
        closeButton = root.findViewById(R.id.wrong_tips_close_iv);
        adContainer = root.findViewById(R.id.wrong_tips_ad_container);
    }

    /**
     * An attached inflate returns the parent, so the new view is taken as the parent's last child.
     */
    public static WrongTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.libcommon_fragment_phrase_wrong_tips_dialog, parent, attachToParent);
        return new PhraseWrongTipsDialogBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
