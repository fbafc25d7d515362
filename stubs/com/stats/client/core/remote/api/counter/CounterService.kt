package com.stats.client.core.remote.api.counter

import io.reactivex.rxjava3.core.Single

/**
 * Stand-in for a stats SDK's counter service that no registry serves: the SDK's counts are not
 * rebuilt, so every key reads as its default.
 */
class CounterService private constructor() {

    fun queryCount(key: String, default: Int = 0): Single<Int> = Single.just(default)

    companion object {
        private val instance = CounterService()

        @JvmStatic
        fun getInstance(): CounterService = instance
    }
}
