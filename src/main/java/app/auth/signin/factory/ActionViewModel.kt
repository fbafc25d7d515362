/*
 * Handles taps on Page items. dispatchAction first clears a tapped item's progress and saves the
 * current list through the channel of the held BridgeHolder. It then branches on the item type.
 * Types 0 to 3 each log an event and check a config flag, then either act or show a toast. Types 4
 * and 5 report an event map and navigate. Callers must assign items before tapping, or the reset
 * is not persisted. positionData tells observers which index was reset.
 */
package app.auth.signin.factory

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.text.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.bridge.BridgeHolder
import app.log2.AppLog
import app.page.model.Page
import app.page.model.PageBatch
import app.network.sync.RouteNavigator
import app.media.model2.ValueConsumer
import app.schema.registry.Role
import app.ui.base2.BaseViewModel
import app.ui2.ToastHelper
import app.h5.H5DrawProvider
import app.logging.AppLogger
import app.proxy.http.model.AppConfigManager
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import java.util.Date

/**
 * mode supplies the channel whose current value stores the page batch built in dispatchAction.
 */
class ActionViewModel(val mode: BridgeHolder) : BaseViewModel() {

    val itemsData = MutableLiveData<List<Any>>()
    /**
     * Posted only when dispatchAction resets an item; tapping index 2 of an item with offset 5
     * posts 2.
     */
    val positionData = MutableLiveData<Int>()

    // Logs every state change and reports state #3
    val stateConsumer: ValueConsumer<Role> = ValueConsumer { state ->
        AppLog.log(ByteStringDecoder.decode(byteArrayOf(), 61), StringDecoder.decode(byteArrayOf(), 152) + state)
        if (state != null && state.ordinal == 3) {
            AppLogger.onEvent(StringDecoder.decode(byteArrayOf(), 76))
        }
    }
    /**
     * While null, dispatchAction still clears the item and posts its index but saves nothing.
     */
    var items: List<Page>? = null

    /**
     * index is never used to look up item; it is only published through positionData.
     */
    fun dispatchAction(context: Context, index: Int, item: Page) {
        // Reset the item's progress and save the current list before handling the action
        if (item.offset != 0 || item.body.isNotEmpty()) {
            item.offset = 0
            item.body = ""
            // The batch is stamped with the current time in milliseconds.
            items?.let { mode.channel.value.save(PageBatch(it, Date().time)) }
            positionData.value = index
        }

        // Types outside 0 to 5 get only the reset above.
        when (item.type) {
            0 -> {
                AppLogger.onEvent(StringDecoder.decode(byteArrayOf(), 216))
                // Type 0 reads the config through getConfigState().current(), while the other
                // gated types use getCurrentConfig(). A null anywhere in the chain counts as no
                // permission and leads to the toast.
                val hasPermission = AppConfigManager.getAutoConfigFlow().getConfigState()?.current()?.getSubPayload()?.checkSignIn() ?: false
                if (hasPermission) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ByteStringDecoder.decode(byteArrayOf(), 197)))
                } else {
                    ToastHelper.show(StringDecoder.decode(byteArrayOf(), 28))
                }
            }
            1 -> {
                AppLogger.onEvent(ByteStringDecoder.decode(byteArrayOf(), 211))
                val hasPermission = AppConfigManager.getAutoConfigFlow().getCurrentConfig()?.getSubPayload()?.checkLottery() ?: false
                if (hasPermission) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 222)))
                } else {
                    ToastHelper.show(ByteStringDecoder.decode(byteArrayOf(), 124))
                }
            }
            2 -> {
                AppLogger.onEvent(StringDecoder.decode(byteArrayOf(), 156))
                val hasPermission = AppConfigManager.getAutoConfigFlow().getCurrentConfig()?.getSubPayload()?.checkGgl() ?: false
                if (hasPermission) {
                    // If navigation returns null or a non-H5DrawProvider object, nothing happens
                    // and no toast is shown.
                    ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 96)).navigation()?.let { provider ->
                        if (provider is H5DrawProvider) {
                            provider.openH5Draw(context)
                        }
                    }
                } else {
                    ToastHelper.show(StringDecoder.decode(byteArrayOf(), 130))
                }
            }
            3 -> {
                AppLogger.onEvent(StringDecoder.decode(byteArrayOf(), 96))
                val hasPermission = AppConfigManager.getAutoConfigFlow().getCurrentConfig()?.getSubPayload()?.checkPhone() ?: false
                if (hasPermission) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 215)))
                } else {
                    ToastHelper.show(StringDecoder.decode(byteArrayOf(), 160))
                }
            }
            4 -> {
                // The same event string both seeds the map and is stored under an extra key before
                // reporting.
                val event = ByteStringDecoder.decode(byteArrayOf(), 137)
                val params = SpanHelper.newEventMap(byteArrayOf(), 165, event)
                params[ByteStringDecoder.decode(byteArrayOf(), 99)] = event
                SpanHelper.report(byteArrayOf(), 180, AppLogger, params)
                // Unlike types 0 to 3, types 4 and 5 navigate without any config check.
                RouteNavigator.navigateWithParam(context, StringDecoder.decode(byteArrayOf(), 166), StringDecoder.decode(byteArrayOf(), 33))
            }
            5 -> {
                val event = StringDecoder.decode(byteArrayOf(), 200)
                val params = SpanHelper.newParamMap(byteArrayOf(), 89, event)
                params[StringDecoder.decode(byteArrayOf(), 92)] = event
                SpanHelper.report(byteArrayOf(), 196, AppLogger, params)
                RouteNavigator.navigateWithParam(context, StringDecoder.decode(byteArrayOf(), 88), ByteStringDecoder.decode(byteArrayOf(), 191))
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Runs once, when the companion object is first initialised.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 116)
        }
    }
}
