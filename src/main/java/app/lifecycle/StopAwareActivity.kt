package app.lifecycle

import android.os.Bundle
import app.ad.popup.BasePopupActivity
import app.alretec.control.AnimationHost

internal class StopAwareActivity : BasePopupActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()

        val fragment = config?.fragment
        if (fragment != null && fragment.isVisible) {
            if (fragment is AnimationHost) {
                fragment.execute()
            }
        }
    }
}
