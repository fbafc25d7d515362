package core.base.lib.common.app.activity.navigation

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/**
 * A start context for a route: the screen or context a route is opened from, and the router that
 * builds the route's postcard.
 */
class Navigator(context: Context) : ContextWrapper(context) {

    val router: ARouter
        get() = ARouter.getInstance()
}
