package app.config.store

import android.content.Context
import com.sdk.core.config.BlockRules

/**
 * The content SDK's three block rules ([BlockRules]) under the names the feed cards (ToolCard,
 * ShowcaseCard) check them by before they show: each rule with the call that records the refused card;
 * and under the names that the start's ad request filter (app.init.SdkInitializer) calls them by.
 */
object ReportThrottle {
    @JvmStatic fun isSupportedDevice(context: Context): Boolean = BlockRules.isBlockedByFirstRule(context)
    @JvmStatic fun isFeatureEnabled(): Boolean = BlockRules.isBlockedBySecondRule()
    @JvmStatic fun isMainProcess(): Boolean = BlockRules.isBlockedByThirdRule()

    @JvmStatic fun reportShown(scene: Int) = BlockRules.recordFirstRuleBlock(scene)
    @JvmStatic fun reportDismissed(scene: Int) = BlockRules.recordSecondRuleBlock(scene)
    @JvmStatic fun logStatus(scene: Int) = BlockRules.recordThirdRuleBlock(scene)

    @JvmStatic fun isAppThrottled(context: Context): Boolean = BlockRules.isBlockedByFirstRule(context)
    @JvmStatic fun isThrottled(): Boolean = BlockRules.isBlockedBySecondRule()
    @JvmStatic fun hasPendingThrottle(): Boolean = BlockRules.isBlockedByThirdRule()
    @JvmStatic fun setThrottleState(scene: Int) = BlockRules.recordThirdRuleBlock(scene)
}
