package app.base.core.network.request

/** What a [RequestObservable] asks the app's server: the [path] and its [value] (the scratch page's two keys). */
class RequestParams(val path: String, val value: String)
