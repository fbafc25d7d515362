package app.lib.common.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lib.common.core.R;

/**
 * Binding of R.layout.libcommon_view_user_wallet, the user's gold: the rounded container and
 * the gold count, which the view reads as goldText and its count animation writes as textView.
 */
public abstract class UserWalletBinding extends ViewDataBinding {
    public final View container;
    public final TextView goldText;
    public final TextView textView;

    protected UserWalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.user_wallet_container);
        goldText = root.findViewById(R.id.user_wallet_gold_tv);
        textView = goldText;
    }
}
