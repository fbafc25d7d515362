package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.R;
import lib.binding.LayoutBinding;

/** Binding of R.layout.open_dialog_ad, the ad dialog: its shade, the ad's slot, the loading view and the close button. */
public class OpenDialogAdBinding extends LayoutBinding {
    public final View adRoot;
    public final FrameLayout container;
    public final ProgressBar loadingView;
    public final TextView closeButton;

    public OpenDialogAdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        adRoot = root.findViewById(R.id.open_dialog_ad_shade);
        container = root.findViewById(R.id.open_dialog_ad_container);
        loadingView = root.findViewById(R.id.open_dialog_ad_loading);
        closeButton = root.findViewById(R.id.open_dialog_ad_close);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
