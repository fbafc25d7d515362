package com.example.app.common.log

import app.logging.AppLogger

/** The wallpaper screens' debug log: hands each line to the app's log. */
class DebugLogger private constructor() {

    fun log(message: String) = AppLogger.log(message)

    companion object {
        private val instance = DebugLogger()

        @JvmStatic
        fun getInstance(): DebugLogger = instance
    }
}
