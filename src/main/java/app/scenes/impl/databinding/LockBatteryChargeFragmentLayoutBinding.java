package app.scenes.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.binding.NoVariableBinding;
import app.clock.ClockDisplay;
import app.lock.battery.databinding.ForecastBinding;
import app.scenes.impl.R;

/**
 * Binding of R.layout.lock_battery_charge_fragment_layout, the charging lock screen: its menu button,
 * clock, forecast, charge and title texts and the frame that takes the news page (R.id.container). Its variable
 * is the clock, whose time and date it shows when set.
 */
public class LockBatteryChargeFragmentLayoutBinding extends NoVariableBinding implements ForecastBinding {
    public final ImageView FragmentState;
    public final TextView timeText;
    public final TextView dateText;
    public final TextView percentText;
    public final TextView titleText;
    public final View forecastView;
    public final TextView forecastText;
    public final ImageView forecastIcon;
    public ClockDisplay clockDisplay;

    public LockBatteryChargeFragmentLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        FragmentState = root.findViewById(R.id.lock_charge_settings);
        timeText = root.findViewById(R.id.lock_charge_time);
        dateText = root.findViewById(R.id.lock_charge_date);
        percentText = root.findViewById(R.id.lock_charge_percent);
        titleText = root.findViewById(R.id.lock_charge_title);
        forecastView = root.findViewById(R.id.lock_charge_forecast);
        forecastText = root.findViewById(R.id.lock_charge_forecast_text);
        forecastIcon = root.findViewById(R.id.lock_charge_forecast_icon);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public View getView() {
        return forecastView;
    }

    @Override
    public TextView getTextView() {
        return forecastText;
    }

    @Override
    public ImageView getImageView() {
        return forecastIcon;
    }

    public void setClockDisplay(ClockDisplay clockDisplay) {
        this.clockDisplay = clockDisplay;
        timeText.setText(clockDisplay.getTimeText().getValue());
        dateText.setText(clockDisplay.getDateText().getValue());
    }

    /** Inflates the layout and binds it directly (the module's mapper is not in the build). */
    public static LockBatteryChargeFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.lock_battery_charge_fragment_layout, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new LockBatteryChargeFragmentLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
