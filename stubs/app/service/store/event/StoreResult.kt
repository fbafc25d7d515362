package app.service.store.event

/** Stand-in for the ad layer's store answer (ad services are not rebuilt): a code and its message. */
data class StoreResult(val code: Int, val message: String)
