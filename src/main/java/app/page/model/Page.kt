package app.page.model

/**
 * A row of the mine page's menu (MineMenuAdapter, ActionViewModel): its action [type] (0 sign-in,
 * 1 lottery, 2 scratch card, 3 phone, 4 and 5 routes) and the progress that a tap resets; its
 * [title], and [clickMode] 1 when a reward video comes before its action (GuardedActions).
 */
class Page(
    var type: Int = 0,
    var offset: Int = 0,
    var body: String = ""
) {
    var title: String = ""
    var clickMode: Int = 0

    /** A fixed row of the mine page (settings, about): its type and title. */
    constructor(type: Int, title: String) : this(type) {
        this.title = title
    }
}
