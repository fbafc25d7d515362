package app.main.ui.overlay.core.host.dispatch

/** An out-of-app screen; its factories are made with its [Config]. */
interface AnimationOverlay {

    /** The active screen's config (the lock screens' factories read nothing of it). */
    interface Config
}
