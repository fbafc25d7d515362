// Stand-in for the social sign-in library's login helper (sign-in is not rebuilt).
package com.social.auth.session

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Stand-in for the social sign-in library's login helper (sign-in is not rebuilt): keeps whether
 * a user is signed in and tells [loginState]; its work runs on the IO scheduler.
 */
class LoginHelper(private val context: Context, private val owner: LifecycleOwner) {

    /** The schedulers the helper's store calls run on. */
    class SchedulerSet {
        fun scheduler(): Scheduler = Schedulers.io()
    }

    fun setLoggedIn(loggedIn: Boolean) {
        Companion.loggedIn = loggedIn
    }

    fun schedulers(): SchedulerSet = SchedulerSet()

    companion object {
        @Volatile
        var loggedIn: Boolean = false
            private set

        val loginState = MutableLiveData<Boolean>()
    }
}
