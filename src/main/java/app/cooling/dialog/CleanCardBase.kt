/*
 * Asks for notification permission before a cleanup and, only once it is granted, navigates with
 * ARouter and then records the cleanup.
 */
package app.cooling.dialog

import android.content.Context
import app.clean.dialog.AnimationOverlay
import app.clean.dialog.CleanupPanel
import app.text.StringDecoder
import app.content.ContentItem
import app.notify.dialog.NotificationPermissions
import com.alibaba.android.arouter.launcher.ARouter
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import java.util.function.Consumer

/**
 * 清理卡片基类
 * 执行清理前先申请通知权限，授权后跳转到清理页面并记录本次清理
 */
open class CleanCardBase : CleanupPanel() {
    /**
     * Returns true as soon as the request is made, since navigation and recordCleanup run only
     * inside the callback; true does not mean the cleanup ran.
     */
    override fun startCleanup(activity: Context): Boolean {
        NotificationPermissions.requestNotificationPermission(
            activity,
            getInfo().url,
            Consumer {
                if (it) {
                    ARouter.getInstance()
                        .build(OOOO0o.oO00oOO0(byteArrayOf(), 74)).navigation()
                    recordCleanup()
                }
            }
        )
        return true
    }

    /**
     * Card info with id 18; the icon source depends on the shared overlay's enabled flag, and the
     * secondary action is off.
     */
    override fun createInfo(): ContentItem {
        return ContentItem(
            id = 18,
            name = OOOO0o.oO00oOO0(byteArrayOf(), 140),
            desc = StringDecoder.decode(byteArrayOf(), 200),
            icon = if (AnimationOverlay.instance.enabled) StringDecoder.decode(byteArrayOf(), 218) else OOOO0o.oO00oOO0(byteArrayOf(), 143),
            length = "",
            cardInfo = StringDecoder.decode(byteArrayOf(), 35),
            duration = OOOO0o.oO00oOO0(byteArrayOf(), 58),
            summaryTitle = "",
            summarySubtitle = OOOO0o.oO00oOO0(byteArrayOf(), 144),
            secondaryActionEnabled = false
        )
    }
}
