package app.alretec.control

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cache.dao.NamedAction
import app.media.model2.Result
import app.scenes.popup.manager.PopupScene
import app.request.model.RequestParams
import app.service.store.event.StoreResult
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

/**
 * The pop-up pages' view model, one per pop-up screen (they read it from their activity): the
 * scene that the screen shows, the event parameters that its pages log with, and the action that
 * the host runs when a page's main button is pressed.
 */
class PopupScenesViewModel : ViewModel() {

    /** The pop-up's scene; the host sets it before the scene's page comes up. */
    var scene: PopupScene
        get() = sceneOrNull ?: throw UninitializedPropertyAccessException("scene")
        set(value) {
            sceneOrNull = value
        }

    private var sceneOrNull: PopupScene? = null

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

    /** The pop-up host's request (its route's values; empty until the host has one); its event name is the pages' one. */
    var requestParams = RequestParams(0, false, "")

    fun currentParams(): RequestParams = requestParams

    /** The host's step (1 to 5; 0 before the first), which it reports when it closes. */
    var state: Int = 0

    fun currentStepName(): String = state.toString()

    /** Whether the host shows the scene's pages: there is a scene, and its own check lets it show. */
    fun shouldShowConfirm(): Boolean = sceneOrNull?.shouldShow(null) == true

    /** Whether the host opens the request's download link: the route's cache flag. */
    fun needsInstall(): Boolean = requestParams.cacheable

    /** Whether [activity] can open [link]. */
    fun canOpen(activity: FragmentActivity, link: String): Boolean =
        activity.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0) != null

    /** Whether the host waits for its native ad (set when it prepares, cleared when the ad closes or a link opens). */
    val waiting = AtomicBoolean(false)

    /** [waiting] under the name the ad's callbacks read it. */
    val pending get() = waiting

    /** The store's answer for the download link. */
    val storeResult = MutableLiveData<StoreResult>()

    fun prepare(activity: FragmentActivity) {
        waiting.set(true)
    }

    /** [config] with the request's event name, as the ad's callbacks read it. */
    fun config(): Config {
        config.eventName = requestParams.trackName
        return config
    }

    /** The pop-up's event name, as its pages read it, and how long its result page stays. */
    class Config {
        var eventName: String = ""
        var delaySeconds: Int = 0

        /** [eventName] under the name the ad's callbacks read it. */
        val adUnitId: String get() = eventName
    }

    /** The host's action for a page's main button. */
    fun interface PopupAction {
        fun bindAction()
    }

    companion object {
        /** The tag of the task run's log lines. */
        val prefix: String = PopupScenesViewModel::class.java.simpleName

        /** [prefix] as the pop-up host logs under it. */
        val TAG: String get() = prefix
    }
}
