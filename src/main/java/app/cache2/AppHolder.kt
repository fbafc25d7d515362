/*
 * Holds one process-wide Application, also served as Context; assign application before any
 * getter, or lateinit throws.
 */
package app.cache2

import android.app.Application
import android.content.Context

object AppHolder {
    @get:JvmName("applicationValue")
    lateinit var application: Application

    val context: Context
        @JvmName("contextValue") get() = application

    fun getContext(): Context = application

    fun getApplication(): Application = application
}
