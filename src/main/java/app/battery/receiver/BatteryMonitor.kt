/*
 * Tracks whether the device is charging, and its battery level, by registering two broadcast
 * receivers on the application context. Changes reach consumers in two ways: a LiveData holding a
 * BatteryState, and a CallbackRegistry of StateListener callbacks. start() on the object logs,
 * then starts each child registrar in list order. The charge receiver sets the level and the
 * charging flag and publishes to LiveData only. The power receiver sets the charging flag,
 * publishes it and notifies listeners. Every update mutates the single shared state object in
 * place.
 */
package app.battery.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.core.di.AppComponentHolder
import app.core.util.log.DownloadDelegate as LogFactory
import app.util.text.codec.bytes.ByteDecoder
import app.intent.CallbackRegistry
import app.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Consumer
import androidx.lifecycle.MutableLiveData

object BatteryMonitor : Callback2 {
    class BatteryState {
        var level: Int = 0
        var charging: Int = 1 // 0：放电, 1：充电
        /**
         * Read-only aliases of level and charging, not separate storage.
         */
        val percent: Int get() = level
        val status: Int get() = charging
    }

    class ChargeReceiverRegistrar : Callback2 {
        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application

        /**
         * Lazy, so the receiver is built on the first start() and the same instance is kept for
         * registration.
         */
        val receiver: Lazy<ChargeReceiver> = lazy { ChargeReceiver() }

        override fun start() {
            val intentFilter = IntentFilter()
            val bs = byteArrayOf()
            ByteDecoder.decode(bs, 4)
            intentFilter.addAction(String(bs, Charsets.UTF_8))
            try {
                // A failed registration is caught and logged, so start() does not throw, but this
                // receiver will never be called.
                context.registerReceiver(receiver.value, intentFilter)
            } catch (e: Exception) {
                val log = logger
                val bs1 = byteArrayOf()
                ByteDecoder.decode(bs1, 203)
                log.error(e, String(bs1, Charsets.UTF_8))
            }
        }

