package com.sdk.core.page.loader

/** The host screen and tab item of a service page: app.sdk.page.SourceHolder (its `host` and `tabItem`). */
typealias ServicePageLoader = app.sdk.page.SourceHolder
