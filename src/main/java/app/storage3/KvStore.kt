package app.storage3

import app.toolkit.core.util.ext.lazy.LazyFactory
import com.tencent.mmkv.MMKV

class KvStore {

    companion object {

        val kvStoreLazy = LazyFactory.createLazy { KvStore() }

    }

    val kv: MMKV = MMKV.defaultMMKV()

}
