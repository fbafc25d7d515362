package app.scenes.viewmodel

import androidx.lifecycle.Observer
import app.content.Playlist
import app.scenes.ScenesActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The scene host's waits. */
object ScenesExtras {

    /** Suspends until the scene of [host]'s view model ([ScenesViewModel.sceneLiveData]) is set again. */
    suspend fun awaitSceneChange(host: ScenesActivity) {
        val scene = host.viewModel.sceneLiveData
        suspendCancellableCoroutine<Unit> { continuation ->
            // LiveData hands an observer the value it already holds first: that is no change
            var skip = scene.value != null
            scene.observe(host, object : Observer<Playlist> {
                override fun onChanged(value: Playlist) {
                    if (skip) {
                        skip = false
                        return
                    }
                    scene.removeObserver(this)
                    continuation.resume(Unit)
                }
            })
        }
    }
}
