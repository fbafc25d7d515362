/*
 * Logs each Role it receives along with the tag, then dispatches on the role. SHOULD_STOP and
 * SHOULD send a tracking call keyed by the scene store's info url. SIDE sends a parameter bundle
 * built from that url and then passes true to the ApkCleanupViewModel consumer. COLLABORATOR only
 * passes true, and every other role, including null, does nothing after the log line.
 */
package app.scenes.viewmodel

import app.schema.registry.Role
import app.media.model2.ValueConsumer
import app.bounds.LogHelper
import app.storage5.EventTracker
import app.logging.AppLogger
class ApkCleanupState<T>(
    val ApkCleanupState: ScenesViewModel,
    val tag: String,
    val ApkCleanupViewModel: ValueConsumer<Boolean>
) : ValueConsumer<Role?> {
    override fun accept(role: Role?) {
        val logTag = app.text.StringDecoder.decode(byteArrayOf(), 101)
        val prefixBytes = byteArrayOf()
        for (i in 5 downTo 1) {
            prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
        }
        prefixBytes[0] = (prefixBytes[0].toInt() xor 196).toByte()
        LogHelper.logDebug(logTag, String(prefixBytes, Charsets.UTF_8) + app.text.StringDecoder.decode(byteArrayOf(), 77) + tag + ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 207) + role)
        when (role) {
            Role.SHOULD_STOP -> {
                // SHOULD_STOP goes through trackAction and SHOULD through trackEvent, but both
                // read the url from the same place, so only the tracker method differs.
                EventTracker.trackAction(ApkCleanupState.getSceneStore().getInfo().url)
            }
            Role.SHOULD -> {
                EventTracker.trackEvent(ApkCleanupState.getSceneStore().getInfo().url)
            }
            Role.SIDE -> {
                val sceneId = ApkCleanupState.getSceneStore().getInfo().url
                // The url is handed to createParams and then also put into the bundle under its
                // own key before the bundle is sent.
                val params = app.base.ProgramBase.Utils.Ops.createParams(byteArrayOf(), 106, sceneId)
                params.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 119), sceneId)
                app.base.ProgramBase.Utils.Ops.sendParams(byteArrayOf(), 196, AppLogger, params)
                // Only SIDE and COLLABORATOR reach the consumer, and both pass true, so it never
                // receives false from here.
                ApkCleanupViewModel.accept(true)
            }
            Role.COLLABORATOR -> {
                ApkCleanupViewModel.accept(true)
            }
            else -> {}
        }
    }
}
