package app.clean.fragment

import com.app.core.clean.scan.CleanApkContinuation

/**
 * 以类型 2 对清理项调用 startScan。
 */
internal class NavigateToCleanAction(
    private val owner: TxCleanFragment
) : () -> Unit {
    override fun invoke() {
        CleanApkContinuation.instance().startScan(2, owner.cleanItems)
    }
}
