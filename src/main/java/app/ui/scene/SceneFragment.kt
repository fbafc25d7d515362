package app.ui.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.fragment.BaseBindingFragment
import app.core.databinding.NfFragmentScenesAminBinding
import app.files.ui.AnimationOverlay
import app.request.model.RequestParams
import app.util.ByteStringDecoder
import app.strings.StringCipher
import app.ui.viewmodel.SceneViewModel
import app.ad.plaque.ui.UnlockViewModelFactory
import app.uri.dispatch.UriOpener
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Job

class SceneFragment : BaseBindingFragment<ViewDataBinding>() {

    val sceneViewModel: SceneViewModel by lazy<SceneViewModel> {
        ViewModelProvider(requireActivity(), UnlockViewModelFactory()).get(SceneViewModel::class.java)
    }
    val presenter: AnimationOverlay by lazy<AnimationOverlay> {
        AnimationOverlay(StringCipher.decrypt(ByteArray(0), 69), ByteStringDecoder.decode(ByteArray(0), 7), true, this)
    }
    var animatedView: View? = null
    var subscription: Job? = null

    companion object {

        fun handleBackClick(fragment: SceneFragment) {
            val path = fragment.sceneViewModel.getState().path
            if (path.length > 0) {
                UriOpener(UriConsumer).openUri(path)
            }
            fragment.finishScene()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: NfFragmentScenesAminBinding = NfFragmentScenesAminBinding.inflate(inflater, container, false)

        return binding
    }

    // No extra view setup for this screen.
    fun initViews() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val extras = arguments
        val requestParams = if (extras != null) extras.getParcelable<RequestParams>(ByteStringDecoder.decode(ByteArray(0), 54)) else null
        if (requestParams === null) {
            finishScene()
            return
        }
        sceneViewModel.setState(requestParams)
        val packageName = sceneViewModel.getState().animation
        if (packageName.length == 0) {
            finishScene()
            return
        }
        // Upper-case hex digest of the animation source, used as its cache key.
        var screenName = ""
        try {
            val md = MessageDigest.getInstance(ByteStringDecoder.decode(ByteArray(0), 103))
            val messageDigest = md.digest(packageName.toByteArray(Charsets.UTF_8))
            for (aMessageDigest in messageDigest) {
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2)
                    h = "0$h"
                screenName += h
            }
            screenName = screenName.uppercase()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        (requireBinding() as NfFragmentScenesAminBinding).animationView.setAnimationFromUrl(packageName, screenName)
        val listener = (requireBinding() as NfFragmentScenesAminBinding).animationView
        val animationLoadedListener = CompositionLoadedListener(this)
        val presenter = listener.composition
        if (presenter != null) {
            animationLoadedListener.onCompositionLoaded(presenter)
        }
        listener.addLottieOnCompositionLoadedListener(animationLoadedListener)
        (requireBinding() as NfFragmentScenesAminBinding).animationView.setFailureListener(ErrorConsumer(this))
        (requireBinding() as NfFragmentScenesAminBinding).animationView.addAnimatorListener(AnimationEndListener())
        (requireBinding() as NfFragmentScenesAminBinding).animationView.setRepeatMode(-1)
        (requireBinding() as NfFragmentScenesAminBinding).animationView.setRepeatCount(Int.MAX_VALUE)
        (requireBinding() as NfFragmentScenesAminBinding).animationView.playAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.cancel()
        (requireBinding() as NfFragmentScenesAminBinding).animationView.cancelAnimation()
        animatedView?.clearAnimation()
    }

    fun finishScene() {
        subscription?.cancel()
        requireActivity().finish()
    }
}
