/*
 * Runs five checks in a fixed order on one lazily built WifiCheckUtil and folds them into a single
 * Boolean, stopping at the first false. The checker is created on the first getChecker call and
 * then reused by later calls.
 */
package app.security.data

import app.autostart.model.ComponentInfo
import app.util.text.codec.strings.TextDecoder
import app.network.scan.WifiCheckUtil

class SecurityCheckRepository {
    val checkerLazy = lazy {
        WifiCheckUtil() }

    // 获取检测器实例（懒加载）
    fun getChecker() = checkerLazy.value

    // 依次执行各项检测，任一项失败即返回 false
    suspend fun checkNetworkSecurity(componentInfo: ComponentInfo): Boolean {
        val checker = getChecker()

      val isAppSignature= checker.checkAppSignature()
        if (!isAppSignature) return false

      val isSSl_SSLAttack= checker.checkSSl_SSLAttack()
        if (!isSSl_SSLAttack) return false

      val isWeb_ModifyAttack= checker.checkWeb_ModifyAttack()
        if (!isWeb_ModifyAttack) return false
      val isFish_wifi= checker.checkFish_wifi()
        if (!isFish_wifi) return false
      // The last check needs no early exit because its result is returned directly, so the method
      // yields true only when all five checks pass.
      val isArp_Attack= checker.checkArp_Attack()

        return isArp_Attack
    }

    companion object {

        init {
            // Runs once, when the class is initialized, before any checker is built.
            TextDecoder.decode(byteArrayOf(), 50)
        }
    }
}
