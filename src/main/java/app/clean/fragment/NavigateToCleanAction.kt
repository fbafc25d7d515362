/*
 * Hands the owner's cleanItems, read at invoke time, to the CleanApkContinuation singleton's clean
 * with mode 2.
 */
package app.clean.fragment

import app.clean.CleanApkContinuation

/**
 * 以类型 2 对清理项调用 startScan。
 */
internal class NavigateToCleanAction(
    private val owner: TxCleanFragment
) : () -> Unit {
    override fun invoke() {
        CleanApkContinuation.getInstance().clean(2, owner.cleanItems)
    }
}
