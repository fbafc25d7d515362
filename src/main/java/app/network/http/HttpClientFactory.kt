package app.network.http

/** The app's OkHttp client factory under the name the image download uses. */
typealias HttpClientFactory = app.net.http.client.config.factory.HttpConfig
