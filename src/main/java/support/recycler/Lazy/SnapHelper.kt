package support.recycler.Lazy

import androidx.recyclerview.widget.PagerSnapHelper

/** Snaps a list to one page at a time. */
typealias SnapHelper = PagerSnapHelper
