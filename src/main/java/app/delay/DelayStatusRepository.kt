package app.delay

import app.ads.AdConfigRepository
import app.props.console.TimedTextMapper
import io.reactivex.rxjava3.core.Single

/** The state of the ad config's delays, each counted from when the config was set ([AdConfigRepository.loadTime]). */
class DelayStatusRepository private constructor() {

    class Status(private val since: Long) {
        /** [name], [delay] (seconds) and whether that delay has not yet run out. */
        fun describe(delay: Long, name: String): String = TimedTextMapper(delay, name).apply(since)
    }

    fun query(block: (Status) -> String): Single<String> =
        Single.fromCallable { block(Status(AdConfigRepository.loadTime)) }

    companion object {
        private val instance = DelayStatusRepository()

        @JvmStatic
        fun getInstance(): DelayStatusRepository = instance
    }
}
