/*
 * Handles a click by logging an event. Then, if the fragment is attached to an Activity, it opens
 * an H5 draw screen through a provider looked up by a decoded service name.
 */
package app.fenriza.result2

import android.app.Activity
import android.view.View
import app.logging.AppLogger
import app.h5.H5DrawProvider
import app.text.StringDecoder
import app.uri.dispatch.ServiceLocator

/**
 * 点击:记录事件,再经 ServiceLocator 取得 H5DrawProvider 并打开(未取到则忽略)。
 */
class H5DrawClickListener(
    private val fragment: CameraHomeFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 98))
        val activity = fragment.activity
        // fragment.activity is null once the fragment is detached, so the lookup is skipped then.
        if (activity is Activity) {
            // The nullable cast turns a missing service into null. A registered service of another
            // type throws instead.
            val drawProvider = ServiceLocator.lookupService(StringDecoder.decode(byteArrayOf(), 174)) as H5DrawProvider?
            if (drawProvider != null) {
                drawProvider.openH5Draw(fragment.requireContext())
            }
        }
    }
}
