package app.common.base.mvvm.viewmodel

/** The search's view model base: the app's BaseViewModel. */
typealias BaseViewModel = app.ui.base.BaseViewModel
