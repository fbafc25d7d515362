package app.camera.api

/** The app's plain HTTP client under the name the lottery settings are kept by. */
typealias ApiService = app.common.base.core.net.http.client.ApiClient
