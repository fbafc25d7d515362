package app.camera.compress.main.stats

/**
 * Plain stand-in for the photo features' ad statistics (ad services are not rebuilt): a counted
 * ad request is recorded nowhere.
 */
object AdStatistics {
    fun requestCount() {}
}
