package com.sdk.core.page.loader

/**
 * Asks the content page service for the page of a tab item (the tabs' view model): app.sdk.page's
 * PageMapper, with the loader's host screen as its context and the item's SDK app id and code.
 */
typealias ServicePageMapper = app.sdk.page.PageMapper
