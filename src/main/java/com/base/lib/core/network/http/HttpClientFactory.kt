package com.base.lib.core.network.http

/** The app's OkHttp client factory under the name the wallpaper detail page uses. */
typealias HttpClientFactory = app.net.http.client.config.factory.HttpConfig
