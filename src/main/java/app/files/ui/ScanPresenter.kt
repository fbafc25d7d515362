package app.files.ui

/** The animation presenter of the battery pop-up page under the name its layout listener gives it. */
typealias ScanPresenter = AnimationOverlay
