package app.ads.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.spans.R;

/**
 * Binding of R.layout.open__layout_welcome1_confirm (app.databinding3.DataBinderMapperImpl makes it):
 * the consent dialog's confirm step (app.ui.spans.legal.WelcomeDialog2), its text and two buttons.
 */
public class Welcome1ConfirmBinding extends RootBinding {
    public final TextView FragmentState;
    public final TextView agreeButton;
    public final TextView declineButton;

    public Welcome1ConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        FragmentState = root.findViewById(R.id.welcome_confirm_text);
        agreeButton = root.findViewById(R.id.welcome_confirm_agree);
        declineButton = root.findViewById(R.id.welcome_confirm_decline);
    }
}
