package app.ui.list.resources

import com.bumptech.glide.RequestBuilder

// GlideImageLoader's names for Glide's request options. Which options the three calls without
// arguments stand for is not in the code, so they leave the request as it is.

fun <T> RequestBuilder<T>.ooOOOOo0(): RequestBuilder<T> = this

fun <T> RequestBuilder<T>.o00oo0o0(): RequestBuilder<T> = this

fun <T> RequestBuilder<T>.OO0O0O0(): RequestBuilder<T> = this
