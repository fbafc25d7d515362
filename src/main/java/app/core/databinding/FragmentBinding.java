/*
 * Hand-written binding for the result page. The constructor looks up three views by id once and
 * marks the root as this binding's root, and inflate creates the view and the binding together.
 */
package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.nf_fragment_scenes_result, the pop-up's result page: its animation and two lines. No variables. */
public class FragmentBinding extends NoVariableBinding {
    public final LottieAnimationView animationView;
    public final TextView detailText;
    public final TextView captionText;

    public FragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout lacks an id, so these fields can be null.
        animationView = root.findViewById(R.id.scenes_result_animation);
        detailText = root.findViewById(R.id.scenes_result_detail);
        captionText = root.findViewById(R.id.scenes_result_caption);

        // The tag is cleared first so that setRootTag can attach this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }

    public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentBinding(null, inflater.inflate(R.layout.nf_fragment_scenes_result, parent, attachToParent));
    }
}
