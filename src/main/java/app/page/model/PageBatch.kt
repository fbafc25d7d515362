package app.page.model

/** The mine page's menu as the bridge channel keeps it (JsonChannel), with the time it was saved. */
class PageBatch(
    val items: List<Page>,
    val time: Long
) {
    /** [time] under the name the mine page reads. */
    val savedAt: Long get() = time
}
