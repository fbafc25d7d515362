/*
 * Loads the tool items from CleanupDataSource when the ViewModel is created, sets each item's icon
 * from its type, and publishes the result through cache. The UI calls updateMenuConfig to flip an
 * item's selection and pass the cached list back to the data source. It calls onItemClick to
 * report a click event and then run the action chosen by the item's numeric type. These actions
 * query ServiceLocator and log the answer, toggle the torch, navigate to a route, or start
 * ToolLauncher with a fixed number. updateMenuConfig reads cache, so it skips the data-source call
 * until the first load has published a list.
 */
package app.drarerio.tools.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.camera.torch.TorchController
import app.cleanup.model.CleanupItem
import app.cleanup.model.CleanupItemList
import app.cleanup.source.CleanupDataSource
import app.common.util.Logger
import app.common.util.launchWithScope
import app.logging.AppLogger
import app.core.params.builder.ParamMaps
import app.util.text.codec.strings.TextDecoder
import app.network.sync.RouteNavigator
import app.tools.launch.ToolLauncher
import app.ui.base2.BaseViewModel
import app.ui.dialog3.FailureDialog
import app.uri.dispatch.ServiceLocator
import androidx.lifecycle.MutableLiveData
import app.strings.codec.StringCodec

/**
 * ViewModel bridging UI layer and data source for cleanup tools.
 *
 * Responsibilities:
 * - Read item list from [CleanupDataSource]
 * - Map/enrich icon types via [CleanupDataSource.getIconRes]
 * - Publish the loaded list through [cache]
 * - Handle clicks on tool items
 */
