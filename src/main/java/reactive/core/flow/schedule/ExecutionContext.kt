package reactive.core.flow.schedule

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** Where the services' Rx calls run: DEFAULT is the IO scheduler. */
object ExecutionContext {
    @JvmField
    val DEFAULT: Scheduler = Schedulers.io()
}
