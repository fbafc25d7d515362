package common.ui.display.util

/** The photo picker's density helper: [common.ui.util.DensityUtils]. */
typealias DisplayUtils = common.ui.util.DensityUtils
