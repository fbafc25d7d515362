package app.main.ui.overlay.core.host.dispatch

import androidx.fragment.app.Fragment
import app.ads.config.RemoteConfig
import app.config.api2.Initializer
import app.notification.builder.NotificationBuilder

/**
 * A factory of an out-of-app screen: [open] makes the screen's page for a config rule (null when
 * the rule names none), [dispatch] sets how its window is laid out.
 */
interface AnimationHost {

    fun open(rule: RemoteConfig.PathRule, initializer: Initializer): Fragment?

    fun dispatch(builder: NotificationBuilder)
}
