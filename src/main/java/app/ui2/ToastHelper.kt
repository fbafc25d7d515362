/*
 * Shows short centred toasts from a custom layout inflated with the application context;
 * showOnMainThread posts show to a main-looper handler, created on first use, so it can be called
 * from any thread.
 */
package app.ui2

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.base.core.R
import app.context.AppContexts

object ToastHelper {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun showOnMainThread(text: CharSequence?) {
        mainHandler.post { show(text) }
    }

    /// 简单的 Toast
    @JvmStatic
    fun show(msg: CharSequence?) {
        // A null message shows nothing.
        if (null != msg) {
            val toast = Toast(AppContexts.getAppContext())
            val view = LayoutInflater.from(AppContexts.getAppContext())
                .inflate(R.layout.base_black_toast, null)
            (view as TextView).text = msg
            toast.view = view
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
