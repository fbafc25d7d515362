/*
 * Ties a bound native ad host to an AndroidX lifecycle owner and starts or tears down ad content
 * from lifecycle events and state changes. bindFactoryWithParent closes any previous host, stores
 * the new host and factories, and registers as an observer, or calls onResume directly when there
 * is no owner. onResume calls start only when the state is at least RESUMED and a session exists.
 * start returns early if destroyed, already initialized or the owner is not resumed, and otherwise
 * runs prepare, whose result sets initialized. Subclasses supply prepare, getSession and
 * initContent.
 */
package app.ad.view

import java.util.concurrent.atomic.AtomicBoolean

import app.ads.nativead.host.HostCallback
import app.ads.nativead.host.NativeAdHost
import app.ad.click.listener.ViewFactory
import app.ad.media.video.ActionKind
import app.ad.media.video.AdViewHost
import app.screen.navigation.page.AbstractScreen
import ads.loader.view.DefaultNameProvider
import app.util.ByteStringDecoder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.text.StringDecoder

abstract class BaseLifecycleComponent(
    @JvmField val host: LifecycleOwner?
) : HostCallback, LifecycleObserver {
    /**
     * hostHolder keeps the currently bound host, and getFragmentHost supplies a lifecycle owner
     * when the constructor got null.
     */
    @JvmField var holder = AdViewHost()
    @JvmField var savedArgs: ViewFactory? = null
    @JvmField var savedConfig: ViewFactory? = null
    /**
     * Reset on each bind and set only from prepare's result, so a prepare that returns false lets
     * a later start try again.
     */
    @JvmField val initialized = AtomicBoolean(false)
    @JvmField var currentState: ActionKind = ActionKind.INITIAL
    /**
     * Cleared by each bind; close and onDestroy set it, after which start returns early.
     */
    @JvmField var destroyed = AtomicBoolean(false)

    /**
     * Sets destroyed before detaching, so any start after this point returns early; then it stops
     * observing the owner and closes and drops the bound host.
     */
    override fun close() {
        DefaultNameProvider.logInfo(StringDecoder.decode(byteArrayOf(), 242),
            StringDecoder.decode(byteArrayOf(), 130)
        )
        destroyed.set(true)

        val h = getHost()
        h?.lifecycle?.removeObserver(this)

        val previous = holder.hostHolder
        previous?.close()
        holder.hostHolder = null
    }

    override fun bindFactory(
        host: NativeAdHost,
        factory: ViewFactory?
    ): Boolean {
        // Binds with no parent factory and always reports true.
        bindFactoryWithParent(host, factory, null)
        return true
    }

    /**
     * The new state is stored before start or close runs, so isActive and onResume read it.
     */
    open fun transition(newState: ActionKind, reason: String) {
        currentState = newState
        // ordinal 3 starts the content, ordinals 8 to 11 end it
        when (newState.ordinal) {
            3 -> start()
            8, 9, 10, 11 -> close()
        }
    }

    fun getHost(): LifecycleOwner? {
        // The constructor's owner takes precedence; the holder is consulted only when that is
        // null.
        return host ?: holder.getFragmentHost()
    }

    override fun bindFactoryWithParent(
        host: NativeAdHost,
        factory: ViewFactory?,
        parent: ViewFactory?
    ): Boolean {
        // Clearing destroyed and initialized lets start run prepare again for the new host.
        destroyed.set(false)
        val previous = holder.hostHolder
        previous?.close()
        holder.hostHolder = null
        initialized.set(false)
        host.setTag(this.toString())
        holder.hostHolder = host
        savedArgs = factory
        savedConfig = parent
        // Removing before adding avoids a second registration when the same owner is rebound.
        // AndroidX replays events up to the owner's current state, so a resumed owner triggers
        // onCreate and onResume at once. Without an owner, onResume runs once directly.
        getHost()?.lifecycle?.apply {
            removeObserver(this@BaseLifecycleComponent)
            addObserver(this@BaseLifecycleComponent)
        } ?: onResume()
        return true
    }

    abstract fun prepare(): Boolean
    abstract fun getSession(): AbstractScreen
    abstract fun initContent()

    open fun start() {
        DefaultNameProvider.logInfo(ByteStringDecoder.decode(byteArrayOf(), 139),
            ByteStringDecoder.decode(byteArrayOf(), 50)
        )
        if (destroyed.get()) {
            DefaultNameProvider.logInfo(StringDecoder.decode(byteArrayOf(), 8),
                ByteStringDecoder.decode(byteArrayOf(), 165)
            )
            return
        }
        if (initialized.get()) {
            DefaultNameProvider.logInfo(StringDecoder.decode(byteArrayOf(), 153),
                StringDecoder.decode(byteArrayOf(), 84)
            )
            return
        }
        // The resumed check applies only when an owner exists; with none, start goes on to
        // prepare.
        getHost()?.lifecycle?.let { hl ->
            if (hl.currentState != Lifecycle.State.RESUMED) {
                DefaultNameProvider.logInfo(ByteStringDecoder.decode(byteArrayOf(), 84),
                    StringDecoder.decode(byteArrayOf(), 157)
                            + hl.currentState + "]"
                )
                return
            }
        }
        try {
            val ok = prepare()
            initialized.set(ok)
            DefaultNameProvider.logInfo(StringDecoder.decode(byteArrayOf(), 233),
                ByteStringDecoder.decode(byteArrayOf(), 153) + ok + "]"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // A null message becomes an empty reason.
            transition(ActionKind.ERROR, e.message ?: "")
            DefaultNameProvider.logInfo(ByteStringDecoder.decode(byteArrayOf(), 32),
                ByteStringDecoder.decode(byteArrayOf(), 78) + e.message
            )
        }
    }

    /**
     * Active needs a listed ordinal and a null session. Here sessionC means no session, the
     * opposite of its meaning in onResume. For example, ordinal 4 with no session gives true, and
     * ordinal 4 with a session gives false.
     */
    fun isActive(): Boolean {
        // ordinals 0, 4 and 9 to 11 count as active states
        val inState = when (currentState.ordinal) {
            0, 4, 9, 10, 11 -> true
            else -> false
        }
        val sessionC = getSession().currentSession == null
        DefaultNameProvider.logInfo(StringDecoder.decode(byteArrayOf(), 72),
            StringDecoder.decode(byteArrayOf(), 68) + currentState +
                    ByteStringDecoder.decode(byteArrayOf(), 221) + sessionC
        )
        return inState && sessionC
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        DefaultNameProvider.logInfo(ByteStringDecoder.decode(byteArrayOf(), 126),
            StringDecoder.decode(byteArrayOf(), 233) + isActive()
        )
        if (isActive()) {
            initContent()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        DefaultNameProvider.logInfo(ByteStringDecoder.decode(byteArrayOf(), 183),
            StringDecoder.decode(byteArrayOf(), 200) + currentState
        )
        // compareAndSet lets the DESTROYED transition run at most once per bind, and not at all
        // after close has set the flag.
        if (destroyed.compareAndSet(false, true)) {

            transition(ActionKind.DESTROYED, "")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Compares by declaration order, so every constant declared after RESUMED also passes.
        val stateActive = currentState >= ActionKind.RESUMED
        val sessionC = getSession().currentSession != null
        DefaultNameProvider.logInfo(ByteStringDecoder.decode(byteArrayOf(), 14),
            StringDecoder.decode(byteArrayOf(), 135) + currentState +
                    ByteStringDecoder.decode(byteArrayOf(), 150) + sessionC
        )
        val res = stateActive && sessionC
        DefaultNameProvider.logInfo(ByteStringDecoder.decode(byteArrayOf(), 220), ByteStringDecoder.decode(byteArrayOf(), 32) + res)
        if (res)
            start()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 0)
        }
    }
}
