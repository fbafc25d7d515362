/*
 * Runs when a clean is submitted: logs the chosen clean type, then gathers the view model's
 * segments and opens the matching cleanup dialog. cleanType picks both the logged value and the
 * dialog path: 2 leads to WechatCacheCleanScenes under id 100, and 4 leads to QQCacheCleanScenes
 * under id 101. fragment.cleanItems is shared state that each call rebuilds from scratch.
 */
package app.clean.fragment

import kotlin.jvm.internal.Lambda
import app.logging.AppLogger
import app.content.NamedAction
import app.ui.common.dialog.clean.CleanDialog
import app.cooling.dialog.QQCacheCleanScenes
import app.cooling.dialog.WechatCacheCleanScenes
import cleanup.junk.viewmodel.JunkStatsViewModel

class OrderSubmitAction(val fragment: TxCleanFragment) : Lambda<Unit>(0), () -> Unit {


    override fun invoke() {

        // Hand the selected clean type to the logger
        when (fragment.cleanType){
            4 -> ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 139)
            2 -> ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 12)
            else -> o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 160)
        }.run {
            // The value chosen above both seeds the parameters and is stored in them before they
            // reach AppLogger.
            val params = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOOoOoOo(byteArrayOf(), 79, this)
            params.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 9), this)
            o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.oOooOOoo(byteArrayOf(), 116, AppLogger, params)
        }

        // Clearing comes before the empty check, so with null or empty segments the fragment keeps
        // an empty cleanItems and no dialog opens.
        fragment.cleanItems.clear()

        fragment.getViewModel<JunkStatsViewModel>().state.segments.let {
            if (it.isNullOrEmpty()) {
                return
            }
        }

        when (fragment.cleanType) {
            2 -> {
                val list = ArrayList<NamedAction>()
                fragment.getViewModel<JunkStatsViewModel>().state.segments?.forEach {
                    // notes!! throws NullPointerException for any segment whose notes are null.
                    fragment.cleanItems.addAll(it.notes!!)
                    list.add(NamedAction(it.title, ::CleanApkContinuation))
                }
                val scenes = WechatCacheCleanScenes(NavigateToCleanAction(fragment))
                scenes.actions = list
                // The dialog is registered under an id and then shown with that same id; any
                // cleanType other than 2 or 4 opens nothing.
                CleanDialog.navigator.dialog.register(100, scenes)
                val dialog = CleanDialog.navigator.dialog
                val activity = fragment.requireActivity()
                dialog.show(activity, 100)
            }
            4 -> {
                val list = ArrayList<NamedAction>()
                fragment.getViewModel<JunkStatsViewModel>().state.segments?.forEach {
                    fragment.cleanItems.addAll(it.notes!!)
                    // Unlike the type 2 path, a null title becomes an empty string here.
                    list.add(NamedAction(it.title ?: "", DelayedCleanCoroutine()))
                }
                val scenes = QQCacheCleanScenes(NavigateToResultAction(fragment))
                scenes.actions = list
                CleanDialog.navigator.dialog.register(101, scenes)
                val dialog = CleanDialog.navigator.dialog
                val activity = fragment.requireActivity()
                dialog.show(activity, 101)
            }
        }
    }
}
