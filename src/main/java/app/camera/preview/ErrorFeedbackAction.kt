/*
 * A Boolean function object. True navigates through ARouter to a route decoded by TextDecoder.
 * False shows a short toast whose text TextDecoder also supplies.
 */
package app.camera.preview

import android.widget.Toast
import app.core.di.AppComponentHolder
import app.util.text.codec.strings.TextDecoder

/**
 * Navigates when [withSettings] is true, otherwise shows a short toast
 */
object ErrorFeedbackAction : (Boolean) -> Unit {

    override fun invoke(withSettings: Boolean) {
        if (withSettings) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 84)).navigation()
        } else {
            Toast.makeText(AppComponentHolder.baseAppComponent.context, TextDecoder.decode(byteArrayOf(), 135), Toast.LENGTH_SHORT).apply {
                show()
            }
        }
    }
}
