package app.ad.popup

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Screen that shows one popup: the fragment of the [AnimationOverlay] handed to it through
 * [pending] before it starts. The popup it shows stays in [config].
 */
abstract class BasePopupActivity : AppCompatActivity() {

    /** The popup this screen shows, or null when it was started without one. */
    var config: AnimationOverlay? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = pending
        pending = null
        val popup = config ?: return
        if (savedInstanceState == null && !popup.fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, popup.fragment, popup.tag)
                .commit()
        }
        popup.isActive = true
    }

    override fun onResume() {
        super.onResume()
        config?.visible = true
    }

    override fun onPause() {
        super.onPause()
        config?.visible = false
    }

    override fun onDestroy() {
        config?.isActive = false
        super.onDestroy()
    }

    companion object {
        /** The popup the next popup screen shows. */
        @JvmStatic
        var pending: AnimationOverlay? = null
    }
}
