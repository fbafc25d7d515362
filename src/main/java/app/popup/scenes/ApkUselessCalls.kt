package app.popup.scenes

import androidx.fragment.app.Fragment
import app.cache.dao.PromptOption
import app.media.model2.BiConsumer
import app.scenes.fragment.ScenesFragment
import app.core.file.FileUtils

// The unused-APK scene under the names its check (ApkUselessCheckContinuation) gives it.

typealias AnimationHost = ApkUselessPopupScenes

/** The prompt under the name the unused-APK check reads it. */
fun ApkUselessPopupScenes.animationHost(): PromptOption = scene

/** [ApkUselessPopupScenes.tasks] under the name the unused-APK check writes it. */
val ApkUselessPopupScenes.tasksRef get() = tasks

/** The scene's check, under the name the scene calls it: ApkUselessCheckContinuation. */
fun checkVisibleTasks(scenes: ApkUselessPopupScenes): Boolean = ApkUselessCheckContinuation(scenes)()

/**
 * The scene's clean task, under the name the scene calls it: deletes the unused APKs found and puts
 * the freed size in the prompt (ApkCleanupContinuation does the same in a form that nothing calls).
 */
fun collectTaskData(scenes: ApkUselessPopupScenes) {
    var freed = 0L
    scenes.getTasks()?.forEach { task ->
        if (FileUtils.delete(task.path)) {
            freed += task.size
        }
    }
    scenes.tasks.set(null)
    scenes.scene.setMessage(FileUtils.formatSize(freed))
}

/** The page's pending answer under the name the unused-APK scene sets it. */
var ScenesFragment.resultListener: BiConsumer<Fragment, Boolean>?
    get() = pendingCallback
    set(value) {
        pendingCallback = value
    }
