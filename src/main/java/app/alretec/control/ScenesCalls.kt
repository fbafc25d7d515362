package app.alretec.control

import android.view.View
import androidx.fragment.app.Fragment
import app.media.model2.BiConsumer
import app.media.model2.ValueConsumer
import app.schema.registry.Role
import app.scenes.result.observer.ScenesTaskFragment
import app.scenes.result.ui.ResultFragment
import app.service.store.event.StoreResult

// The pop-up host's (ScenesFragment's) view model and step callbacks under the names that it gives them.

/** The pop-up pages' view model, as the host reads it. */
typealias ScenesViewModel = PopupScenesViewModel

/** The host itself, as the step callbacks hold it (their `owner`). */
typealias ResumeHost = ScenesFragment
typealias OverlayHost = ScenesFragment
typealias BannerHost = ScenesFragment

val ScenesFragment.owner: ScenesFragment get() = this

/** The native ad's events: [ApiConstants] ends the host's wait when the ad closes. */
typealias NativeAdClosedCallback = ApiConstants<Any?>

/** The scene's page answers: [ContinuationResumer] resumes the step with it. */
typealias SceneResultCallback = ContinuationResumer<Fragment, Boolean>

/** The task page answers: [CleanApkContinuation] resumes the step with it. */
typealias ConfirmResultCallback = CleanApkContinuation<Fragment, Boolean>

/** The result page answers: [ResumeWithLogCallback] logs it and resumes the step. */
typealias GuideResultCallback = ResumeWithLogCallback<Fragment, Boolean>

/** The download link's launch ended: [FragmentBinding] resumes the step. */
typealias InstallResultConsumer = FragmentBinding<Any?>

/** The deep link's launch ended: [NewsAdBinding] resumes the step. */
typealias DeepLinkResultConsumer = NewsAdBinding<Any?>

typealias InstallOpenCallback = LinkOpenCallback
typealias DeepLinkOpenCallback = LinkOpenCallback

/** Hands the launch's outcome for [link] on to the step's [consumer]. */
class LinkOpenCallback(
    viewModel: ScenesViewModel,
    link: String,
    private val consumer: ValueConsumer<Any?>
) : ValueConsumer<Role> {
    override fun accept(value: Role) {
        consumer.accept(value)
    }
}

/** Puts the store's answer for the prefetched [link] into the view model. */
class PrefetchCallback(private val viewModel: ScenesViewModel, link: String) : ValueConsumer<StoreResult> {
    override fun accept(value: StoreResult) {
        viewModel.storeResult.value = value
    }
}

/** The task page's and the result page's answer, under the name the host sets it. */
var ScenesTaskFragment.callback: BiConsumer<Fragment, Boolean>?
    get() = pendingCallback
    set(value) {
        pendingCallback = value
    }

var ResultFragment.callback: BiConsumer<Fragment, Boolean>?
    get() = resultCallback
    set(value) {
        resultCallback = value
    }

/** The host's back button: the pop-up has no page to go back to, so it ends its screen. */
class BackClickListener(private val fragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}

/** The host's close button ends its screen. */
class CloseClickListener(private val fragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
