/*
 * Shows a result screen from a view model shared at activity scope. On data setup it logs the
 * configured event, plays an asset animation and fills caption and detail from the scene's prompt.
 * After a configured delay it reports true once through resultCallback.
 */
package app.scenes.result.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.fragment.BaseBindingFragment
import app.util.ByteStringDecoder
import app.util.text.codec.bytes.ByteDecoder
import app.files.ui.AppLog
import app.core.databinding.FragmentBinding
import app.media.model2.BiConsumer
import app.alretec.control.PopupScenesViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class ResultFragment : BaseBindingFragment<ViewDataBinding>() {
  companion object {
    init {
      // XOR-chained byte string; the decoded value is not kept
      val bytes = byteArrayOf()
      ByteDecoder.decodeInPlace(bytes, 164)
      String(bytes)
    }
  }

  /**
   * Set before initData runs; null means no one is told of the result.
   */
  var resultCallback: BiConsumer<Fragment, Boolean>? = null

  /**
   * Resolved on first use of viewModel, so the fragment must be attached to an activity by then.
   */
  private val viewModelLazy = lazy {
    ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
  }

  val viewModel: PopupScenesViewModel
    get() = viewModelLazy.value

  override fun onCreateViewBinding(
    inflater: LayoutInflater, container: ViewGroup?
  ): ViewDataBinding = FragmentBinding.inflate(inflater, container, false)

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun initData() {
    AppLog.logEvent(
      viewModel.config.eventName,
      mapOf(OOOO0o.oO00oOO0(byteArrayOf(), 154) to OOOO0o.oO00oOO0(byteArrayOf(), 30))
    )

    uiScope.launch {
      // delaySeconds is turned into milliseconds, so 3 waits 3000 ms.
      delay((viewModel.config.delaySeconds * 1000L))
      resultCallback?.accept(this@ResultFragment, true)
      // Cleared after the call so the callback fires at most once.
      resultCallback = null
    }

    (binding as FragmentBinding).animationView.apply {
      setImageAssetsFolder(OOOO0o.oO00oOO0(byteArrayOf(), 1))
      setAnimation(ByteStringDecoder.decode(byteArrayOf(), 19))
      playAnimation()
    }

    val promptOption = viewModel.scene().prompt()
    (binding as FragmentBinding).detailText.apply {
      text = promptOption.detail
    }

    (binding as FragmentBinding).captionText.apply {
      text = promptOption.caption
    }
  }

  override fun initView() {
  }
}
