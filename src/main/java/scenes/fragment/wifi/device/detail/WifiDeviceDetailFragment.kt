/*
 * Shows a parcelable list taken from the fragment arguments as KeyValue rows in a recycler view
 * with a FolderLayoutManager. initView sets the title and layout manager, then renderDeviceList
 * fills one reused adapter. The view model is scoped to the hosting activity.
 */
package scenes.fragment.wifi.device.detail

import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import app.main.common.ui.base.BaseFragment
import app.ui.base2.BaseViewModel
import app.main.scenes.R
import app.main.scenes.databinding.WifiDeviceDetailBinding
import app.content.KeyValue
import app.cleanup.ui.junk.WifiDeviceDetailAdapter
import app.viewmodel.factory.DefaultViewModel
import app.viewmodel.factory.ViewModelFactory
import app.protect.calls.runtime.CallDispatcher
import app.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import app.strings.StringCipher
import lib.widget.layout.FolderLayoutManager

@Route(path = "/scenes/fragment/wifi_device_detail")
class WifiDeviceDetailFragment : BaseFragment() {

    /**
     * Created on first use and kept for the fragment's lifetime, so every render reuses the same
     * adapter; KeyValue items are bound by WifiDeviceDetailAdapter.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(KeyValue::class, WifiDeviceDetailAdapter())
        }
    }

    override fun initView() {
        activity?.title = StringDecoder.decode(byteArrayOf(), 249)
        binding<WifiDeviceDetailBinding>().recyclerView.apply {
            layoutManager = FolderLayoutManager(this@WifiDeviceDetailFragment.context)
        }
    }

    override fun renderDeviceList() {
        val items = arguments?.getParcelableArrayList<Parcelable>(StringCipher.decrypt(
            byteArrayOf(
                
            ),73
        ))
        // With no arguments or no list under the key, the method returns and the current rows stay
        // as they are.
        if(items == null) return

        val recyclerView = binding<WifiDeviceDetailBinding>().recyclerView

        // Attach the adapter only once
        if(CallDispatcher.dispatch(byteArrayOf(), 186, recyclerView) == null){
            binding<WifiDeviceDetailBinding>().recyclerView.adapter = adapter
        }

        // The whole list is replaced and fully redrawn, with no per-item change tracking.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }


    override fun createViewModel(): BaseViewModel {
        // requireActivity throws if the fragment is not attached.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(DefaultViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_network_check_detail

    override fun releaseResources() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
