/*
 * Opens vendor settings screens by starting an explicit activity component built from decoded byte
 * arrays, and when that start throws, tries a second component where one is given, then the parent
 * class's version of the same method. Component names are decoded on every call, so nothing is
 * cached between calls. Exceptions are printed and never rethrown, so each method returns a
 * Boolean instead of failing.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.settings.opener.DefaultSettingsOpener
import app.util.ByteStringDecoder
import app.text.StringDecoder

/**
 * Opens vendor-specific settings screens, trying an alternative component and
 * finally the default implementation when a screen cannot be started.
 */
class OemSettingsOpener : DefaultSettingsOpener() {

    /**
     * The result stays true if either explicit start returns without throwing; only when both
     * throw does it take the parent's return value.
     */
    override fun openGallery(context: Context): Boolean {
        var result = true
        try {
            Intent().apply {
                component = ComponentName(StringDecoder.decode(byteArrayOf(), 225), StringDecoder.decode(byteArrayOf(), 82))
                // Each assignment ORs one more bit into the existing flags, so after both lines
                // SINGLE_TOP and NEW_DOCUMENT are both set.
                flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
                flags = flags or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            }.run(context::startActivity)
        } catch (error: Exception) {
            error.printStackTrace()
            try {
                Intent().apply {
                    component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 211), ByteStringDecoder.decode(byteArrayOf(), 209))
                    flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    flags = flags or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                }.run(context::startActivity)
            } catch (retryError: Exception) {
                retryError.printStackTrace()
                // Reached only after two failed starts, so the parent decides both whether a
                // screen opens and what is returned.
                result = super.openGallery(context)
            }
        }
        return result
    }

    /**
     * Same two-step order as openGallery, but only FLAG_ACTIVITY_NEW_TASK is set, which Android
     * needs when the context is not an Activity.
     */
    override fun openAutostartSettings(context: Context): Boolean {
        var result = true
        try {
            Intent().apply {
                component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 91), StringDecoder.decode(byteArrayOf(), 203))
                flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
            }.run(context::startActivity)
        } catch (error: Exception) {
            error.printStackTrace()
            try {
                Intent().apply {
                    component = ComponentName(StringDecoder.decode(byteArrayOf(), 55), StringDecoder.decode(byteArrayOf(), 154))
                    flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
                }.run(context::startActivity)
            } catch (retryError: Exception) {
                retryError.printStackTrace()
                result = super.openAutostartSettings(context)
            }
        }
        return result
    }

    /**
     * Only one vendor component is tried here; any exception from the start goes straight to the
     * parent.
     */
    override fun openNotificationSettings(context: Context): Boolean {
        var result = true
        try {
            Intent().apply {
                component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 192), ByteStringDecoder.decode(byteArrayOf(), 80))
                flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.run(context::startActivity)
        } catch (error: Exception) {
            error.printStackTrace()
            result = super.openNotificationSettings(context)
        }
        return result
    }

    /**
     * Unlike the other methods, this one ignores the parent's return value: it returns true if the
     * first or second start succeeds and false whenever the parent is reached.
     */
    override fun openFallbackSettings(context: Context): Boolean {
        var result = true
        try {
            Intent().apply {
                component = ComponentName(StringDecoder.decode(byteArrayOf(), 235), ByteStringDecoder.decode(byteArrayOf(), 70))
                flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.run(context::startActivity)
        } catch (error: Exception) {
            error.printStackTrace()
            // Starts as false so that an exception from the second start leaves it false.
            var retried = false
            try {
                Intent().apply {
                    component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 206), StringDecoder.decode(byteArrayOf(), 18))
                    flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.run(context::startActivity)
                // This runs only if startActivity returned, so a throwing start never sets it.
                retried = true
            } catch (retryError: Exception) {
                retryError.printStackTrace()
                // The default screen is opened, but this still reports failure.
                super.openFallbackSettings(context)
            }
            result = retried
        }
        return result
    }

    /**
     * A single attempt with NEW_TASK; on failure the parent's result is returned as is.
     */
    override fun openStorageSettings(context: Context): Boolean {
        var result = true
        try {
            Intent().apply {
                component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 179), ByteStringDecoder.decode(byteArrayOf(), 6))
                flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
            }.run(context::startActivity)
        } catch (error: Exception) {
            error.printStackTrace()
            result = super.openStorageSettings(context)
        }
        return result
    }

    /**
     * Follows the two-step order of openGallery with only SINGLE_TOP set; true unless both vendor
     * components fail, in which case the parent's result is returned.
     */
    override fun openDeviceSettings(context: Context): Boolean {
        var result = true
        try {
            Intent().apply {
                component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 70), StringDecoder.decode(byteArrayOf(), 25))
                flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }.run(context::startActivity)
        } catch (error: Exception) {
            error.printStackTrace()
            try {
                Intent().apply {
                    component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 23), ByteStringDecoder.decode(byteArrayOf(), 153))
                    flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.run(context::startActivity)
            } catch (retryError: Exception) {
                retryError.printStackTrace()
                result = super.openDeviceSettings(context)
            }
        }
        return result
    }
}
