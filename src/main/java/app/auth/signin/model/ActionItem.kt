package app.auth.signin.model

/** A menu row of the mine page: the row that MineMenuAdapter shows and ActionViewModel handles. */
typealias ActionItem = app.page.model.Page
