package app.ui.viewmodel

/** The scene page's view model, which UnlockViewModelFactory makes (app.ui.scene.SceneFragment asks it for this name). */
typealias SceneViewModel = app.ad.plaque.ui.ApkCleanupState
