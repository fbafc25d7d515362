package app.wizard.screens

import androidx.fragment.app.Fragment
import app.config.api2.Initializer
import app.ads.config.RemoteConfig
import app.notification.builder.NotificationBuilder
import app.main.ui.overlay.core.host.dispatch.AnimationHost
import app.main.ui.overlay.core.host.dispatch.AnimationOverlay
import app.lock.battery.charge.BatteryChargeFragment

/**
 * Opens a [BatteryChargeFragment] and applies the shared overlay layout.
 *
 * @param config The active overlay config; not used by this factory.
 */
class ListScreenFactory(config: AnimationOverlay.Config) : AnimationHost {

    /** Always opens a new [BatteryChargeFragment]. */
    override fun open(rule: RemoteConfig.PathRule, initializer: Initializer): Fragment =
        BatteryChargeFragment()

    /** Applies the shared overlay layout. */
    override fun dispatch(builder: NotificationBuilder) {
        builder.gravityFlags    = (1)
        builder.dismissable   = (false)
        builder.enabled        = (true)
    }
}
