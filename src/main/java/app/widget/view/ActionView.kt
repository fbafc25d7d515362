package app.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.wallpaper.app.wallpaper.R

/**
 * The wallpaper detail page's action button: a play mark and a text. [updateContent] shows the offer
 * of a locked wallpaper; [showMessage] shows the action of an unlocked one, which [defaultContent]
 * then holds (null while the offer shows).
 */
class ActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** Told when the action that the button started is done (the live wallpaper was applied). */
    interface OnActionListener {
        fun onAction()
    }

    private val playImage = ImageView(context)
    private val textView = TextView(context)

    var defaultContent: String? = null
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        playImage.setImageResource(R.drawable.wallpaper_action_play)
        addView(playImage)
        addView(textView)
    }

    fun updateContent(text: String) {
        defaultContent = null
        textView.text = text
    }

    fun showMessage(text: String) {
        defaultContent = text
        textView.text = text
    }

    fun setPlayImgVisible(visible: Boolean) {
        playImage.visibility = if (visible) VISIBLE else GONE
    }
}
