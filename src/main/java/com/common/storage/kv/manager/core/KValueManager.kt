package com.common.storage.kv.manager.core

import android.content.Context
import app.context.AppContexts
import io.reactivex.rxjava3.core.Completable

/** The app's key-value store, whose calls run when subscribed (sign-out removes the user's keys). */
object KValueManager {

    class Prefs(private val context: Context) {
        private val store get() = context.getSharedPreferences("kv_values", Context.MODE_PRIVATE)

        fun delete(key: String): Completable = Completable.fromAction { store.edit().remove(key).commit() }
    }

    fun getPrefs(): Prefs = Prefs(AppContexts.getAppContext())
}
