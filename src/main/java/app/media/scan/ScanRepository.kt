/*
 * A single shared instance loads page records for the given strings from the DAO and decodes their
 * fields in place before returning the same list.
 */
package app.media.scan

import app.cache.entry.PageRecord

class ScanRepository {

    companion object Holder {
        val scanEngineLazy = lazy { ScanRepository() }
        fun getInstance(): ScanRepository = scanEngineLazy.value
    }

    val engine = ScanEngine()

    fun scan(list: List<String>): List<PageRecord> {
        val records = engine.daoLazy.value.load(list)
        engine.scanAll(records)
        return records
    }
}
