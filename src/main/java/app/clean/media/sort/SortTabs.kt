package app.clean.media.sort

/* The media screens' pager and sort tabs under the names that the video screen gives them. */

typealias SortPagerAdapter = app.cleanup.ui.sort.SortPagerAdapter

/** A sort tab's view, as app.common.util2.TabHelper makes it. */
typealias TabItem = app.cleanup.common.ui.SortTabLayout

/** The documents screen's pager of its three lists. */
typealias DocumentsPagerAdapter = app.cleanup.ui.sort.SortPagerAdapter
