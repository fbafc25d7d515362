/*
 * Shows a pre-install scene taken from an activity-scoped PopupScenesViewModel. setupViews fills
 * in the title, message, button text, icon and path, then anchors an AnimationOverlay to the
 * install button. If the button is not laid out yet, PreInstallLayoutListener does the anchoring
 * later. Both listeners reach back into this fragment's public callback, controller, anim and
 * binding. onDestroyView detaches whatever overlay view anim holds.
 */
package app.ui.preinstall.scenes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.alretec.control.PopupScenesViewModel
import app.base.fragment.BaseBindingFragment
import app.common.util.CoroutineUtils
import app.core.databinding.NfFragmentScenesPreAppInstallBinding
import app.files.ui.AnimationOverlay
import app.media.model2.BiConsumer
import app.popup.scenes.AppInstallPopupScenes
import app.text.StringDecoder

class PreInstallFragment : BaseBindingFragment<NfFragmentScenesPreAppInstallBinding>() {

    /**
     * The provider is the activity, so other fragments of that activity get this same instance.
     */
    val viewModel: PopupScenesViewModel by CoroutineUtils.LazyFactory.createLazy { ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java) }
    val controller: AnimationOverlay by CoroutineUtils.LazyFactory.createLazy { AnimationOverlay(StringDecoder.decode(byteArrayOf(), 101), StringDecoder.decode(byteArrayOf(), 136), true, this) }

    /**
     * Receives this fragment and whether the scene was accepted. It is set to null after each
     * report so it reports once.
     */
    var callback: BiConsumer<Fragment, Boolean>? = null
    /**
     * Holds the overlay view returned by attachTo. It stays null until attachTo runs.
     */
    var anim: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) =
        NfFragmentScenesPreAppInstallBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        controller.removeFromParent(anim)
    }

    override fun setupViews() {
        val popup = viewModel.scene
        // Any other scene type reports false at once. The button still gets its click listener
        // below, but with the callback cleared a tap only logs.
        if (popup !is AppInstallPopupScenes) {
            callback?.accept(this, false)
            callback = null
        } else {
            binding.titleText.text = viewModel.scene.content.title
            binding.descriptionText.text = viewModel.scene.content.message
            binding.installButton.text = viewModel.scene.content.buttonText
            // When get() yields null, the icon and path are left as they are.
            popup.appInfoRef.get()?.let { entry ->
                binding.appIcon.setImageDrawable(entry.icon)
                binding.pathText.text = entry.path
            }
            // Anchors at once only if the button already has a settled layout. The isVisible check
            // skips attaching while the fragment is not visible.
            if (binding.installButton.isLaidOut && !binding.installButton.isLayoutRequested) {
                if (isVisible) {
                    anim = controller.attachTo(binding.rootLayout, binding.installButton, sizeDp = 130f)
                }
            } else {
                // Wait for the button to be laid out before anchoring the overlay to it.
                binding.installButton.addOnLayoutChangeListener(PreInstallLayoutListener(this))
            }
        }
        binding.installButton.setOnClickListener(PreInstallClickListener(this))
    }

    override fun loadData() {}

    companion object
}
