/*
 * Handles a dialog button press by saving the current time through the version-code setter,
 * launching a target for the fragment, then closing the hosting activity without animation.
 */
package app.lock.battery.charge

import android.content.DialogInterface
import app.base.android.core.ui.screen.BaseActivity
import app.cache.PreferenceStore
import app.support.lazy.LazyFactory
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class FinishClickListener(val fragment: BatteryChargeFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        PreferenceStore.getInstance().setVersionCode(System.currentTimeMillis())
        LazyFactory.launch(fragment, OOOO0o.oO00oOO0(byteArrayOf(), 205))
        (fragment.activity as? BaseActivity)?.let {
            it.finish()
            // Zero resources suppress the exit transition.
            it.overridePendingTransition(0, 0)
        }
    }

}
