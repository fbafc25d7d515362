package common.ui.util.screen

/** The density helper under the name the withdraw dialog calls it by (one object; `dp` is its dp2px). */
typealias ScreenUtils = common.ui.util.DensityUtils
