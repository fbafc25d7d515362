package app.base.viewmodel

/** The view-model base imported under this name (app.ui.spans.links.LinkTextFormatter). */
typealias BaseViewModel = app.ui.base2.BaseViewModel
