// Stand-in for the content SDK's block messages (com.common.core.text.tips; the SDK is not rebuilt):
// each rule of com.sdk.core.config.BlockRules named by its number, and the message of a refused page.
package com.common.core.text.tips

object BlockReasons {
    @JvmStatic fun firstRuleReason(): String = "rule 1"
    @JvmStatic fun secondRuleReason(): String = "rule 2"
    @JvmStatic fun thirdRuleReason(): String = "rule 3"
    @JvmStatic fun blockedMessage(): String = "blocked"
}
