package app.lottery.report

/** The lottery dialogs' event reports: the same calls as [app.reporting.EventReporter]. */
typealias LotteryReporter = app.reporting.EventReporter
