package app.connection

/** The content connection under the name the guide's video and the charge screen use. */
typealias ConnectionHolder = ConnectionImpl
