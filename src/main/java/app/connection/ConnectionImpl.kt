/*
 * Forwards each Connection call to the delegate kept by DelegateHolder, as one lazily created
 * shared object. When a delegate is present, isEnabled and isReady log its answer and return it,
 * while open and requestCheck pass straight through. When none is present, each method logs an
 * error and falls back: false for the queries, null from open, and false handed to the callback.
 */
package app.connection

import app.support.lazy.LazyFactory
import app.lib.core.delegate.DelegateHolder
import app.media.model2.ValueConsumer
import androidx.fragment.app.Fragment

class ConnectionImpl private constructor() : DelegateHolder<Connection>(), Connection {

   companion object  {
        /**
         * Built once on first read, so getInstance, get and instance all return this same object.
         */
        private val lazyInstance =
            LazyFactory.create {
                ConnectionImpl()
            }

        init {
            o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 146)
        }

        fun getInstance(): ConnectionImpl = lazyInstance.value

        fun get(): ConnectionImpl = getInstance()

        /** The connection under the name the config's observer (ResultObserver) uses. */
        val instance: ConnectionImpl @JvmName("instanceValue") get() = lazyInstance.value
    }


    override fun isEnabled(): Boolean {
        // The safe call reads delegate once, so the null check and the call use the same
        // reference; the answer is logged and then returned unchanged.
        return delegate?.let {
            it.isEnabled().also { enabled ->
                LabelProvider.logInfo(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 213), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 226) + enabled)
            }
        } ?: run {
            // With no delegate, false is returned, so callers treat a missing delegate as
            // disabled.
            LabelProvider.logError(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 125), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 60))
            false
        }
    }

    override fun isReady(): Boolean {
        return delegate?.let {
            it.isReady().also { ready ->
                LabelProvider.logInfo(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 170), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 129) + ready)
            }
        } ?: run {
            LabelProvider.logError(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 132), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 149))
            // With no delegate, this reports not ready rather than failing.
            false
        }
    }

    override fun open(format: Int, name: String): Fragment? {
        LabelProvider.logInfo(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 10), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 93) + format)
        // A local copy keeps delegate from being read again between the null check and the call.
        val current = delegate
        if (current == null) {
            LabelProvider.logError(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 99), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 30))
            // A missing delegate also gives null, so callers cannot tell it apart from a delegate
            // that returns null.
            return null
        }
        return current.open(format, name)
    }


    override fun requestCheck(callback: ValueConsumer<Boolean>) {
        LabelProvider.logInfo(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 107), o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 94))
        delegate?.let {
            it.requestCheck(callback)
        } ?: run {
            LabelProvider.logError(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 153), ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 70))
            // Even without a delegate, the callback gets exactly one answer, false, on the calling
            // thread, so a caller waiting on it is never left without a result.
            callback.accept(false)
        }
    }
}
