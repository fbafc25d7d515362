/*
 * Holds drawable resource ids under the same names as their R.drawable entries, plus setIcon,
 * which puts one of them on an ImageView. The properties have no @JvmField, so Java reads them
 * through getters on AppIcons.INSTANCE, as in AppIcons.INSTANCE.getCleanup_icon_fdj(); Kotlin
 * reads AppIcons.cleanup_icon_fdj.
 */
package app.binding.mapper

import android.widget.ImageView
import app.R

/** The drawables the tools grid shows, by name. */
object AppIcons {
    /**
     * Kotlin reads every id from R at the first use of AppIcons, because that is when it
     * initialises an object's properties.
     */
    val cleanup_icon_tools_weather = R.drawable.cleanup_icon_tools_weather
    val ic_garbagecleaning_function = R.drawable.ic_garbagecleaning_function
    val cleanup_icon_tools_calendar = R.drawable.cleanup_icon_tools_calendar
    val cleanup_icon_tools_flow = R.drawable.cleanup_icon_tools_flow
    val cleanup_icon_tools_parameter = R.drawable.cleanup_icon_tools_parameter
    val cleanup_icon_tools_flashlight_open = R.drawable.cleanup_icon_tools_flashlight_open
    val cleanup_icon_tools_font = R.drawable.cleanup_icon_tools_font
    val cleanup_icon_tools_alarm = R.drawable.cleanup_icon_tools_alarm
    val cleanup_icon_tools_album = R.drawable.cleanup_icon_tools_album
    val cleanup_icon_fdj = R.drawable.cleanup_icon_fdj
    val cleanup_icon_sbcc = R.drawable.cleanup_icon_sbcc
    val cleanup_icon_tzql = R.drawable.cleanup_icon_tzql
    val cleanup_icon_znyl = R.drawable.cleanup_icon_znyl
    val ic_notify_select = R.drawable.ic_notify_select
    val scenes_icon_guide_warnning = R.drawable.scenes_icon_guide_warnning
    val ic_networkacceleration_function = R.drawable.ic_networkacceleration_function
    val ic_notify_normal = R.drawable.ic_notify_normal
    val scenes_app_manager_icon = R.drawable.scenes_app_manager_icon
    val ic_saving_function = R.drawable.ic_saving_function
    val ic_antivirus_function = R.drawable.ic_antivirus_function
    val ic_camera_function = R.drawable.ic_camera_function
    val ic_cooling_function = R.drawable.ic_cooling_function
    val ic_qq_function = R.drawable.ic_qq_function
    val ic_wechat_function = R.drawable.ic_wechat_function
    val ic_hortvideo_function = R.drawable.ic_hortvideo_function
    /**
     * Names with a double underscore, such as ic__mobilacceleration_function, are spelt exactly
     * like their resources. If a resource name changes, the build fails at this line.
     */
    val ic__mobilacceleration_function = R.drawable.ic__mobilacceleration_function
    val ic__signaloptimization_function = R.drawable.ic__signaloptimization_function
    val ic_residue_function = R.drawable.ic_residue_function
    val ic_slowoptimization_function = R.drawable.ic_slowoptimization_function
    val ic__safe_function = R.drawable.ic__safe_function
    val ic_redpacket_function = R.drawable.ic_redpacket_function
    val ic_prevent_function = R.drawable.ic_prevent_function
    val ic_magnifier_shooting_flashlight_sel = R.drawable.ic_magnifier_shooting_flashlight_sel
    val ic_magnifier_shooting_flashlight_not = R.drawable.ic_magnifier_shooting_flashlight_not

    /**
     * res must be a drawable id such as those above. setImageResource loads it and replaces the
     * view's current image. It returns Unit, so setIcon returns Unit too.
     */
    fun setIcon(view: ImageView, res: Int) = view.setImageResource(res)
}
