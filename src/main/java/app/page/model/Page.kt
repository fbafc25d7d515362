package app.page.model

/**
 * A row of the mine page's menu (MineMenuAdapter, ActionViewModel): its action [type] (0 sign-in,
 * 1 lottery, 2 scratch card, 3 phone, 4 and 5 routes) and the progress that a tap resets.
 */
class Page(
    var type: Int = 0,
    var offset: Int = 0,
    var body: String = ""
)
