package app.core.feature.ui.scene

/** The scene's view model that the scene host and its pages share. */
typealias SceneViewModel = app.scenes.viewmodel.ScenesViewModel
