package support.ui.metrics.density

/** The density helper under the name the money task dialog calls it by (one object; `dpToPx` is its dp2px). */
typealias DensityUtils = common.ui.util.DensityUtils
