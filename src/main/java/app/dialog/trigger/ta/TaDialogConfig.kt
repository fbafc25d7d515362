package app.dialog.trigger.ta

import app.config.store.model.RemoteConfig
import app.scenes.countlimit.CountLimitRecorder

/**
 * TA 弹窗的计数配置实现类。
 *
 * 继承自 [CountLimitRecorder.DefaultRecorderConfig]，计数的 Key 与每日上限均取自 [RemoteConfig]。
 */
class TaDialogConfig : CountLimitRecorder.DefaultRecorderConfig() {

    /**
     * 返回计数使用的键。
     *
     * @return 远端下发的 `brandText`，若未下发则返回 `""`。
     */
    override fun getStrategyValue(): String =
        RemoteConfig.config?.preloadConfig?.brandText ?: ""

    /**
     * 返回该弹窗每日可展示的最大次数。
     *
     * @return 远端下发的每日展示上限。若远端未返回对应配置，默认返回 50。
     */
    override fun getDailyLimit(): Int =
        RemoteConfig.config?.preloadConfig?.regionCap ?: 50
}