class ToolsViewModel(
    val dataSource: CleanupDataSource
) : BaseViewModel() {

    /**
     * Stays null until the load started in init completes, and updateMenuConfig depends on it
     * being set.
     */
    val cache: MutableLiveData<CleanupItemList> = MutableLiveData()

    init {
        // The block can call the suspending loadToolsData, and cache is set only after that call
        // returns with the enriched list.
        launchWithScope(this) {
            // Fetch cleaning items list, returns [CleanupItemList] object
            val resultItem: CleanupItemList = loadToolsData()
            // Publish the loaded list to [cache]
            cache.setValue(resultItem)
        }
    }

    /**
     * Each loaded item's iconRes is changed in place, and the same items are then wrapped in a new
     * CleanupItemList, so an empty load yields an empty list.
     */
    suspend fun loadToolsData(): CleanupItemList {
        val loadedResult = dataSource.loadItems()

        // Resolve the icon of each item from its type
        loadedResult.forEach { item ->
            item.iconRes = dataSource.getIconRes(item.type)
        }
        return CleanupItemList(items = loadedResult)
    }

    fun updateMenuConfig(adapter: RecyclerView.Adapter<*>, itemPosition: Int, item: CleanupItem,) {
        // The timestamp is set on every call, whether the item ends up selected or deselected.
        item.setLastUpdate(System.currentTimeMillis())

        // Inverts isSelected and redraws only the row at itemPosition, so itemPosition must be
        // item's place in the adapter or a different row is refreshed.
        if (!item.isSelected) {
            item.isSelected = true
            adapter.notifyItemChanged(itemPosition)
        } else {
            item.isSelected = false
            adapter.notifyItemChanged(itemPosition)
        }

        // Hand the current list back to the data source
        launchWithScope(this) {
            // If init has not yet published a list, the coroutine returns here without calling the
            // data source.
            val currentList = cache.getValue()?.items ?: return@launchWithScope
            dataSource.hasItemsToClean(currentList)
        }
    }

    /**
     * The event is always reported before any action runs, including types that only end in
     * FailureDialog.
     */
    fun onItemClick(context: Context, item: CleanupItem,) {
        // The item type selects both the reported label and the action
        val eventType: Int = item.type

        // Label reported for the clicked tool
        val eventSource = when (eventType) {

            111 -> TextDecoder.decode(byteArrayOf(), 249)
            211 -> TextDecoder.decode(byteArrayOf(), 73)

            311 -> StringCodec.decode(byteArrayOf(), 32)
            411 -> StringCodec.decode(byteArrayOf(), 128)

            511 -> TextDecoder.decode(byteArrayOf(), 134)
            611 -> TextDecoder.decode(byteArrayOf(), 119)

            711 -> TextDecoder.decode(byteArrayOf(), 253)
            811 -> TextDecoder.decode(byteArrayOf(), 122)

            101 -> StringCodec.decode(byteArrayOf(), 79)
            102 -> TextDecoder.decode(byteArrayOf(), 184)
            103 -> TextDecoder.decode(byteArrayOf(), 38)
            104 -> TextDecoder.decode(byteArrayOf(), 245)

            else -> StringCodec.decode(byteArrayOf(), 19)
        }

        // Report the click with its label
        val param = ParamMaps.decodedMapOf(byteArrayOf(), 34, eventSource)
        // The label is also stored under a second key in the map built by decodedMapOf, and that
        // map is the one sent with the event.
        param.put(StringCodec.decode(byteArrayOf(), 31), eventSource)
        AppLogger.logEventWithParams(
            StringCodec.decode(byteArrayOf(), 142),
            params = param
        )
        // The map is emptied after logEventWithParams returns, so it holds no entries once the
        // event has been handed over.
        param.clear()

        // Types 111, 211 and 511 catch exceptions and show FailureDialog, while the other
        // ServiceLocator branches let exceptions propagate to the caller of onItemClick.
        when (eventType) {
            111 -> {
                try {
                    logDisplayState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showDialog(context)
                }
            }
            211 -> {
                try {
                    logNetworkState(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showDialog(context)
                }
            }
            311 -> {
                // Each ServiceLocator branch calls create() anew and appends the returned value to
                // a decoded label before logging it under a decoded tag.
                val batteryPercent = ServiceLocator.create().checkBattery(context)
                val logLabel = TextDecoder.decode(byteArrayOf(), 17)
                val logMessage = logLabel + batteryPercent
                Logger.log(
                    TextDecoder.decode(byteArrayOf(), 140),
                    logMessage,
                )
            }
            411 -> {
                val deviceState = ServiceLocator.create().checkStorage(context)
                val logLabel = StringCodec.decode(byteArrayOf(), 121)
                val logMessage = logLabel + deviceState
                Logger.log(
                    StringCodec.decode(byteArrayOf(), 166),
                    logMessage,
                )
            }
            511 -> {
                // Toggles the torch; a failure shows the fallback dialog.
                if (!TorchController.isTorchEnabled) {
                    try {
                        TorchController.enableTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialog.showDialog(context)
                    }
                } else {
                    try {
                        TorchController.disableTorch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialog.showDialog(context)
                    }
                }
            }
            611 -> {
                val listApps  = ServiceLocator.create().checkApps(context)
                val logLabel = TextDecoder.decode(byteArrayOf(), 74)
                val logMessage = logLabel + listApps
                Logger.log(
                    TextDecoder.decode(byteArrayOf(), 64),
                    logMessage,
                )
            }
            711 -> {
                val counter = ServiceLocator.create().checkWallpaper(context)
                val logLabel = StringCodec.decode(byteArrayOf(), 237)
                val logMessage = logLabel + counter
                Logger.log(
                    TextDecoder.decode(byteArrayOf(), 37),
                    logMessage,
                )
            }

            811 -> {
                val counter = ServiceLocator.create().checkLanguages(context)
                val logLabel: String = StringCodec.decode(byteArrayOf(), 163)
                val logMessage: String = logLabel + counter
                Logger.log(
                    StringCodec.decode(byteArrayOf(), 233),
                    logMessage,
                )
            }
            // Types 101 to 104 leave the screen: 101 goes through RouteNavigator, and the others
            // go through the shared ToolLauncher instance with a fixed number per type, for
            // example 103 passes 31.
            101 -> {
                RouteNavigator.navigate(context, StringCodec.decode(byteArrayOf(), 4))
            }
            102 -> {
                ToolLauncher.getInstance().launch(context, 30)
            }
            103 -> {
                ToolLauncher.getInstance().launch(context, 31)
            }
            104 -> {
                ToolLauncher.getInstance().launch(context, 34)
            }

            else -> {
                // Any unlisted type, for example 0, arrives here after the event was already
                // logged with the fallback label.
                FailureDialog.showDialog(context)
            }
        }
    }

    /**
     * Used by the 211 branch of onItemClick, whose try block shows FailureDialog if checkNetwork
     * or the logging throws.
     */
    fun logNetworkState(context: Context) {
        val appState = ServiceLocator.create().checkNetwork(context)
        val logMessage = StringCodec.decode(byteArrayOf(), 193) + appState
        Logger.log(
            TextDecoder.decode(byteArrayOf(), 67),
            logMessage
        )
    }

    /**
     * Used by the 111 branch of onItemClick, whose try block shows FailureDialog if checkDisplay
     * or the logging throws.
     */
    fun logDisplayState(context: Context) {
        val appState = ServiceLocator.create().checkDisplay(context)
        val logMessage = StringCodec.decode(byteArrayOf(), 27) + appState
        Logger.log(
            TextDecoder.decode(byteArrayOf(), 17),
            logMessage
        )
    }


    companion object {

        // Decoded once when the class is loaded; the result is not used.
        init {
            StringCodec.decode(byteArrayOf(), 171)
        }
    }

}
