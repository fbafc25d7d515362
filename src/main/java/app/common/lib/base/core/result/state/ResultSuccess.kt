package app.common.lib.base.core.result.state

import app.base.core.arch.common.list.ImageList

/** A picture task that ended with [data]. */
class ResultSuccess<T>(val data: T) : ImageList<T>() {

    override fun isFinished(): Boolean = true
}
