package app.notify.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.storage5.EventTracker
import app.cache2.BooleanCallbackAdapter
import app.cache2.StorageUtils
import com.alibaba.android.arouter.launcher.ARouter
import app.util.ByteStringDecoder
import com.tbruyelle.rxpermissions2.RxPermissions
import app.text.StringDecoder
import java.util.function.Consumer

/**
 * Notification permission helpers for the dialog module.
 */
object NotificationPermissions {
    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean {
        return if (StorageUtils.isAtLeastR()) {
            StorageUtils.hasPersistedUriPermission(context)
        } else {
            val state = ContextCompat.checkSelfPermission(context, ByteStringDecoder.decode(byteArrayOf(), 233))
            state == PackageManager.PERMISSION_GRANTED
        }
    }

    @JvmStatic
    @SuppressLint("NewApi")
    fun requestNotificationPermission(
        context: Context,
        permission: String,
        callback: Consumer<Boolean>,
    ) {
        EventTracker.trackPair(
            ByteStringDecoder.decode(byteArrayOf(), 249),
            ByteStringDecoder.decode(byteArrayOf(), 116),
        )
        if (StorageUtils.isAtLeastR()) {
            if (StorageUtils.hasPersistedUriPermission(context)) {
                callback.accept(true)
            } else {
                val finish: (Boolean) -> Unit = { granted ->
                    callback.accept(granted)
                    EventTracker.trackEventDetail(
                        ByteStringDecoder.decode(byteArrayOf(), 103),
                        StringDecoder.decode(byteArrayOf(), 211),
                    )
                }
                if (StorageUtils.hasPersistedUriPermission(context)) {
                    finish.invoke(true)
                } else {
                    // The opened page reports its result through the stored callback.
                    StorageUtils.permissionCallback = BooleanCallbackAdapter(finish)
                    ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 241))
                        .withString(ByteStringDecoder.decode(byteArrayOf(), 224), permission)
                        .navigation()
                }
            }
        } else if (context is FragmentActivity) {
            val activity = context
            val result: (Boolean) -> Unit = { callback.accept(it) }
            if (hasNotificationPermission(activity)) {
                result.invoke(true)
            } else {
                val rxPermissions = RxPermissions(activity)
                EventTracker.trackPair(StringDecoder.decode(byteArrayOf(), 180), activity.toString())
                rxPermissions.request(*emptyArray())
                    .subscribe { granted ->
                        result.invoke(granted)
                    }
            }
        }
    }
}
