package app.net.protocol.dispatch

/** The factory of an out-of-app screen, under the name that the plaque ad's factories implement. */
typealias Handler2 = app.main.ui.overlay.core.host.dispatch.AnimationHost
