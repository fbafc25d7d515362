package cleaner.cleanup.data.model

/**
 * What the WeChat/QQ clean page's header (app.cleanup.junk.CleanResultHeader) shows: the junk
 * task's published bucket (CleanObserver hands it over), its `limit` the task's state
 * (100/101 scanning, 102 scanned, 105 cleaned) and its section the result.
 */
typealias ScanState = app.media.model2.Bucket

/** The result of a WeChat/QQ scan: the task's section, its groups and their total. */
typealias ScanResult = app.media.model2.Section

val ScanState.status: Int get() = limit

val ScanState.result: ScanResult? get() = section

val ScanResult.groups: List<app.media.model2.Item>? get() = items

val ScanResult.totalSize: Long get() = weight
