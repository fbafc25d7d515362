/*
 * Shows a result on the video screen. If the result carries a fragment, the content layout is
 * hidden and that fragment goes into the child container. Otherwise the container is reset and the
 * result's message becomes the title. All views are reached through the screen binding, cast to
 * CleanApkContinuation.
 */
package app.guide.screen

import android.view.View
import androidx.fragment.app.Fragment
import app.lifecycle.support.FragmentSwitcher
import app.lifecycle.support.LogHelper
import app.media.model2.Result
import app.media.model2.ValueConsumer
import app.text.StringDecoder
import app.protect.view.ViewUtils
import app.runtime.codec.RuntimeCodec
import app.ui.callback.CleanApkContinuation

/**
 * Consumes fragment result and displays appropriate content
 */
class FragmentResultConsumer<T>(
    val fragment: VideoFragment
) : ValueConsumer<Any> {

    override fun accept(item: Any) {
        // Any delivered value that is not a Result makes this cast throw ClassCastException.
        val fragmentResult = item as Result<*>

        LogHelper.logWarning(
            RuntimeCodec.decode(byteArrayOf(), 223),
            StringDecoder.decode(byteArrayOf(), 241) + fragmentResult
        )

        // If data is null, the message branch runs. If data is not a Fragment, this cast throws.
        val fragmentInstance = fragmentResult.data as Fragment?
        if (fragmentInstance != null) {
            ViewUtils.setVisibility(byteArrayOf(), 112,
                (fragment.binding as CleanApkContinuation).contentLayout, View.GONE)

            FragmentSwitcher.showFragment(
                fragment.childFragmentManager,
                fragmentInstance,
                (fragment.binding as CleanApkContinuation).fragmentContainer.id,
                ""
            )
        } else {
            fragment.initContainer()
            (fragment.binding as CleanApkContinuation).placeholderView
                .setVisibility(View.GONE)
            (fragment.binding as CleanApkContinuation).titleView
                .setText(fragmentResult.message ?: "")
        }
    }
}
