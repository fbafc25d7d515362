package app.feedback.mail

/** The about page's feedback row: [OpenFeedTask] opens the feedback page. */
typealias AboutEntryAction = OpenFeedTask
