package com.common.core.base.arch.app

/** The screens' base under the name the tabs' view model checks its host by. */
typealias BaseActivity = app.common.ui.base.core.activity.AdHost
