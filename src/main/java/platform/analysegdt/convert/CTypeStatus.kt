package platform.analysegdt.convert

import platform.union.sdk.config.core.CType

/**
 * The value SdkImpl answers for a channel type: the type's code (1 ad, 2 mini game, 3 game,
 * 4 mm), the values app.info.impl.AppInfoImpl gives for the same four members.
 */
object CTypeStatus {
    @JvmStatic
    fun statusOf(type: CType): Int = type.code
}
