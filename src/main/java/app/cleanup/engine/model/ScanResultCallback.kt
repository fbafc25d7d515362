package app.cleanup.engine.model

/** Hears how a scan is to go ([scanType]) and the result already known for it, if any. */
interface ScanResultCallback<T, R> {
    fun onResult(scanType: T, section: R)
}
