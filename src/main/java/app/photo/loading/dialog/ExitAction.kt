/*
 * Opens a route through ARouter, then finishes the given activity, whatever button value it
 * receives.
 */
package app.photo.loading.dialog

import app.photo.PhotoScanActivity
import com.alibaba.android.arouter.launcher.ARouter

class ExitAction(private val activity: PhotoScanActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        ARouter.getInstance().build(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 229)).navigation()
        activity.finish()
    }
}
