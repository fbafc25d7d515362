package app.ads.fullscreen.viewmodel

// The lottery settings' load handlers under the names the wheel subscribes them by.

typealias ConfigSuccessConsumer = app.session.ResultParser<Any>

typealias ConfigErrorConsumer = app.session.ErrorHandler<Any>
