package app.storage5

import com.tencent.mmkv.MMKV
import app.lib.common.util.ext.CoroutineUtils.LazyFactory

class MmkvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instanceLazy = LazyFactory.create { MmkvStore() }
        val instance by instanceLazy
    }
}
