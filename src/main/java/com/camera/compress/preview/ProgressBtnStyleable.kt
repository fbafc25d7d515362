/*
 * Exposes the progress button's styleable array and attribute indexes as static fields for reading
 * its XML attributes.
 */
package com.camera.compress.preview

import app.cleaner.R

/** The attributes of the preview's progress button (PreviewProgressButton). */
object ProgressBtnStyleable {
    @JvmField val PreviewProgressBtn: IntArray = R.styleable.PreviewProgressBtn
    /**
     * Indexes the PreviewProgressBtn array's TypedArray.
     */
    @JvmField val PreviewProgressBtn_progress_default_content = R.styleable.PreviewProgressBtn_progress_default_content
    @JvmField val PreviewProgressBtn_progress_max = R.styleable.PreviewProgressBtn_progress_max
}
