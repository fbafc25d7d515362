package app.ui.measure

import android.content.Context
import android.util.AttributeSet
import widget.scale.ScaledFrameLayout

/** The camera preview's frame (CameraBinding): the aspect-keeping ScaledFrameLayout under the bindings' name. */
class MeasuredFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScaledFrameLayout(context, attrs, defStyleAttr)
