package app.core.net

/** The app's plain HTTP client under the name the lottery wheel loads its settings by. */
typealias ApiClient = app.common.base.core.net.http.client.ApiClient
