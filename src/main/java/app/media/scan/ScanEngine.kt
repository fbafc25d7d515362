/*
 * Loads page records through the database DAO and rewrites each record's etag and checksum in
 * place: StoreCodec decodes them, then every occurrence of a ByteStringDecoder string is removed.
 */
package app.media.scan

import app.cache.entry.PageRecord
import app.config.store.StoreCodec
import app.db2.AppDatabase
import app.util.ByteStringDecoder

class ScanEngine {
    /**
     * The DAO is fetched only on first use, not when ScanEngine is built.
     */
    val daoLazy = lazy { AppDatabase.getInstance().junkDbDao() }

    /**
     * onEach returns the same list, or null for null input; null or empty fields stay unchanged.
     */
    fun scanAll(records: List<PageRecord>?) =
        records?.onEach { r ->
            val et = r.etag
            val ma = r.checksum
            if (!et.isNullOrEmpty()) {
                val decode = StoreCodec.decode(et)
                r.etag = decode.replace(ByteStringDecoder.decode(byteArrayOf(), 0xf1), "")
            }
            if (!ma.isNullOrEmpty()) {
                val decode = StoreCodec.decode(ma)
                r.checksum = decode.replace(ByteStringDecoder.decode(byteArrayOf(), 0x49), "")
            }
        }
}
