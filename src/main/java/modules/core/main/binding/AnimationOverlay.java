package modules.core.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import app.ads.core.databinding.RootBinding;
import app.clock.ClockDisplay;
import app.lock.core.R;

/**
 * Binding of R.layout.ec__layout_empty_screen as app.databinding.AppDataBinderMapper names it
 * (app.core.databinding.EcLayoutEmptyScreenBinding): the help lock screen's menu button, clock,
 * charge, its animation, tip and ad frame. Its variable is the clock, whose time and date it shows.
 */
public class AnimationOverlay extends RootBinding {
    public final ImageView helpIcon;
    public final TextView timeText;
    public final TextView dateText;
    public final TextView percentText;
    public final LottieAnimationView lottieView;
    public final TextView tipText;
    public final ViewGroup adContainer;
    public ClockDisplay viewModel;

    public AnimationOverlay(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        helpIcon = root.findViewById(R.id.help_screen_settings);
        timeText = root.findViewById(R.id.help_screen_time);
        dateText = root.findViewById(R.id.help_screen_date);
        percentText = root.findViewById(R.id.help_screen_percent);
        lottieView = root.findViewById(R.id.help_screen_animation);
        tipText = root.findViewById(R.id.help_screen_tip);
        adContainer = root.findViewById(R.id.help_screen_ad);
    }

    public void setViewModel(ClockDisplay viewModel) {
        this.viewModel = viewModel;
        timeText.setText(viewModel.getTimeText().getValue());
        dateText.setText(viewModel.getDateText().getValue());
    }

    /** Inflates the layout and binds it directly (the mapper refuses its hidden tag). */
    public static AnimationOverlay inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.ec__layout_empty_screen, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new AnimationOverlay(DataBindingUtil.getDefaultComponent(), view);
    }
}
