package app.background.model.show

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/** The template screen's link to the wallpapers (/wallpaper/main), at a tab, with the click's event and pages. */
object TowerRoute {
    const val PATH = "/wallpaper/main"

    fun jumpLoveBg(activity: Activity?, index: Int, event: String, page: String, subPage: String, finish: Boolean): Any? {
        if (activity == null) return null
        val target = ARouter.getInstance().build(PATH)
            .withInt(EventClickConstant.KEY_INDEX, index)
            .withString(EventClickConstant.KEY_EVENT, event)
            .withString(RecommendPageConstant.KEY_PAGE, page)
            .withString(RecommendPageConstant.KEY_SUB_PAGE, subPage)
            .navigation(activity)
        if (finish) activity.finish()
        return target
    }
}

/** The click events that the template screen reports. */
object EventClickConstant {
    const val KEY_INDEX = "index"
    const val KEY_EVENT = "event"
    const val RE_EVENT_HOME_PAGE = "re_event_home_page"
}

/** The pages that a wallpaper recommendation comes from. */
object RecommendPageConstant {
    const val KEY_PAGE = "page"
    const val KEY_SUB_PAGE = "sub_page"
    const val PAGE_WALLPAPER_DESKTOP_HOME = "page_wallpaper_desktop_home"
    const val PAGE_WALLPAPER_DESKTOP_HOME_WIDGET = "page_wallpaper_desktop_home_widget"
}
