package app.dialog.trigger.ta

import app.scenes.countlimit.CountLimitRecorder

/**
 * [CountLimitRecorder.SimpleCountRepository] 的实现类，用于 TA 弹窗的展示计数。
 *
 * 各项计数使用的存储键名均取自 [TaHandle]。
 */
class TaDialogCountRepository : CountLimitRecorder.SimpleCountRepository() {

    /**
     * 获取当日展示计数的存储键名。
     *
     * @return 当日展示计数的存储键名。
     */
    override fun getDailyCountKey(): String =
        TaHandle.KEY_DAILY_COUNT

    /**
     * 获取总展示计数的存储键名。
     *
     * @return 总展示计数的存储键名。
     */
    override fun getDisplayCountKey(): String =
        TaHandle.KEY_DISPLAY_COUNT

    /**
     * 获取上次展示时间的存储键名。
     *
     * @return 上次展示时间的存储键名。
     */
    override fun getPreviousTimeKey(): String =
        TaHandle.KEY_PREVIOUS_TIME

    /**
     * 获取计数的存储键名。
     *
     * @return 计数的存储键名。
     */
    override fun getCheckCountKey(): String =
        TaHandle.KEY_COUNT
}
