/*
 * Supplies the default MMKV instance as a no-argument function for lazy initialization.
 */
package app.client.core.module.feature.common.session.control.util

import com.tencent.mmkv.MMKV

internal object MmkvProvider : () -> MMKV {
    override fun invoke(): MMKV {
        return MMKV.defaultMMKV()
    }
}
