package com.app.main.sdk.page

/** A content page that a provider made: its content (app.sdk.page.ContentExtractor hands it on). */
interface ContentPage {
    fun content(): Any
}
