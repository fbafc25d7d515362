package ads.nativecpu.feed

import android.content.Context
import app.connection.LabelProvider
import app.connection.Settings2
import app.platform.sdk.dp.core.constants.ApiConstants
import solvevik.support.util.DpCommonUtils
import app.dynamic.model.AdCodeConfig
import solvevik.core.impl.content.feed.ad.AdHelper
import app.util.ByteStringDecoder
import app.util.text.span.SpanHelper
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import common.state.CountdownScope
import app.text.StringDecoder
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Initialises the DP content SDK and hands it the parsed code config.
 */
object SdkBootstrap {

    @JvmField
    val initState = CountdownScope<Boolean>()

    /** Attempt counter; init is skipped once it reaches 3. */
    @JvmField
    val retryCount = AtomicInteger(0)

    init {
        ByteStringDecoder.decode(byteArrayOf(), 141)
    }

    /**
     * Parses the code config from [rawBlob], installs it and initialises the SDK.
     * Does nothing once the attempt counter has reached 3.
     */
    @JvmStatic
    fun initSdk(context: Context, rawBlob: String?) {
        if (retryCount.get() >= 3) {
            LabelProvider.instance.logError(
                ByteStringDecoder.decode(byteArrayOf(), 60),
                SpanHelper.appendDecoded(
                    byteArrayOf(), 99,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 45)).append(retryCount.get()),
                ),
            )
            return
        }
        val beforeSdkReq = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(AdInitListener.INSTANCE)
            .build()
        val bootOk = runCatching {
            val slotPicker = if (rawBlob.isNullOrEmpty()) {
                LabelProvider.instance.logInfo(
                    ByteStringDecoder.decode(byteArrayOf(), 97),
                    ByteStringDecoder.decode(byteArrayOf(), 58),
                )
                null
            } else {
                AdHelper.parseSlotConfig(DpCommonUtils.parseJsonObject(rawBlob))
            }

            if (slotPicker != null) {
                installCodeConfig(slotPicker)
                true
            } else {
                LabelProvider.instance.logInfo(
                    StringDecoder.decode(byteArrayOf(), 159),
                    StringDecoder.decode(byteArrayOf(), 144),
                )
                false
            }
        }.onFailure {
            it.printStackTrace()
        }.getOrDefault(false)

        // The app id passed to the SDK depends on whether the config was installed
        if (bootOk) {
            DPSdk.init(context, StringDecoder.decode(byteArrayOf(), 35), beforeSdkReq)
        } else {
            DPSdk.init(context, StringDecoder.decode(byteArrayOf(), 156), beforeSdkReq)
        }

        val finalSlot = ApiConstants.activeConfig
        val tag = StringDecoder.decode(byteArrayOf(), 19)
        val message = StringBuilder()
        SpanHelper.appendDecodedWithFlag(byteArrayOf(), 252, message, bootOk)
        LabelProvider.instance.logInfo(
            tag,
            message.append(StringDecoder.decode(byteArrayOf(), 126)).append(finalSlot.codeId).toString(),
        )
    }

    /**
     * Joins the configured value and [suffix] with a separator; returns the
     * configured value alone when either part is null or empty.
     */
    @JvmStatic
    fun outboundTag(suffix: String?): String? {
        val codeBlob = Settings2.holder.getInstance().current?.defaultValue
        return if (!codeBlob.isNullOrEmpty() && !suffix.isNullOrEmpty()) {
            codeBlob + ByteStringDecoder.decode(byteArrayOf(), 62) + suffix
        } else {
            codeBlob
        }
    }

    /** Passes [config] to a method that is looked up by reflection. */
    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    fun installCodeConfig(config: AdCodeConfig) {
        val target = Class.forName(ByteStringDecoder.decode(byteArrayOf(), 249))
        val declaredMethod = target.getDeclaredMethod(
            StringDecoder.decode(byteArrayOf(), 149),
            AdCodeConfig::class.java,
        )
        declaredMethod.isAccessible = true
        declaredMethod.invoke(target, config)
    }
}
