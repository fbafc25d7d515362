/*
 * Holds one shared ExpiringValue of Boolean with a three-hour lifetime given in milliseconds.
 */
package app.props.console

import java.util.concurrent.TimeUnit

object ConsoleFlagCache {
    val hourCache: app.mode.AnimationOverlay.store.memory.timed.ExpiringValue<Boolean> =
        app.mode.AnimationOverlay.store.memory.timed.ExpiringValue(TimeUnit.HOURS.toMillis(3))

}
