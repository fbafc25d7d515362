package app.news.multi

import androidx.lifecycle.MutableLiveData

/** The names the tabbed news screen gives its view model and factory. */
typealias TabViewModel = NewsMultiViewModel

typealias TabViewModelFactory = MultiUserViewModelFactory

/** The tabs' LiveData call as TabLoadCoroutine makes it: set the value (posted from other threads). */
fun <T> MutableLiveData<T>.o0OO00oO(value: T) = postValue(value)
