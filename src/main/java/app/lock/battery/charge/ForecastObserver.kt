/*
 * Shows today's weather on the fragment's ForecastBinding whenever the observed LiveData delivers
 * a value. It reveals the forecast view, maps the first forecast entry's weather type to a small
 * icon, and writes a high~low temperature line. T is never checked, so each value must be a
 * ForecastResponse with a non-null list, and fragment.binding must be a ForecastBinding, or the
 * casts throw.
 */
package app.lock.battery.charge

import android.view.View
import androidx.lifecycle.Observer
import app.text.builder.core.TextBuilders
import app.core.R
import app.core.weather.model.ForecastResponse
import app.lock.battery.databinding.ForecastBinding

class ForecastObserver<T>(val fragment: BatteryChargeFragment) : Observer<T> {
        override fun onChanged(response: T) {
            // The !! throws if the response has no list; an empty list fails on the next line with
            // an index error.
            val forecast = (response as ForecastResponse).list!!
            val todayForecast = forecast[0]
            val forecastView = (fragment.binding as ForecastBinding).view
            forecastView.visibility = View.VISIBLE
            // Matching is on the type's string form; both partly cloudy types share one icon,
            // clear night reuses the sunny icon, and any unlisted type also falls back to sunny.
            val weatherType = when (todayForecast.weatherType.toString()) {
                "FOG" -> R.drawable.ic_fog_small
                "DUST" -> R.drawable.ic_floating_dust_small
                "SAND" -> R.drawable.ic_sand_dust_small
                "WIND" -> R.drawable.ic_gale_small
                "LIGHT_HAZE" -> R.drawable.ic_mild_haze_small
                "LIGHT_RAIN" -> R.drawable.ic_light_rain_small
                "LIGHT_SNOW" -> R.drawable.ic_light_snow_small
                "PARTLY_CLOUDY_DAY" -> R.drawable.ic_cloudy_small
                "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_small
                "MODERATE_HAZE" -> R.drawable.ic_moderate_haze_small
                "MODERATE_RAIN" -> R.drawable.ic_moderate_rain_small
                "MODERATE_SNOW" -> R.drawable.ic_moderate_snow_small
                "CLEAR_DAY" -> R.drawable.ic_sunny_small
                "STORM_RAIN" -> R.drawable.ic_rainstorm_small
                "STORM_SNOW" -> R.drawable.ic_blizzard_small
                "CLEAR_NIGHT" -> R.drawable.ic_sunny_small
                "HEAVY_HAZE" -> R.drawable.ic_severe_haze_small
                "HEAVY_RAIN" -> R.drawable.ic_heavy_rain_small
                "HEAVY_SNOW" -> R.drawable.ic_heavy_snow_small
                "CLOUDY" -> R.drawable.ic_overcast_small
                else -> R.drawable.ic_sunny_small
            }
            val textView = (fragment.binding as ForecastBinding).textView
            // High comes before low, so 28 and 19 give "28~19" followed by a fixed suffix.
            textView.text = TextBuilders.forView(byteArrayOf(), 225, textView)
                .append(todayForecast.tempHigh).append('~').append(todayForecast.tempLow)
                .append(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 161)).toString()
            (fragment.binding as ForecastBinding).imageView.setImageResource(weatherType)
        }
    }
