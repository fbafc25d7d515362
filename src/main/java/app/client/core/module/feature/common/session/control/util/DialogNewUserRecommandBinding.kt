/*
 * Exposes the default MMKV store, created through MmkvProvider on first access.
 */
package app.client.core.module.feature.common.session.control.util

import com.tencent.mmkv.MMKV

object DialogNewUserRecommandBinding {
    val mmkv = lazy<MMKV?>(MmkvProvider)
}
