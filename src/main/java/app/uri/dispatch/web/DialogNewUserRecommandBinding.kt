package app.uri.dispatch.web

import app.web.R

/** View ids of the toolbar web page that its bindings map, by name. */
object DialogNewUserRecommandBinding {
    @JvmField
    val titleBar = R.id.titleBar

    @JvmField
    val toolbarContainer = R.id.toolbarContainer

    @JvmField
    val webContainer = R.id.webContainer

    @JvmField
    val webView = R.id.webView

    @JvmField
    val retryBtn = R.id.retryBtn
}
