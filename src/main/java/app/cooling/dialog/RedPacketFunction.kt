package app.cooling.dialog

/** The red-packet card (type 19) under the name its test page and the home page give it. */
typealias RedPacketFunction = CleanApkContinuation
