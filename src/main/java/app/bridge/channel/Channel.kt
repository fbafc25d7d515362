package app.bridge.channel

import app.page.model.PageBatch

interface Channel {
    fun push(batch: PageBatch): Boolean
    fun pull(): PageBatch?

    /** [push] under the name that ActionViewModel calls. */
    fun save(batch: PageBatch): Boolean = push(batch)

    /** [pull] under the name that the mine page calls. */
    fun cache(): PageBatch? = pull()
}
