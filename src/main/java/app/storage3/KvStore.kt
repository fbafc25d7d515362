/*
 * Exposes the default MMKV instance through a lazily created KvStore, which fetches it in its
 * constructor.
 */
package app.storage3

import app.support.lazy.LazyFactory
import com.tencent.mmkv.MMKV

class KvStore {

    companion object {

        val kvStoreLazy = LazyFactory.createLazy { KvStore() }

        fun get(): KvStore = kvStoreLazy.value

    }

    val kv: MMKV = MMKV.defaultMMKV()

}
