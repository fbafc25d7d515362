package app.base.lib.util.text.format

/** A size's number and unit apart (the speed test's name for the app's size formatter). */
typealias ByteSizeFormatter = app.common.io.file.size.format.SizeFormatter
