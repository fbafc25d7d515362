package com.sample.app.overlay

import android.view.View
import android.view.ViewGroup

/** The pop-up pages' button animation, under the name the unused-APK page imports it. */
typealias AnimationOverlay = app.files.ui.AnimationOverlay

/** [app.files.ui.AnimationOverlay.attachTo] under the name the unused-APK page calls it; [offset] is its size. */
fun AnimationOverlay.show(targetLayout: ViewGroup, anchorView: View, offset: Float): View =
    attachTo(targetLayout, anchorView, sizeDp = offset)

/** [app.files.ui.AnimationOverlay.removeFromParent] under the name the unused-APK page calls it. */
fun AnimationOverlay.release(view: View?) = removeFromParent(view)
