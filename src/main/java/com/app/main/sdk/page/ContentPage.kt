package com.app.main.sdk.page

/** The content page that a content page provider makes (app.sdk.page's PageMapper and ContentExtractor). */
typealias ContentPage = app.reader.model.provider.FragmentSupplier
