package app.ad.plaque.ui

import app.request.model.RequestParams

/** The unlock page's request params: [RequestParams.label] and [RequestParams.headerValue] under the setter names the red-pack unlock factory calls. */
fun RequestParams.setLabel(value: String) {
    label = value
}

fun RequestParams.setHeaderValue(value: String) {
    headerValue = value
}

/**
 * The tab ad codes that [TabState] reads: the route's values 1 to 4, which the scene factories set as
 * [RequestParams.accept], [RequestParams.scheme], [RequestParams.contentType] and [RequestParams.userAgent].
 */
val RequestParams.firstKey: String? get() = accept

val RequestParams.secondKey: String? get() = scheme

val RequestParams.thirdKey: String? get() = contentType

val RequestParams.fourthKey: String? get() = userAgent

/** The request's values as [TabState] keeps them: [RequestParams.toMap]. */
fun RequestParams.toState(): MutableMap<String?, String?> = toMap()
