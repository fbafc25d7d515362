/*
 * Shows cleanup panels as a vertical list card. createView runs from the base constructor: it
 * inflates and binds the layout and wires up the adapter. bindData then swaps in the panel list
 * and redraws it.
 */
package app.cleanup.junk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.cleanup.databinding.LayoutRes
import app.clean.dialog.CleanupPanel
import app.cleanup.ui.junk.LandingGuideAdapter
import app.ui.binding2.ItemListBinding
import app.adapter.FragmentArgs
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

class CleanupRecommendView(context: Context) : BaseCardView<List<CleanupPanel>>(context) {

    lateinit var binding : ItemListBinding
    lateinit var adapter : FragmentArgs

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(LayoutRes.cleanup_tx_reconmend, null, false)
        rootView = view
        // The !! throws if the inflated layout has no data binding.
        binding = DataBindingUtil.bind<ItemListBinding>(rootView)!!
        // Inflating with a null parent leaves the view without layout params, so full width and
        // wrap-content height are set here.
        rootView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val rv = binding.recycleView
        adapter = FragmentArgs()
        // Each panel is rendered by the landing guide delegate; a click starts that panel's cleanup.
        adapter.register(CleanupPanel::class, LandingGuideAdapter().apply {
            actionCallback = ItemSelectListener(this@CleanupRecommendView)
        })
        // Both 1s select vertical orientation, and false keeps the list unreversed.
        rv.layoutManager = LinearLayoutManager(context, 1, false).apply {
            orientation = 1
        }
        rv.adapter = adapter

        return rootView
    }

    override fun bindData(context: Context, data: List<CleanupPanel>) {
        // Replaces the items outright, so every row is rebound.
        adapter.items = data
        adapter.notifyDataSetChanged()
    }
}
