package libcommon.databinding

import app.R

/** The common module's layouts, by name. */
object LayoutRes {
    @JvmField val libcommon_view_toolbar = R.layout.libcommon_view_toolbar
}
