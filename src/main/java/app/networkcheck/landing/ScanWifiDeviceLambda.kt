/*
 * Scans for devices at the address in checkResult and posts each entry found to scanResults. It
 * then pads short runs while the ad loads, and passes the fetch result to onResult.
 */
package app.networkcheck.landing

import android.util.Log
import app.content.KeyValue

internal class ScanWifiDeviceLambda(
    private val viewModel: NetworkCheckViewModel,
    private val onResult: (Boolean) -> Unit,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = viewModel.checkResult.value
        val address = result?.data?.address
        // A missing result, missing data or empty address reports false at once, with no scan.
        if (address.isNullOrEmpty()) {
            onResult(false)
            return
        }
        val startTs = System.currentTimeMillis()
        val deviceInfoList = mutableListOf<KeyValue>()
        // 依赖数据层，从数据层拉去连接详情
        val result1 = viewModel.repository.moduleLazy.value.fetchConnectInfo(address) {
            Log.i(
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 201),
                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 220) + it
            )
            deviceInfoList.add(it)
            // The same mutable list is posted each time, so observers see it grow.
            viewModel.scanResults.postValue(deviceInfoList)
        }
        // 保证扫描过程如果时间过快，至少将广告拉去到展示期
        val endTs = System.currentTimeMillis()
        if (endTs - startTs < 8000L) {
            // For example, a scan taking 3000 ms then waits up to 5000 ms more, and stops early
            // once adLoadEnded is true.
            viewModel.waitAdLoadEnd(8000L - (endTs - startTs))
        }
        onResult(result1)
    }
}
