package com.common.core.base.util.log

/** The app's log under the name the tabs' view model logs by (Logger.e / Logger.i). */
typealias Logger = app.base.util.log.Logger
