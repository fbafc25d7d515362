package app.cooldown.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.scenes_fragment_cool_down, the phone cooling page: animation, temperature, step list, tip, loading line and toolbar. No variables. */
public class CoolDownBinding extends NoVariableBinding {
    public final LottieAnimationView animationView;
    public final TextView progressText;
    public final Tips tips;
    public final LoadingLayout loadingLayout;
    public final ToolbarBinding toolbarBinding;

    /** The tip line under the animation. */
    public static class Tips {
        public final TextView tipsText;

        Tips(View root) {
            tipsText = root.findViewById(R.id.cool_tips);
        }
    }

    /** The line shown while the scene's ad loads. */
    public static class LoadingLayout {
        public final TextView loadingText;
        public final View loadingView;

        LoadingLayout(View root) {
            loadingText = root.findViewById(R.id.cool_loading_text);
            loadingView = root.findViewById(R.id.cool_loading);
        }
    }

    /** The status bar's space and the toolbar. */
    public static class ToolbarBinding {
        public final View backView;
        public final Toolbar toolbar;

        ToolbarBinding(View root) {
            backView = root.findViewById(R.id.cool_status);
            toolbar = root.findViewById(R.id.cool_toolbar);
        }
    }

    public CoolDownBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        animationView = root.findViewById(R.id.cool_animation);
        progressText = root.findViewById(R.id.cool_progress);
        tips = new Tips(root);
        loadingLayout = new LoadingLayout(root);
        toolbarBinding = new ToolbarBinding(root);

        root.setTag(null);
        setRootTag(root);
    }
}
