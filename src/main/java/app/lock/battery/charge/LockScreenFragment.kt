/*
 * Builds a lock screen container and wires its controls once the host activity exists. It asks
 * ConnectionImpl for a fragment and, when one is returned, adds it as a child into the container.
 * The close button finishes the activity, the header is shown only when an argument flag is true,
 * and the start button passes an intent to the app's handler provider before finishing. Showing
 * the fragment logs a string and hiding it does nothing.
 */
package app.lock.battery.charge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.di.AppComponentHolder
import app.base.fragment.BaseBindingFragment
import app.connection.ConnectionImpl
import app.intent.HandlerProvider
import app.logging.AppLogger
import app.core.IdRes
import app.main.core.databinding.LockscreenContainerBinding
import app.files.ui.AppLog
import app.text.StringDecoder
import app.util.text.codec.bytes.ByteDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import androidx.databinding.ViewDataBinding

class LockScreenFragment : BaseBindingFragment<ViewDataBinding>() {


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return LockscreenContainerBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // open returns a nullable fragment; on null the transaction is skipped and the container
        // stays empty.
        ConnectionImpl.getInstance().open(0, StringDecoder.decode(byteArrayOf(), 237))?.let {
            childFragmentManager.beginTransaction()
                .add(
                    IdRes.container,
                    it,
                    StringDecoder.decode(byteArrayOf(), 171),
                )
                .commit()
        }

        getBinding<LockscreenContainerBinding>().closeButton.setOnClickListener { requireActivity().finish() }

        // Absent arguments and an absent key both yield false, so the header is GONE unless the
        // flag is set to true.
        getBinding<LockscreenContainerBinding>().header.visibility = if (arguments?.getBoolean(
                OOOO0o.oO00oOO0(byteArrayOf(), 168),
                false
            ) == true
        ) View.VISIBLE else View.GONE
        // When the handler source is not a HandlerProvider, the click does nothing and the
        // activity stays open.
        getBinding<LockscreenContainerBinding>().startButton.setOnClickListener {
            (AppComponentHolder.baseAppComponent.getHandlerSource() as? HandlerProvider)?.let { handlerSource ->
                // bytes are XOR-chained: undo the chain, then apply the key to the first byte
                val bytes = byteArrayOf()
                ByteDecoder.decodeInPlace(bytes, 155)
                AppLogger.log(String(bytes, Charsets.UTF_8))
                // The intent carries only a data URI, so which component acts on it depends on the
                // handler.
                handlerSource.getHandler().handleIntent(
                    requireContext(),
                    Intent().apply {
                        data = Uri.parse(OOOO0o.oO00oOO0(byteArrayOf(), 147))
                    },
                )
                // Finishing comes after handleIntent returns, so the handler still gets a live
                // context.
                requireActivity().finish()
            }
        }
    }

    /**
     * The base class calls this when the fragment becomes visible.
     */
    override fun onShown() {
        AppLog.log(StringDecoder.decode(byteArrayOf(), 3))
    }

    override fun onHidden() {}
    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            // decoded values are discarded
            val bytes = byteArrayOf()
            ByteDecoder.decodeInPlace(bytes, 65)
            String(bytes, Charsets.UTF_8)
            StringDecoder.decode(byteArrayOf(), 10)
        }
    }
}
