package app.melsaro.databinding;

import android.view.View;
import app.binding.NoVariableBinding;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.melsaro.R;
import app.ui.titlebar.TitleBarView;

/**
 * Binding of R.layout.audio_fragment, the smart volume screen: title bar, volume animation and
 * percentage, preset list and max button. The layout has no variables.
 */
public class AudioFragmentBinding extends NoVariableBinding {
    public final TitleBarView titleBar;
    public final LottieAnimationView animationView;
    public final TextView percentText;
    public final RecyclerView recyclerView;
    public final View actionButton;

    public AudioFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleBar = root.findViewById(R.id.audio_title_bar);
        animationView = root.findViewById(R.id.audio_animation);
        percentText = root.findViewById(R.id.audio_percent);
        recyclerView = root.findViewById(R.id.audio_recycler_view);
        actionButton = root.findViewById(R.id.audio_max_button);
        root.setTag(null);
        setRootTag(root);
    }
}
