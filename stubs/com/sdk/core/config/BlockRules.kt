// Stand-in for the content SDK's block rules (com.sdk.core.config; the SDK is not rebuilt and no
// file says what its three rules check): a rule holds only once it has been set (a test's own call),
// and each block is recorded with the scene that was refused.
package com.sdk.core.config

import android.content.Context
import android.util.Log

object BlockRules {

    /** The rules that hold, by number (1, 2, 3). */
    @JvmStatic
    val held: MutableSet<Int> = mutableSetOf()

    /** The scenes refused, rule number to the last refused scene. */
    @JvmStatic
    val recorded: MutableMap<Int, Int> = mutableMapOf()

    @JvmStatic fun isBlockedByFirstRule(context: Context): Boolean = 1 in held
    @JvmStatic fun isBlockedBySecondRule(): Boolean = 2 in held
    @JvmStatic fun isBlockedByThirdRule(): Boolean = 3 in held

    @JvmStatic fun recordFirstRuleBlock(scene: Int) = record(1, scene)
    @JvmStatic fun recordSecondRuleBlock(scene: Int) = record(2, scene)
    @JvmStatic fun recordThirdRuleBlock(scene: Int) = record(3, scene)

    private fun record(rule: Int, scene: Int) {
        recorded[rule] = scene
        Log.i("BlockRules", "rule $rule blocked scene $scene")
    }
}
