package common.diagnostics.log.config.level.check

/** Whether a log level is on ([app.support.lazy.LazyFactory.isEnabled]), under the name the insets view checks it by. */
typealias LogLevels = app.support.lazy.LazyFactory
