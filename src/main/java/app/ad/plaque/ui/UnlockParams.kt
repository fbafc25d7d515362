package app.ad.plaque.ui

import app.request.model.RequestParams

/** The unlock page's request params: [RequestParams.label] and [RequestParams.headerValue] under the setter names the red-pack unlock factory calls. */
fun RequestParams.setLabel(value: String) {
    label = value
}

fun RequestParams.setHeaderValue(value: String) {
    headerValue = value
}
