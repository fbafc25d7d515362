package app.main.scenes.ui.page

/** The scene host's view model factory. */
typealias ScenesViewModelFactory = app.scenes.viewmodel.ScenesViewModelFactory
