package app.ads.session

/** A placement's ad session that AdLifecycleListener prepares, binds and unbinds. */
class AdSession(val placement: String)
