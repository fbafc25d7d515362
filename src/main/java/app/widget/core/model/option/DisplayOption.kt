package app.widget.core.model.option

/**
 * The four display options that platform.analysegdt.convert.OrdinalMapper maps by their order
 * to 0..3; no file names them, so they stand by their order.
 */
enum class DisplayOption { FIRST, SECOND, THIRD, FOURTH }
