package app.lock.battery.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** A binding that shows the day's forecast: its frame, temperatures and weather icon. */
interface ForecastBinding {
    val view: View
    val textView: TextView
    val imageView: ImageView
}
