package app.base.event

/** The editor's compressed photo arrives as the compress task's result. */
typealias DialogEvent = lib.common.model.ResultWrapper<*>
