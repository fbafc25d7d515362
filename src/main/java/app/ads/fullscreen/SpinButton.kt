package app.ads.fullscreen

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import app.R

/** The wheel page's coin button: its picture ([binding]'s spinImage) is where the ball lands. */
class SpinButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    class Views(val spinImage: ImageView)

    val binding = Views(ImageView(context).apply { setImageResource(R.drawable.libcommon_lottery_dial_gold_icon) })

    init {
        addView(binding.spinImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
