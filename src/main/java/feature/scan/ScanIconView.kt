package feature.scan

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The scan icons at the corners of the effect's loading picture (FragmentResultBinding holds two). */
class ScanIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
