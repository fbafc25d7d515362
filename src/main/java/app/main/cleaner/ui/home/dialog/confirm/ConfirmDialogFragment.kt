package app.main.cleaner.ui.home.dialog.confirm

/** The speed card's detail page: the speed test page, which tells the scene's callback when it ends. */
typealias ConfirmDialogFragment = app.core.feature.ui.scene.test.network.AnimationHost
