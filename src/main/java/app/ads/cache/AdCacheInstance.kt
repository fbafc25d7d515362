package app.ads.cache

/** The app-wide cache, in the form in which Kotlin callers ask for it. */
fun AdCache.Companion.getInstance(): AdCache = instance
