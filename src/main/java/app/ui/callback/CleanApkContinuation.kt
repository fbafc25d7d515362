package app.ui.callback

/** The video tab's binding, under the name its result consumer uses. */
typealias CleanApkContinuation = app.quavilor.databinding.VideoScaleBinding
