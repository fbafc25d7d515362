/*
 * Wraps one inflated layout and keeps its single animation view, found once at construction.
 */
package modules.core.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.ads.core.databinding.RootBinding;

/** Binding of R.layout.nf_fragment_scenes_amin as app.databinding.AppDataBinderMapper names it: the scene page's animation (app.ui.scene.SceneFragment). */
public class FragmentMainScrollPartBinding extends RootBinding {
    public final LottieAnimationView animationView;

    public FragmentMainScrollPartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        animationView = root.findViewById(R.id.scenes_amin_animation);
    }

    public static FragmentMainScrollPartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding component is null; when attachToParent is true, inflate returns the parent,
        // so the parent becomes the root and the animation is found by id inside it.
        return new FragmentMainScrollPartBinding(null, inflater.inflate(R.layout.nf_fragment_scenes_amin, parent, attachToParent));
    }
}
