/*
 * Gives the scenes' runner view model factory a name in this package.
 */
package app.core.feature.ui.scene

typealias SceneViewModelFactory = app.scenes.viewmodel.RunnerViewModelFactory
