package app.quavilor.databinding;

import android.view.View;
import app.binding.NoVariableBinding;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.quavilor.R;

/**
 * Binding of R.layout.quavilor_fragment_video_scale, the video tab: its title and text-size
 * button, the frame that takes the video page (fragmentContainer) over the content, and the
 * status container (placeholder and message) shown when there is no page. No variables.
 */
public class VideoScaleBinding extends NoVariableBinding {
    public final TextView titleText;
    public final View scaleButton;
    public final View contentLayout;
    public final View fragmentContainer;
    public final View container;
    public final View placeholderView;
    public final TextView titleView;

    public VideoScaleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleText = root.findViewById(R.id.video_scale_title);
        scaleButton = root.findViewById(R.id.video_scale_button);
        contentLayout = root.findViewById(R.id.video_scale_content);
        fragmentContainer = root.findViewById(R.id.video_scale_fragment_container);
        container = root.findViewById(R.id.video_scale_status);
        placeholderView = root.findViewById(R.id.video_scale_placeholder);
        titleView = root.findViewById(R.id.video_scale_message);
        root.setTag(null);
        setRootTag(root);
    }
}
