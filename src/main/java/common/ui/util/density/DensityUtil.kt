package common.ui.util.density

/** The density helper under the name the money award dialog calls it by (one object). */
typealias DensityUtil = common.ui.util.DensityUtils
