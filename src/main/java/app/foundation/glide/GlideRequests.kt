package app.foundation.glide

/** Glide's request manager under the name of the app's generated Glide API. */
typealias GlideRequests = com.bumptech.glide.RequestManager
