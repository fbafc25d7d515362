package app.alretec.control

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache.dao.NamedAction
import app.media.model2.Result
import app.scenes.popup.manager.PopupScene
import kotlinx.coroutines.delay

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

    /** [scene] as the task run reads it. */
    fun currentState(): PopupScene = scene

    /** What the pop-up's pages log their events under; the host sets it. */
    val config = Config()

    /** [config] as the task page reads it. */
    fun currentScene(): Config = config

    /** The scene's tasks while they run (the task page's list). */
    val taskItems = MutableLiveData<List<NamedAction>>()

    /** The index of the task that changed state. */
    val changedPosition = MutableLiveData<Int>()

    /** The outcome that the task page's result line shows. */
    val resultState = MutableLiveData<Result<Boolean>>()

    /** [taskItems], [changedPosition] and [resultState] under the names the task run gives them. */
    val itemsLiveData get() = taskItems
    val indexLiveData get() = changedPosition
    val resultHolder get() = resultState

    /** Waits [millis] before the task run reports its end. */
    suspend fun awaitRemaining(millis: Long) = delay(millis)

    fun eventParams(): Map<String, String> = params

    /** The pop-up's event name, as its pages read it, and how long its result page stays. */
    class Config {
        var eventName: String = ""
        var delaySeconds: Int = 0
    }

    /** The host's action for a page's main button. */
    fun interface PopupAction {
        fun bindAction()
    }

    companion object {
        /** The tag of the task run's log lines. */
        val prefix: String = PopupScenesViewModel::class.java.simpleName
    }
}
