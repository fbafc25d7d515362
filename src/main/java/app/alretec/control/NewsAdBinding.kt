/*
 * Handles roles the same way for a banner host: it hides the ad view on SHOWN and resumes the
 * coroutine with true on SKIPPED or DISMISSED.
 */
package app.alretec.control

import android.view.View
import app.schema.registry.Role
import app.media.model2.ValueConsumer
import app.ui.screens.databinding.AdBinding
import app.ui.screens.databinding.adView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NewsAdBinding<T>(private val host: BannerHost, private val continuation: Continuation<Boolean>) : ValueConsumer<Any?> {
    override fun accept(x: Any?) {
        // Null or unmatched roles leave the coroutine suspended.
        val role = x as Role? ?: return
        when (role) {
            Role.SHOWN -> {
                (host.owner.binding() as AdBinding).adView.visibility = View.GONE
            }
            Role.SKIPPED, Role.DISMISSED -> continuation.resume(true)
            else -> {}
        }
    }
}
