/*
 * A concrete view model that adds nothing to the shared coroutine launcher.
 */
package app.ui.base

class AppViewModel : BaseViewModel()
