package app.mine.detail

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler

/* The profile page's calls under the names it makes them. */

/** Sets the value. */
internal fun <T> MutableLiveData<T>.o0OO00oO(value: T?) = setValue(value)

/** Subscribes on [scheduler]. */
internal fun Completable.o00oo0o0(scheduler: Scheduler): Completable = subscribeOn(scheduler)

/** The user's region as the profile's last row shows it: country, province and city. */
internal val app.wechat.oauth.model.WeChatOAuthUser.description: String?
    get() = listOfNotNull(country, province, city).filter { it.isNotEmpty() }.joinToString(" ")