        class ChargeReceiver : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                // Only intents whose action equals ByteDecoder.receiverAction() are handled; any
                // other intent is ignored.
                if (context != null && intent != null && intent.action != null && intent.action == ByteDecoder.receiverAction()) {
                    val bs = byteArrayOf()
                    ByteDecoder.decode(bs, 238)
                    val level = intent.getIntExtra(String(bs, Charsets.UTF_8), 0)
                    val bs2 = byteArrayOf()
                    ByteDecoder.decode(bs2, 60)
                    // A missing extra defaults to -1, which falls through to "not charging".
                    val type = intent.getIntExtra(String(bs2, Charsets.UTF_8), -1)
                    // Only the values 2 and 5 count as charging. For example, type 5 gives 1 and
                    // type -1 gives 0.
                    val charging = type == 2 || type == 5
                    updateState(if (charging) 1 else 0, fromSys = false)
                    val log = logger
                    val bs4 = byteArrayOf()
                    ByteDecoder.decode(bs4, 37)
                    log.info(
                        String(bs4, Charsets.UTF_8) + " " + level + StringDecoder.xorDecode(byteArrayOf(), 122) + charging,
                    )
                    // This is the same object as state, so the level is written into the instance
                    // that observers may already hold.
                    val current = state
                    current.level = level
                    publishState(current)
                }
            }
        }
    }

    class PowerReceiverRegistrar : Callback2 {
        private val context: Context
            get() = AppComponentHolder.baseAppComponent.application

        override fun start() {
            val intentFilter = IntentFilter()
            val bs = byteArrayOf()
            ByteDecoder.decode(bs, 127)
            intentFilter.addAction(String(bs, Charsets.UTF_8))
            val bs1 = byteArrayOf()
            ByteDecoder.decode(bs1, 144)
            intentFilter.addAction(String(bs1, Charsets.UTF_8))
            try {
                // Registers the lazily created PowerStateReceiver. A failure is logged as in the
                // charge registrar.
                context.registerReceiver(destroyedBroadcastReceiver.value, intentFilter)
            } catch (e: Exception) {
                val log = logger
                val bs2 = byteArrayOf()
                ByteDecoder.decode(bs2, 146)
                log.error(e, String(bs2, Charsets.UTF_8))
            }
        }

        val destroyedBroadcastReceiver: Lazy<PowerStateReceiver> = lazy { PowerStateReceiver() }

        class PowerStateReceiver : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent?,
            ) {
                if (context != null && intent != null && intent.action != null) {
                    val bs = byteArrayOf()
                    ByteDecoder.decode(bs, 127)
                    // The first filtered action maps to charging 1 and the second to 0. Any other
                    // action does nothing.
                    if (intent.action == String(bs, Charsets.UTF_8)) {
                        val log = logger
                        val bs2 = byteArrayOf()
                        ByteDecoder.decode(bs2, 244)
                        log.info(String(bs2, Charsets.UTF_8))
                        updateState(1, fromSys = true)
                    } else {
                        val bs2 = byteArrayOf()
                        ByteDecoder.decode(bs2, 144)
                        if (intent.action == String(bs2, Charsets.UTF_8)) {
                            val log = logger
                            val bs4 = byteArrayOf()
                            ByteDecoder.decode(bs4, 134)
                            log.info(String(bs4, Charsets.UTF_8))
                            updateState(0, fromSys = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * 监听者，当前的缓存对象
     */
    val listeners = MutableLiveData<BatteryState>()

    /** [listeners] under the name the help lock screen observes it. */
    val batteryState: MutableLiveData<BatteryState> get() = listeners

    /**
     * The BatteryManager is looked up once, on first use, which happens in init.
     */
    val batteryManagerLazy =
        lazy {
            val application = AppComponentHolder.baseAppComponent.application
            val bs = byteArrayOf()
            ByteDecoder.decode(bs, 14)
            application.getSystemService(String(bs, Charsets.UTF_8)) as BatteryManager
        }

    /**
     * Unconfined runs a launched block in the calling thread until it first suspends.
     * SupervisorJob keeps one failed child from cancelling the scope.
     */
    val main = Dispatchers.Unconfined + SupervisorJob()
    val mainScope = CoroutineScope(main)

    var state: BatteryState = BatteryState()
    /**
     * Started in this order by start(): the charge registrar first, then the power registrar.
     */
    val children: List<Callback2> =
        listOf<Callback2>(
            ChargeReceiverRegistrar(),
            PowerReceiverRegistrar(),
        )

    init {
        // Below API M, isCharging is not consulted and charging starts at 0. Otherwise the initial
        // value comes from BatteryManager.
        state.charging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) if (batteryManagerLazy.value.isCharging) 1 else 0 else 0
    }

    /**
     * A new logger lookup is made on every access; nothing is cached.
     */
    val logger: LogFactory.Logger
        get() {
            val bs = byteArrayOf()
            ByteDecoder.decode(bs, 198)
            return LogFactory.getLogger(String(bs, Charsets.UTF_8))
        }

    override fun start() {
        val log = logger
        val bs = byteArrayOf()
        ByteDecoder.decode(bs, 7)
        log.info(String(bs, Charsets.UTF_8))
        for (child in children) {
            child.start()
        }
    }

    val stateSource: CallbackRegistry<StateListener> = CallbackRegistry()

    // 把最近一次的充电状态分发给每个监听者
    private val stateNotifier =
        object : Consumer<StateListener> {
            // Starts at 0 whatever init computed. It holds the value handed to every listener on
            // the next dispatch.
            var lastState: Int = 0

            // Null listeners are skipped.
            override fun accept(listener: StateListener?) {
                listener?.onStateChanged(lastState)
            }
        }

    interface StateListener {
        // 充电状态改变
        fun onStateChanged(state: Int)
    }

    // 更新充电状态；fromSys 为 true 时同时发布状态并通知监听者
    private fun updateState(
        charging: Int,
        fromSys: Boolean,
    ) {
        val current = state
        current.charging = charging
        if (fromSys) {
            publishState(current)
        }
        // Set before the launch below, so the dispatch delivers this call's value. For example,
        // updateState(1, true) publishes state, sets lastState to 1, and then each listener gets
        // onStateChanged(1).
        stateNotifier.lastState = charging
        if (fromSys) {
            // Runs on the Unconfined scope, so dispatch starts immediately in the caller's thread.
            mainScope.launch {
                stateSource.dispatch(stateNotifier)
            }
        }
    }

    fun publishState(state: BatteryState) {
        this.state = state
        // LiveData.setValue needs the main thread. Main.immediate runs at once when already on
        // main and otherwise posts there.
        mainScope.launch(Dispatchers.Main.immediate) {
            listeners.setValue(state)
        }
    }
}
