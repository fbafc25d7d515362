package app.request.model

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.battery.receiver.BatteryMonitor
import app.config.api2.Initializer
import app.ads.config.RemoteConfig
import app.notification.builder.NotificationBuilder
import app.main.ui.overlay.core.host.dispatch.AnimationHost
import app.main.ui.overlay.core.host.dispatch.AnimationOverlay
import app.lock.help.support.LockScreenRoute
import app.alretec.control.ScenesFragment
import app.scenes.popup.manager.PopupScenesManager
import app.scenes.popup.manager.PriorityComparator
import app.text.StringDecoder
import app.strings.builder.codec.StringAppender
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * Maps the rule's source key to a popup scene id and opens a [ScenesFragment]
 * for it. An unknown key is logged and yields `null`.
 *
 * @param host The active overlay config; provides the route, default host and cache setting.
 */
class RouteScreenFactory(val host: app.net.protocol.dispatch.ProtocolFactory.Request2) : AnimationHost {

    override fun open(rule: RemoteConfig.PathRule, initializer: Initializer): Fragment? {
        val key = host.route()

        val url = rule.getSourceUrl()

        val item = when (url) {
            OOOO0o.oO00oOO0(byteArrayOf(), 64) -> 25
            StringDecoder.decode(byteArrayOf(), 52) -> 23
            StringDecoder.decode(byteArrayOf(), 228), OOOO0o.oO00oOO0(byteArrayOf(), 139) -> {
                // Picks a random shown scene of type 1, or -1 if there is none
                PopupScenesManager.getOrDefault()
                    .scenes.values
                    .filter {  it.shouldShow(null) && it.scene.type  == 1 }
                    .sortedWith(PriorityComparator())
                    .takeIf { it.isNotEmpty() }
                    ?.let { it.random().scene.sceneId } ?: -1
            }
            OOOO0o.oO00oOO0(byteArrayOf(), 109) -> 26
            OOOO0o.oO00oOO0(byteArrayOf(), 112) -> 15
            StringDecoder.decode(byteArrayOf(), 55) -> 20
            OOOO0o.oO00oOO0(byteArrayOf(), 176) -> {
                val status = BatteryMonitor.state.status
                if ( status == 1 ) {
                    13
                } else {
                    14
                }
            }
            OOOO0o.oO00oOO0(byteArrayOf(), 125) -> 21
            OOOO0o.oO00oOO0(byteArrayOf(), 157) -> {
                val level = BatteryMonitor.state.level / 10
                PopupScenesManager.getOrDefault().getScene(17)?.scene
                17
            }
            else -> -1
        }


        if ( item < 0 ) {
            LockScreenRoute.getLockScreenRoute().log(buildString {
                StringAppender.appendDecoded(byteArrayOf(), 58, this, item)
                append(StringDecoder.decode(byteArrayOf(), 245))
            })
            return null
        }



        val cacheControl = rule.isCloseEnabled()

        val routeData = RequestParams(item, cacheControl, host.defaultHost).also {
            it.accept = key.valueAt(1)
            it.scheme = key.valueAt(2)
            it.contentType = key.valueAt(3)
            it.userAgent = key.valueAt(4)
            it.label = key.head
            key.rebuild()
            it.headerValue = key.cachedPath
            it.extras = key.toMap()
            it.cacheable = host.cacheable
        }


        val bundle = Bundle()
        bundle.putParcelable(ScenesFragment.ARG_PARAMS, routeData)
        val fragment: Fragment = ScenesFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun dispatch(builder: NotificationBuilder) {
        builder.gravity      = (Gravity.CENTER)
        builder.setBounds(0, 0, 0, 0)
        builder.gravityFlags    = (1)
        builder.visible       = (false)
        builder.dismissable   = (true)
    }
}
