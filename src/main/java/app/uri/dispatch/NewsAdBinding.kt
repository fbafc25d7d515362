package app.uri.dispatch

import app.web.R

/** The web module's layouts under the names its data binding mapper (WebDataBinderMapper) reads. */
object NewsAdBinding {
    @JvmField
    val pi__activity_toolbar_web = R.layout.pi__activity_toolbar_web

    @JvmField
    val pi__layout_web = R.layout.pi__layout_web

    @JvmField
    val pi__layout_web_embed = R.layout.pi__layout_web_embed

    @JvmField
    val pi__layout_web_toolbar = R.layout.pi__layout_web_toolbar
}
