/*
 * Collects the twelve views of the speaker-dust screen by id into public fields, searching from
 * the same root for each one. The root is then tagged with this binding. A field is null when the
 * inflated layout has no view with its id.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.NoVariableBinding;
import app.ui.titlebar.TitleBarView;
import app.ui.tools.R;

/**
 * Binding of R.layout.dust_fragment, the speaker-dust screen: title bar, the two mode buttons,
 * the idle, running and result animations, the start button and the progress. No variables.
 */
public class NotifyCoverBinding extends NoVariableBinding {
    public final TitleBarView titleBar;
    public final View barView;
    public final LottieAnimationView introView;
    /**
     * The Lottie views besides introView are animView1, animView3 and animationView; there is no
     * animView2.
     */
    public final LottieAnimationView animView1;
    public final LottieAnimationView animView3;
    public final LottieAnimationView animationView;
    public final TextView textView;
    public final TextView subtitleText;
    /**
     * The two mode buttons are numbered from zero, as changeButton0 and changeButton1.
     */
    public final TextView changeButton0;
    public final TextView changeButton1;
    public final View dividerView;
    public final TextView textButton;

    public NotifyCoverBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleBar = root.findViewById(R.id.dust_title_bar);
        barView = root.findViewById(R.id.dust_bar);
        introView = root.findViewById(R.id.dust_intro);
        animView1 = root.findViewById(R.id.dust_anim_1);
        animView3 = root.findViewById(R.id.dust_anim_3);
        animationView = root.findViewById(R.id.dust_animation);
        textView = root.findViewById(R.id.dust_text);
        subtitleText = root.findViewById(R.id.dust_subtitle);
        changeButton0 = root.findViewById(R.id.dust_change_0);
        changeButton1 = root.findViewById(R.id.dust_change_1);
        dividerView = root.findViewById(R.id.dust_divider);
        textButton = root.findViewById(R.id.dust_button);
        root.setTag(null);
        // Tagging comes after every field has been assigned, so a binding fetched from the root
        // already holds all of its views.
        setRootTag(root);
    }
}
