package app.core.time

import app.cache2.AppHolder

/**
 * The clock the time-limited flag (app.timework.state.TimeAbStore) runs on: [Source.now] is the
 * time in milliseconds since the app was first installed, which the flag compares with its expiry.
 */
object TimeClock {

    fun interface Source {
        fun now(): Long
    }

    private val sinceInstall = Source {
        val context = AppHolder.context
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        System.currentTimeMillis() - installed
    }

    fun source(): Source = sinceInstall
}
