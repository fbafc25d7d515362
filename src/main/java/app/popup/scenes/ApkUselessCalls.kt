package app.popup.scenes

import androidx.fragment.app.Fragment
import app.cache.dao.PromptOption
import app.media.model2.BiConsumer
import app.scenes.fragment.ScenesFragment

// The unused-APK scene under the names its check (ApkUselessCheckContinuation) gives it.

typealias AnimationHost = ApkUselessPopupScenes

/** The prompt under the name the unused-APK check reads it. */
fun ApkUselessPopupScenes.animationHost(): PromptOption = scene

/** [ApkUselessPopupScenes.tasks] under the name the unused-APK check writes it. */
val ApkUselessPopupScenes.tasksRef get() = tasks

/** The scene's check, under the name the scene calls it: ApkUselessCheckContinuation. */
fun checkVisibleTasks(scenes: ApkUselessPopupScenes): Boolean = ApkUselessCheckContinuation(scenes)()

/** The scene's clean task, under the name the scene calls it: ApkCleanupContinuation. */
fun collectTaskData(scenes: ApkUselessPopupScenes) {
    ApkCleanupContinuation(scenes, null).invokeSuspend(Result.success(Unit))
}

/** [ApkUselessPopupScenes.tasks] under the name the clean step clears it. */
val ApkUselessPopupScenes.taskHolder get() = tasks

/** The prompt's body under the name the clean step shows the freed size. */
fun PromptOption.show(value: CharSequence) {
    body = value
}

/** The page's pending answer under the name the unused-APK scene sets it. */
var ScenesFragment.resultListener: BiConsumer<Fragment, Boolean>?
    get() = pendingCallback
    set(value) {
        pendingCallback = value
    }
