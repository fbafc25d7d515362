package com.app.feature.dazibao.databinding;

import android.view.View;
import app.binding.NoVariableBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.app.feature.dazibao.R;

/**
 * Binding of R.layout.quavilor_fragment_cutout, the cutout container: its title, the frame that
 * holds the embedded page, and the status layout (loading view and message) shown until it does.
 */
public class DazibaoFragmentCutoutBinding extends NoVariableBinding {
    public final TextView titleText;
    public final FrameLayout fragmentContainer;
    public final View statusLayout;
    public final View loadingView;
    public final TextView messageText;

    public DazibaoFragmentCutoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.cutout_title_text);
        fragmentContainer = root.findViewById(R.id.cutout_fragment_container);
        statusLayout = root.findViewById(R.id.cutout_status_layout);
        loadingView = root.findViewById(R.id.cutout_loading_view);
        messageText = root.findViewById(R.id.cutout_message_text);
    }
}
