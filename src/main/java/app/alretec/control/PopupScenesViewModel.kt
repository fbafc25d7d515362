package app.alretec.control

import androidx.lifecycle.ViewModel
import app.scenes.popup.manager.PopupScene

/**
 * The pop-up pages' view model, one per pop-up screen (they read it from their activity): the
 * scene that the screen shows, the event parameters that its pages log with, and the action that
 * the host runs when a page's main button is pressed.
 */
class PopupScenesViewModel : ViewModel() {

    /** The pop-up's scene; the host sets it before the scene's page comes up. */
    lateinit var scene: PopupScene

    /** The parameters that the pages' events are logged with (the host's request, as a map). */
    var params: Map<String, String> = emptyMap()

    /** What the host does when the page's main button is pressed. */
    var viewModelAction: PopupAction = PopupAction {}

    fun scene(): PopupScene = scene

    fun eventParams(): Map<String, String> = params

    /** The host's action for a page's main button. */
    fun interface PopupAction {
        fun bindAction()
    }
}
