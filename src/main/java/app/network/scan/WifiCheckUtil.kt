/*
 * Each suspend method forwards to a single check and returns its Boolean unchanged, so callers can
 * chain them in any order.
 */
package app.network.scan

/** Runs the single security checks that SecurityCheckRepository chains. */
class WifiCheckUtil {
    suspend fun checkAppSignature(): Boolean = AppSignatureCheck().checkAppException()

    suspend fun checkSSl_SSLAttack(): Boolean = SslAttackCheckCoroutine()

    suspend fun checkWeb_ModifyAttack(): Boolean = WebModifyCheck().checkWebModify()

    suspend fun checkFish_wifi(): Boolean = FishWifiCheck().checkFishWiFi()

    suspend fun checkArp_Attack(): Boolean = ArpAttackCheck().checkArpAttack()
}
