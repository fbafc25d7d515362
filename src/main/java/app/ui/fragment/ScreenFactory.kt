/*
 * Builds a ScreenFragment for a navigation entry and connects it to two Role consumers.
 * createFragment rebuilds a title and a subtitle from byte arrays and reads the host's current
 * route. It then gives the fragment a route-bound ActionEventHandler and the shared StateLogger.
 * ActionEventHandler logs events together with the path of its captured route, while StateLogger
 * logs a smaller set of roles without any route. onEvent lays out a ScreenState passed in by the
 * caller.
 */
package app.ui.fragment

import android.os.Bundle
import app.common.util.display.metrics.spacing.Spacing
import app.common.util.names.events.EventNames
import app.config.api2.Initializer
import app.logging.AppLogger
import app.core.data.tracking.navigation.route.Navigation
import app.core.data.tracking.navigation.route.ScreenRoute
import app.core.ui.screen.main.layout.ScreenState
import app.core.ui.screen.main.overlay.prompt.AnimationHost
import app.core.ui.screen.main.overlay.prompt.host.ScreenHost
import app.media.model2.ValueConsumer
import app.schema.registry.Role
import androidx.fragment.app.Fragment

class ScreenFactory(val host: ScreenHost) : AnimationHost {

    override fun createFragment(entry: Navigation.Entry, initializer: Initializer): Fragment {
        // Each byte is XOR-ed with the one before it, the first with a fixed key
        val subtitleBytes = byteArrayOf()
        // Walking from the last index down to 1 XORs each byte with a neighbour that has not been
        // changed yet. Going upward would chain values that were already rewritten.
        for (i in 9 downTo 1) {
            subtitleBytes[i] = (subtitleBytes[i].toInt() xor subtitleBytes[i - 1].toInt()).toByte()
        }
        // This runs after the loop, so the step for index 1 above still used the unaltered byte 0.
        subtitleBytes[0] = (subtitleBytes[0].toInt() xor 19).toByte()
        val subtitle = String(subtitleBytes, Charsets.UTF_8)
        // The handler keeps this ScreenRoute object and calls path() on it each time an event
        // arrives.
        val route = host.currentRoute()
        val titleBytes = byteArrayOf()
        // This is the same backward chain as the subtitle, stopping at index 8, with its own key
        // applied to byte 0 below.
        for (i in 8 downTo 1) {
            titleBytes[i] = (titleBytes[i].toInt() xor titleBytes[i - 1].toInt()).toByte()
        }
        titleBytes[0] = (titleBytes[0].toInt() xor 99).toByte()
        val title = String(titleBytes, Charsets.UTF_8)
        // An empty Bundle is attached as the arguments, while title, subtitle and both consumers
        // are set directly on the instance.
        val bundle = Bundle()
        val fragment = ScreenFragment()
        fragment.arguments = bundle
        fragment.title = title
        fragment.subtitle = subtitle
        fragment.onEvent = ActionEventHandler(route)
        // StateLogger is one object, shared by every fragment this factory creates.
        fragment.onState = StateLogger
        return fragment
    }

    /**
     * The passed state is changed in place: it gets a fixed gravity value, the same
     * Spacing.standard() result on all four bounds, and visible set to true.
     */
    override fun onEvent(state: ScreenState) {
        state.apply {
            gravity = 17
            setBounds(Spacing.standard(), Spacing.standard(), Spacing.standard(), Spacing.standard())
            visible = true
        }
    }

    companion object {
        init {
            val bytes = byteArrayOf()
            // Here the loop's start index comes from the array's own size instead of a fixed
            // number.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (8 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Each role is logged with route.path(), and any role not listed below does nothing.
     */
    class ActionEventHandler(val route: ScreenRoute) : ValueConsumer<Role> {
        override fun accept(event: Role) {
            event?.let {
                when (it) {
                    Role.VIEW_APPEARED -> {
                        val bytes = byteArrayOf()
                        for (i in 11 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (158 xor bytes[0].toInt()).toByte()
                        AppLogger.logEventWithRoute(String(bytes, Charsets.UTF_8), route.path())
                    }

                    // This makes three logEventWithRoute calls in a fixed order: the leading name,
                    // the bytes filled by EventNames.decode read as UTF-8, then the trailing name,
                    // all with the same path.
                    Role.USER_INTERACTED -> {
                        AppLogger.logEventWithRoute(EventNames.leadingName(), route.path())
                        val bytes = byteArrayOf()
                        EventNames.decode(bytes, 87)
                        AppLogger.logEventWithRoute(String(bytes, Charsets.UTF_8), route.path())
                        AppLogger.logEventWithRoute(EventNames.trailingName(), route.path())
                    }

                    Role.SCREEN_CLOSED -> {
                        val bytes = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (127 xor bytes[0].toInt()).toByte()
                        AppLogger.logEventWithRoute(String(bytes, Charsets.UTF_8), route.path())
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * This is a singleton consumer that logs only VIEW_APPEARED and USER_INTERACTED without a
     * route, and ignores every other role.
     */
    object StateLogger : ValueConsumer<Role> {
        override fun accept(event: Role) {
            event?.let {
                when (it) {
                    Role.VIEW_APPEARED -> {
                        val bytes = byteArrayOf()
                        for (i in 14 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 79).toByte()
                        AppLogger.logEvent(String(bytes, Charsets.UTF_8))
                    }

                    Role.USER_INTERACTED -> {
                        val bytes = byteArrayOf()
                        for (i in 15 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 67).toByte()
                        AppLogger.logEvent(String(bytes, Charsets.UTF_8))
                    }

                    else -> {}
                }
            }
        }
    }
}
