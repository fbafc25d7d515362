/*
 * Holds page state for the UI. On construction it fetches a CacheConfig on an IO thread, maps it
 * through JsonCacheParser and delivers it on the main thread to LoadSuccessHandler or
 * FailureHandler, which write state, currentPage, loading and messages. It also builds 26 random
 * entry strings and publishes them through entryList. applyFontSize copies the shared font scale
 * into one of three scale LiveData fields chosen by the FontSize ordinal.
 */
package app.page.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.fragment.ViewModelBase
import app.reader.config.FontSizeConfig as FontScaler
import app.base.util.log.Logger
import app.common.base.core.net.http.client.ApiClient
import kotlin.lazy as createLazy
import app.lottery.dialog.FontSize
import app.lottery.model2.JsonCacheParser
import app.util.ByteStringDecoder
import cache.config.CacheConfig
import cache.lazy.LazyHolders
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class PageViewModel : ViewModelBase() {

    var pageIndex = 0
    /**
     * Set only by the load handlers, so reading it before the first callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: CacheConfig
    /**
     * Holds 50 until a handler replaces it with state.size.
     */
    var currentPage: Int = 50
    val entries = ArrayList<String>()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val messages = MutableLiveData<String>()
    val entryList = MutableLiveData<ArrayList<String>>()
    val fontSize = MutableLiveData<FontSize>()
    val switchState = MutableLiveData<Boolean>()
    val smallScale = MutableLiveData<Float>()
    val mediumScale = MutableLiveData<Float>()
    val largeScale = MutableLiveData<Float>()
    private val holders: Lazy<LazyHolders> = createLazy { LazyHolders() }

    val logger
        get() = Logger.tag(PageViewModel::class.java.simpleName)

    init {
        // Creates the lazily built holders before the request is set up.
        getHolders()
        val key = ByteStringDecoder.decode(byteArrayOf(), 129)
        val request = ApiClient.getInstance().fetch(key)
            .map(JsonCacheParser<CacheConfig, Any>(key, CacheConfig::class.java))
        emitState(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoadSuccessHandler(this), FailureHandler(this))
        )

        // Builds 26 entries from random digits; the first digit is never 0, 1, 2 or 4.
        val digits = 0..9
        repeat(26) {
            var first = digits.random()
            if (first == 0 || first == 1 || first == 2 || first == 4) {
                // Four of ten digits map to 3, so 3 comes out half the time and each other allowed
                // digit a tenth of the time.
                first = 3
            }
            entries.add(
                "${OOOO0o.oO00oOO0(byteArrayOf(), 225)}${ByteStringDecoder.decode(byteArrayOf(), 24)}" +
                    "$first${digits.random()}${OOOO0o.oO00oOO0(byteArrayOf(), 50)}" +
                    "${digits.random()}${digits.random()}${digits.random()}${digits.random()}" +
                    "${ByteStringDecoder.decode(byteArrayOf(), 131)}${getHolders().first.pickValue().value}"
            )
            // Each pass republishes the same growing list, so observers can see up to 26 updates.
            entryList.setValue(entries)
        }
    }

    /**
     * The holders are built on the first call and the same instance is returned afterwards.
     */
    fun getHolders(): LazyHolders {
        return holders.value
    }

    fun applyFontSize(size: FontSize) {
        val scale = FontScaler.getInstance().fontScale.value
        // Ordinals 0, 1 and 2 pick small, medium and large; any other ordinal sets nothing.
        when (size.ordinal) {
            0 -> smallScale.setValue(scale)
            1 -> mediumScale.setValue(scale)
            2 -> largeScale.setValue(scale)
        }
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            OOOO0o.oO00oOO0(byteArrayOf(), 17)
        }
    }

}
