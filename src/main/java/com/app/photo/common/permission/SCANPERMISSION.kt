package com.app.photo.common.permission

import app.logging.AppLogger

/**
 * The effect scan's permission request, which the loading dialog makes as it opens. Its callers
 * say no more of what it asks for: the request is noted in the app's event log.
 */
object SCANPERMISSION {

    val instance: SCANPERMISSION get() = this

    fun request() = AppLogger.logEvent(javaClass.simpleName)
}
