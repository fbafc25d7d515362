/*
 * Handles a click on a list item in three steps. It logs an event with the scene name, then logs a
 * report whose fields depend on the store's state and its selected items, and finally starts the
 * clicked panel's cleanup. The host's view model must be a ScenesViewModel, or the casts throw.
 */
package app.clean.landing.onekey

import android.view.View
import app.binding.mapper.ViewIds
import app.clean.dialog.CleanupPanel
import app.logging.AppLogger
import app.scenes.viewmodel.ScenesViewModel
import app.util.text.codec.strings.TextDecoder
import app.shared.util.common.CommonHelpers
import app.ui.base2.BaseFragment
import app.ui.list.ActionCallback
import app.text.StringDecoder

/**
 * Item click callback: logs the click and starts the clicked item.
 */
class NewsItemClickListener(val host: BaseFragment<*, *>) :
    ActionCallback {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        // The cast throws if the item is null or is not a CleanupPanel.
        val action = item as CleanupPanel
        val mode = ViewIds.mode
        val scene = (host.viewModel as ScenesViewModel).getSceneStore().getInfo().name
        val params = CommonHelpers.buildMap(byteArrayOf(), 88, scene)
        params[StringDecoder.decode(byteArrayOf(), 211)] = scene
        AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 186), params)
        // The first map is cleared once its event has been logged, and it is not used again here.
        params.clear()

        val repository = (host.viewModel as ScenesViewModel).getSceneStore()
        val scene_panel_report = repository.getInfo()
        val report_params = HashMap<String, String>()

        // The click position is used below as an index into this list, so it must be within its
        // bounds or the lookup throws.
        val selectedIds = repository.selectedIds

        // Join the names of all selected items with '+'
        var pkgNames = ""
        // For ids whose names are "a" and "b", this loop yields "a+b+", keeping the trailing '+'.
        for (panel_id in selectedIds) {
            val name = repository.getPackageNameById(panel_id)
            pkgNames = CommonHelpers.newBuilder(pkgNames).append(name).append('+').toString()
        }
        val cleanup_state = repository.state
        // Only states 201 and 202 add an entry, and only 201 logs the joined names. Any other
        // state adds neither entry.
        when (cleanup_state) {
            201 -> {
                report_params[TextDecoder.decode(byteArrayOf(), 27)] = pkgNames
            }

            202 -> {
                report_params[StringDecoder.decode(
                    byteArrayOf(),
                    243
                )] = StringDecoder.decode(byteArrayOf(), 48)
            }
        }
        report_params[TextDecoder.decode(byteArrayOf(), 69)] = scene_panel_report.url
        report_params[TextDecoder.decode(byteArrayOf(), 170)] =
            repository.getPackageNameById(selectedIds[position])
        AppLogger.logEvent(StringDecoder.decode(byteArrayOf(), 29), report_params)

        val context = host.requireContext()
        // Cleanup starts only after both events have been logged.
        action.startCleanup(context)
    }
}
