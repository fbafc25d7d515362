package app.export.sdk.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

import java.util.concurrent.atomic.AtomicBoolean

import wallpaper.engine.live.LiveWallpaperService
import wallpaper.ui.screen.HostActivity

import app.intent.CallbackRegistry
import app.launch.intent2.ComponentRegistry
import app.launch.intent2.LaunchCallback
import app.launch.intent2.Launcher
import app.notify.AppContextHolder
import app.core.service.context.IntentLauncher
import app.core.service.monitor.EventMonitor
import app.core.service.monitor.ScreenMonitor
import app.core.service.monitor.VisibilityMonitor
import app.text.lookup.StringTable
import app.lifecycle.monitor.LastSeenRegistry
import app.lifecycle.monitor.MessageLogger
import app.lifecycle.monitor.PlaybackFlags
import app.lifecycle.monitor.ScreenStateHandler
import app.lifecycle.monitor.VisibilityRelay
import app.device.rom.detect.util.AppState
import app.core.di.AppComponentHolder
import app.support.lazy.LazyFactory
import app.text.StringDecoder
import ui.base.common.dialog.BaseDialogFragment
import ui.base.common.activity.AnimationHost

@Route(path = "/export/sdk/d")
class WallpaperSdkProvider : Launcher, IProvider {
    @JvmField
    val listeners = CallbackRegistry<LaunchCallback>()

    @JvmField
    var initialized = AtomicBoolean()

    override fun dispatch(callback: LaunchCallback) {
        val registry = listeners
        synchronized(registry.callbacks) {
            val hashCode = callback.hashCode()
            if (registry.callbacks.containsKey(hashCode)) {
                registry.callbacks.remove(hashCode)
            }
        }
    }

    override fun launch(context: Context, destination: Intent) {
        IntentLauncher.start(context, destination, false)
    }

    override fun getVersion(): String {
        return "1.3.1.2"
    }

    // Tries the picker component from the string table first, then the system live wallpaper chooser.
    override fun prepare(context: Context) {
        if (AppState.usesComponentPicker()) {
            val wallpaperIntent = Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(context, LiveWallpaperService::class.java)
                )
                StringTable.initEntries()
                component = ComponentName.unflattenFromString(
                    StringTable.entries[StringDecoder.decode(byteArrayOf(), 81)]
                )
            }
            val pm = context.packageManager
            val list = pm.queryIntentActivities(wallpaperIntent, 0)
            var exported = false
            if (list != null) {
                for (item in list) {
                    val ai = item.activityInfo
                    if (ai != null && ai.exported) {
                        exported = true
                        break
                    }
                }
            }
            if (exported) {
                if (BaseDialogFragment.tryStartActivity(
                        context,
                        wallpaperIntent,
                        true
                    )
                ) {
                    return
                }
            }
        }
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
            putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(context, LiveWallpaperService::class.java)
            )
        }
        BaseDialogFragment.tryStartActivity(context, intent, true)
    }

    override fun getSource(): String? {
        return if (AppContextHolder.Holder.instance.settings != null) "" else null
    }

    override fun reset() {
        val holder = AppContextHolder.Holder.instance
        val settings = holder.settings
        if (settings != null && settings.silent) {
            BaseDialogFragment.startActivityClass(
                holder.appContext,
                HostActivity::class.java,
                true
            )
        }
    }

    override fun register(callback: LaunchCallback) {
        listeners.register(callback)
    }

    override fun flush() {
        AppContextHolder.Holder.instance.flush()
    }

    override fun init(context: Context) {
    }

    override fun openFallback(context: Context, source: Intent) {
        IntentLauncher.start(context, source, true)
    }

    override fun getSettings(): ComponentRegistry? {
        return LastSeenRegistry.componentRegistry
    }

    override fun close() {
        if (!PlaybackFlags.shouldShowDebugHeader.get()) return
        if (!initialized.compareAndSet(false, true)) return
        val visibilityMonitor = VisibilityMonitor.Holder.instance
        val relay = VisibilityRelay()
        synchronized(visibilityMonitor) {
            if (visibilityMonitor.relays == null) {
                visibilityMonitor.relays = ArrayList()
            }
            if (!visibilityMonitor.relays!!.contains(relay)) {
                visibilityMonitor.relays!!.add(relay)
            }
        }
        ScreenMonitor.Holder.instance.addListener(ScreenStateHandler())
        val handler: Handler = EventMonitor.handler
        val eventMonitor = EventMonitor.Holder.instance
        val logger = MessageLogger(listeners)
        synchronized(eventMonitor) {
            if (eventMonitor.loggers == null) {
                eventMonitor.loggers = ArrayList()
            }
            eventMonitor.loggers!!.add(logger)
        }
        synchronized(eventMonitor) {
            if (!eventMonitor.registered) {
                var context = AppContextHolder.Holder.instance.context
                if (context != null) {
                    if (context.applicationContext != null) {
                        context = context.applicationContext
                    }
                    val filter = IntentFilter()
                    filter.addAction(EventMonitor.Actions.baseAction)
                    if (AppState.usesAlternateAction()) {
                        filter.addAction(StringTable.alternateAction())
                    } else if (AppState.usesComponentPicker()) {
                        filter.addAction(StringTable.pickerAction())
                    }
                    try {
                        context.registerReceiver(eventMonitor.receiver, filter)
                    } catch (t: Throwable) {
                    }
                    if (AppState.usesComponentPicker()) {
                        try {
                            val contentResolver = context.contentResolver
                            StringTable.initEntries()
                            contentResolver.registerContentObserver(
                                Uri.parse(StringTable.entries[StringDecoder.decode(byteArrayOf(), 57)]),
                                true,
                                eventMonitor.observer
                            )
                        } catch (t: Throwable) {
                        }
                    }
                    eventMonitor.registered = true
                }
            }
        }
    }

    override fun isEnabled(): Boolean {
        return LazyFactory.isSet(AppComponentHolder.baseAppComponent.enabledFlag())
    }

    override fun canHandle(activity: Activity): Boolean = activity is AnimationHost

    companion object
}
