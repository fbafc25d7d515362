package app.core.ui.screen.main.overlay.prompt

import androidx.fragment.app.Fragment
import app.ads.config.RemoteConfig
import app.config.api2.Initializer
import app.core.data.tracking.navigation.route.Navigation
import app.core.ui.screen.main.layout.ScreenState
import app.notification.builder.NotificationBuilder

/**
 * The scene host's screen factory under the names ScreenFactory gives its two calls:
 * [createFragment] is [open], [onEvent] is [dispatch].
 */
interface AnimationHost : app.main.ui.overlay.core.host.dispatch.AnimationHost {

    fun createFragment(entry: Navigation.Entry, initializer: Initializer): Fragment

    fun onEvent(state: ScreenState)

    override fun open(rule: RemoteConfig.PathRule, initializer: Initializer): Fragment? = createFragment(rule, initializer)

    override fun dispatch(builder: NotificationBuilder) = onEvent(builder)
}
