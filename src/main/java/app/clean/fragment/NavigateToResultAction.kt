package app.clean.fragment

import com.app.core.clean.scan.CleanApkContinuation

/**
 * 以类型 4 对清理项调用 startScan。
 */
internal class NavigateToResultAction(
    private val owner: TxCleanFragment
) : () -> Unit {
    override fun invoke() {
        CleanApkContinuation.instance().startScan(4, owner.cleanItems)
    }
}
