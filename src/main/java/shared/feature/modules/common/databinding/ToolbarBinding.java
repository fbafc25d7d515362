package shared.feature.modules.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.view.userwallet.UserWalletView;

/**
 * Binding of R.layout.libcommon_view_toolbar, the common toolbar: its background container, the
 * back button and the user's wallet.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public final View container;
    public final View backButton;
    public final UserWalletView walletView;

    protected ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        container = root.findViewById(R.id.common_toolbar_container);
        backButton = root.findViewById(R.id.common_toolbar_back);
        walletView = root.findViewById(R.id.common_toolbar_wallet);
    }
}
