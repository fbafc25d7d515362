/*
 * A no-argument callback that puts the gallery host's scrollState into IDLE; it writes only when
 * the state differs, so an already idle host is left untouched.
 */
package app.cleanup.databinding3

import app.screen.gallery.GalleryActivity as MediaBrowserActivity
import kotlin.jvm.internal.Lambda

/**
 * 进入空闲状态
 */
internal class IdleStateAction(
        private val host: MediaBrowserActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (host.scrollState != MediaBrowserActivity.ScrollState.IDLE) {
            host.scrollState = MediaBrowserActivity.ScrollState.IDLE
        }
    }
}
