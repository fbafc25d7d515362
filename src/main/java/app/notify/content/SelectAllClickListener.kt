package app.notify.content

/** The screen's name for its select-all click (SelectAllClick). */
typealias SelectAllClickListener = SelectAllClick
