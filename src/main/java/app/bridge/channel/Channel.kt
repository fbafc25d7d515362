package app.bridge.channel

import app.page.model.PageBatch

interface Channel {
    fun push(batch: PageBatch): Boolean
    fun pull(): PageBatch?

    /** [push] under the name that ActionViewModel calls. */
    fun save(batch: PageBatch): Boolean = push(batch)
}
