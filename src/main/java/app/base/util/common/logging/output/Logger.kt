package app.base.util.common.logging.output

/** The tagged logger (Logger.tag(tag).log(message)) under the name the anti-fraud hooks import. */
typealias Logger = app.base.util.log.Logger
