package oO0OoOo0.OOOO0o

/** The result type of the app's coroutine Retrofit calls: kotlinx.coroutines' Deferred under the name they import. */
typealias o00OO0oO<T> = kotlinx.coroutines.Deferred<T>
