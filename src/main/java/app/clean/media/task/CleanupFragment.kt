/*
 * Hosts a cleanup screen. Setup creates a TabHelper and ties an observer of the shared selection
 * LiveData to this fragment's lifecycle. View setup embeds a CyleLorFragment in the container and
 * wires two click listeners that get this fragment. The view model comes from the activity's
 * scope.
 */
package app.clean.media.task

import androidx.lifecycle.ViewModelProvider
import app.ui.base2.PlainBaseFragment as BaseFragment
import app.ui.base2.BaseViewModel
import app.clean.cleanup.R
import app.ui.binding2.FragmentBottomBinding
import app.common.util2.TabHelper
import app.download.DownloadQueue
import app.ui.selection.SelectionManager
import cleanup.junk.viewmodel.CleanupViewModel

class CleanupFragment : BaseFragment() {

    companion object

    @JvmField
    var pendingAction: Runnable? = null
    @JvmField
    var router: DownloadQueue? = null
    /**
     * Created in setUpAdapter.
     */
    @JvmField
    var adapter: TabHelper? = null


    /**
     * The observer is registered with this fragment as lifecycle owner, so ResultHolder gets
     * updates only while the fragment is active and is removed when it is destroyed.
     */
    override fun setUpAdapter() {
        adapter = TabHelper()
        SelectionManager.getInstance().selectedLiveData.observe(
            this,
            ResultHolder(this)
        )
    }


    override fun setUpViews() {
        // A one-element list holding 1 is passed to newInstance together with the flag true and a
        // decoded string.
        val list: ArrayList<Int> = ArrayList()
        list.add(1)
        val fragment = CyleLorFragment.newInstance(
            list,
            true, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 22)
        )
        // The child is added through the activity's fragment manager, not this fragment's. commit
        // schedules the transaction instead of running it at once.
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        ft.add(R.id.fra_container, fragment)
        ft.commit()

        (binding as FragmentBottomBinding).actionView.setOnClickListener(ActionClickListener(this))
        (binding as FragmentBottomBinding).stepView.setOnClickListener(StepClickListener(this))
    }

    /**
     * Scoping to requireActivity keeps the CleanupViewModel alive beyond this fragment. Any owner
     * asking with the same activity and class gets the same instance.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            CleanupViewModel.CleanupViewModelFactory()
        )[CleanupViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
