package app.wizard.screens

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.config.api2.Initializer
import app.ads.config.RemoteConfig
import app.notification.builder.NotificationBuilder
import app.main.ui.overlay.core.host.dispatch.AnimationHost
import app.main.ui.overlay.core.host.dispatch.AnimationOverlay
import app.lock.battery.charge.LockScreenFragment
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * Opens a [LockScreenFragment] with a boolean argument set to false and
 * applies the shared overlay layout.
 *
 * @param config The active overlay config; not used by this factory.
 */
class DetailScreenFactory(config: AnimationOverlay.Config) : AnimationHost {

    /** Creates a [LockScreenFragment] with its arguments. */
    override fun open(rule: RemoteConfig.PathRule, initializer: Initializer): Fragment {
        val bundle = Bundle()
        bundle.putBoolean(OOOO0o.oO00oOO0(byteArrayOf(), 116), false)
        val fragment: Fragment = LockScreenFragment()
        fragment.arguments = bundle
        return fragment
    }

    /** Applies the shared overlay layout. */
    override fun dispatch(builder: NotificationBuilder) {
        builder.gravityFlags    = (1)
        builder.dismissable   = (false)
        builder.enabled        = (true)
    }
}
