package app.common.base.ui

/** The search's host screen type: its SearchingActivity is a page container, an AdHost. */
typealias BaseActivity = app.common.ui.base.core.activity.AdHost
