/*
 * Finds the speed-up header's animation, title, subtitle and container by id and keeps them in
 * public fields. It then clears the root's plain tag and stores this binding on the root, so
 * DataBindingUtil.getBinding can return it.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.scenes_fragment_landing_header_speed, the speed-up result header. No variables. */
public class SpeedSceneBinding extends NoVariableBinding {
    public final LottieAnimationView animation;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View container;

    public SpeedSceneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        animation = root.findViewById(R.id.scenes_header_animation);
        titleView = root.findViewById(R.id.scenes_header_title);
        subtitleView = root.findViewById(R.id.scenes_header_subtitle);
        container = root.findViewById(R.id.scenes_header_container);

        root.setTag(null);
        setRootTag(root);
    }
}
