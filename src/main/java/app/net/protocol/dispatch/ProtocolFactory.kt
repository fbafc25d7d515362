package app.net.protocol.dispatch

import app.ads.config.Route2
import app.main.ui.overlay.core.host.dispatch.AnimationOverlay

/** Names the scene host's factory types as the plaque ad's factories read them. */
interface ProtocolFactory {

    /**
     * The active screen's config as the plaque ad's sheet factory reads it: its [host] (the
     * event that it logs under) and the route that it shows ([createState]; [build] to the
     * red-pack unlock factory), and whether its page is [secure]. The scene host that makes the
     * factories and hands in this config is in no file.
     */
    interface Request2 : AnimationOverlay.Config {
        val host: String

        val secure: Boolean get() = false

        fun createState(): Route2

        fun build(): Route2 = createState()

        /** [build], [host] and [secure] under the names the pop-up route's factory reads. */
        fun route(): Route2 = build()

        val defaultHost: String get() = host

        val cacheable: Boolean get() = secure

        /** The route shown, as app.ui.fragment's ScreenFactory reads it. */
        fun currentRoute(): Route2 = createState()
    }
}
