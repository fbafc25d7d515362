package app.bridge.channel

import app.page.model.PageBatch

interface Channel {
    fun push(batch: PageBatch): Boolean
    fun pull(): PageBatch?
}
