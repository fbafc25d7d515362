/*
 * Calls the CleanApkContinuation singleton's clean with mode 4 on the owner's cleanItems, read
 * when invoked rather than at construction.
 */
package app.clean.fragment

import app.clean.CleanApkContinuation

/**
 * 以类型 4 对清理项调用 startScan。
 */
internal class NavigateToResultAction(
    private val owner: TxCleanFragment
) : () -> Unit {
    override fun invoke() {
        CleanApkContinuation.getInstance().clean(4, owner.cleanItems)
    }
}
