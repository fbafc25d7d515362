package app.record.path

import app.cache.entry.PageRecord

/** Where a junk rule record points: its path under external storage, kept in the record's etag. */
object RecordPaths {
    fun pathOf(record: PageRecord): String? = record.etag
}
