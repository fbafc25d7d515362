package app.reader.config

import app.cache.storage.KvStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.text.StringDecoder

class FontSizeConfig {
    private val fontSizeLevel = MutableLiveData<Int>()

    private val fontScaleDelegate: Lazy<MediatorLiveData<Float>> = lazy {
        val mapper = FontSizeMapper(this@FontSizeConfig)
        val result = MediatorLiveData<Float>()
        result.addSource(fontSizeLevel) { result.value = mapper.apply(it) }
        result
    }

    val fontScale: MediatorLiveData<Float> get() = fontScaleDelegate.value

    /** The font scale of a news font level (0-2, this config's levels 1-3). */
    fun scaleOf(newsLevel: Int): Float = FontSizeMapper(this).apply(newsLevel + 1)

    /** Where the font scale's observers leave. */
    fun getChangeNotifier(): ChangeNotifier = ChangeNotifier(fontScale)

    class ChangeNotifier(private val scale: LiveData<Float>) {
        fun unregister(listener: Observer<Float>) = scale.removeObserver(listener)
    }

    /** The font size level (1-3). */
    val level: Int get() = fontSizeLevel.value ?: 2

    /** Sets the level and keeps it where init reads it. */
    fun setLevel(level: Int) {
        fontSizeLevel.value = level
        KvStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 242), level)
    }

    init {
        val saved = KvStore.getInstance().mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 242), 0)
        fontSizeLevel.setValue(
            if (saved == 1 || saved == 2 || saved == 3) saved else 2
        )
    }

    companion object SingletonHolder {
        private val instanceLazy: Lazy<FontSizeConfig> = lazy { FontSizeConfig() }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 152)
        }

        fun getInstance() = instanceLazy.value

        fun get() = instanceLazy.value

        /** The config under the name FontSizeManager's callers use. */
        val instance: FontSizeConfig @JvmName("instanceValue") get() = instanceLazy.value
    }
}
