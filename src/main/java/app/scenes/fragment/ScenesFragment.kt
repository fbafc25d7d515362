package app.scenes.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.media.model2.BiConsumer
import kotlin.lazy as createLazy
import com.drakeet.multitype.MultiTypeAdapter
import app.base.fragment.BaseBindingFragment
import app.logging.AppLogger
import com.sample.app.R
import com.sample.app.databinding.ScenesFragmentBinding
import app.cache.dao.AppEntry
import app.popup.scenes.ApkUselessPopupScenes
import app.alretec.control.PopupScenesViewModel
import app.scenes.adapter.ApkScenesAdapter
import com.sample.app.overlay.AnimationOverlay
import com.sample.app.overlay.release
import com.sample.app.overlay.show
import com.shield.reflect.runtime.ReflectInvoker
import app.strings.StringCipher
import app.util.text.codec.bytes.ByteDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class ScenesFragment : BaseBindingFragment<ViewDataBinding>() {

    companion object {
        init {
            OOOO0o.oO00oOO0(byteArrayOf(), 150)
        }
    }

    val viewModel by createLazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }

    val adapter by createLazy {
        MultiTypeAdapter().apply {
            register(AppEntry::class, ApkScenesAdapter())
        }
    }

    private val transitionHelper by createLazy {
        AnimationOverlay(
            OOOO0o.oO00oOO0(byteArrayOf(), 221),
            StringCipher.decode(byteArrayOf(), 130),
            true,
            this
        )
    }


    var contentView: View? = null

    var pendingCallback: BiConsumer<Fragment, Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ScenesFragmentBinding(null, inflater.inflate(R.layout.nf_fragment_scenes_pre_apk, container, false))
    }

    override fun setupViews() {
        val scene = viewModel.scene
        if (scene !is ApkUselessPopupScenes) {
            pendingCallback?.accept(this, false)
            pendingCallback = null
        } else {
            (binding as ScenesFragmentBinding).titleText.text = viewModel.scene.scene.title
            (binding as ScenesFragmentBinding).subtitleText.text = viewModel.scene.scene.description
            (binding as ScenesFragmentBinding).confirmButton.text = viewModel.scene.scene.buttonText
            if ((binding as ScenesFragmentBinding).confirmButton.isLaidOut && !(binding as ScenesFragmentBinding).confirmButton.isLayoutRequested) {
                if (isVisible) {
                    contentView = transitionHelper.show((binding as ScenesFragmentBinding).contentLayout, (binding as ScenesFragmentBinding).confirmButton, offset = 130f)
                }
            } else {
                (binding as ScenesFragmentBinding).confirmButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        if (isVisible) {
                            contentView = transitionHelper.show(
                                (binding as ScenesFragmentBinding).contentLayout,
                                (binding as ScenesFragmentBinding).confirmButton,
                                offset = 130f
                            )
                        }
                    }

                })
            }
            scene.getTasks()?.let { tasks ->
                if (ReflectInvoker.call(byteArrayOf(), 114, (binding as ScenesFragmentBinding).recyclerView) == null) {
                    (binding as ScenesFragmentBinding).recyclerView.adapter = adapter
                }
                adapter.items = if (tasks.size >= 4) tasks.subList(0, 4) else tasks
                adapter.notifyDataSetChanged()
            }
        }
        (binding as ScenesFragmentBinding).recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        (binding as ScenesFragmentBinding).confirmButton.setOnClickListener {
            val params = viewModel.params.toMutableMap()
            params[OOOO0o.oO00oOO0(byteArrayOf(), 13)] = OOOO0o.oO00oOO0(byteArrayOf(), 50)
            // decodes the logged name in place
            val eventName = byteArrayOf()
            ByteDecoder.decodeInPlace(eventName, 167)
            AppLogger.logEvent(String(eventName, Charsets.UTF_8), params)
            pendingCallback?.accept(this, true)
            pendingCallback = null
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        transitionHelper.release(contentView)
    }


}
