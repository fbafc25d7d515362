package com.app.sceneslib.manager.autostart.model

/**
 * The scenes' auto-start state (written from its one caller, PhoneSpeedScenes, which reads the
 * state and keeps nothing of it): the state last set, 0 until one is.
 */
class AutostartModel private constructor() {

    class StateHolder {
        var current = 0

        fun state(): Int = current
    }

    val stateHolder = StateHolder()

    companion object {
        private val instance = AutostartModel()

        @JvmStatic
        fun getInstance(): AutostartModel = instance
    }
}
