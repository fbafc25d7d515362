package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Base of WallpaperFingerAnimBinding: the finger guide's animation. The layout has no variables. */
public abstract class FingerGuideBinding extends ViewDataBinding {

    protected FingerGuideBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView wallpaperFingerAnim) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
