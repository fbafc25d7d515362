package app.ui.dialog.sheet

import android.content.Context
import app.kots.startup.StartupHost
import ads.loader.view.BannerLoader
import app.ui.card.TaggedValue
import app.schema.registry.Descriptor
import app.schema.registry.Role
import app.media.model2.ValueConsumer
import app.text.StringDecoder
import lqd.sk.cl.AdActivity
import lqd.sk.cl.AdActivity.AdRequest

/**
 * Utility class for ad navigation
 * Launches ad pages after checking the target against the BannerLoader
 */
object NavigationHelper {

    fun isPermitted(packageName: String): Boolean {
        return BannerLoader.getInstance().isPresent(packageName)
    }

    /**
     * Attempts to launch an ad intent if the target is allowed
     * @param context launching context
     * @param intent target intent configuration
     * @param forceLaunch bypass permission check
     * @param consumer result consumer
     * @return true if launch was attempted, false if blocked
     */
    fun launchIfPermitted(context: Context, intent: AdRequest, forceLaunch: Boolean, consumer: ValueConsumer<TaggedValue<Descriptor>>?): Boolean {
        if (!forceLaunch && !isPermitted(intent.url)) {
            consumer?.accept(
                TaggedValue(
                    Descriptor(intent.url),
                    Role.BLOCKED,
                    StringDecoder.decode(ByteArray(0), 136)
                )
            )
            return false
        }
        AdActivity.startActivity(context, intent, ContextResultHandler(context, consumer))
        return true
    }

    fun openUrl(context: Context, url: String, forceLaunch: Boolean, consumer: ValueConsumer<Role>?): Boolean {
        val intent = AdRequest(url)
        return launchIntent(context, intent, forceLaunch, consumer)
    }

    fun launchIntent(context: Context, intent: AdRequest, forceLaunch: Boolean, consumer: ValueConsumer<Role>?): Boolean {
        return launchIfPermitted(context, intent, forceLaunch, ForwardingConsumer(consumer))
    }

    fun openUrlForced(context: Context, url: String, consumer: ValueConsumer<Role>?): Boolean {
        return openUrl(context, url, true, consumer)
    }

    // Forwards the result and hides the splash of a StartupHost for the role at ordinal 4
    class ContextResultHandler(private val context: Context, private val callback: ValueConsumer<TaggedValue<Descriptor>>?) : ValueConsumer<TaggedValue<Descriptor>> {
        override fun accept(result: TaggedValue<Descriptor>) {
            if (callback != null) {
                callback.accept(result)
            }
            if (result.role.ordinal == 4) {
                if (context is StartupHost) {
                    context.setSplashVisible(false)
                }
            }
        }
    }

    class ForwardingConsumer(private val delegate: ValueConsumer<Role>?) : ValueConsumer<TaggedValue<Descriptor>> {
        override fun accept(value: TaggedValue<Descriptor>) {
            delegate?.accept(value.role)
        }
    }
}
