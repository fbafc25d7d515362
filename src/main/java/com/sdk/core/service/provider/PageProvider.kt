package com.sdk.core.service.provider

/** The content page service that the tabs' view model looks up through ARouter: the app's [app.reader.model.provider.ContentPageProvider]. */
typealias PageProvider = app.reader.model.provider.ContentPageProvider
