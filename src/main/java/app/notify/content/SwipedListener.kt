package app.notify.content

/** The screen's name for a swiped notification's removal (RemoveItemFunction). */
typealias SwipedListener = RemoveItemFunction
