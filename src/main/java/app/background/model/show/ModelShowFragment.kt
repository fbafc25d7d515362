/*
 * Shows a horizontally swipeable gallery of items passed in through the fragment arguments,
 * starting at a given index, with the neighbouring pages peeking in at the sides. initView reads
 * type, position and items from the arguments and fills an ItemTypeAdapter hosted by a ViewPager2.
 * After layout it jumps to the saved index, then starts listening for page changes. The page
 * callback keeps position in step with the pager and shows or hides the tips, button and animation
 * depending on the item's class. The button click runs TaskLauncher.launch; when its callback
 * reports true, it routes to another fragment carrying type, position and the current profile's
 * address and name.
 */
package app.background.model.show

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baselib.android.core.base.adapter.ItemTypeAdapter
import app.core.di.AppComponentHolder.baseAppComponent
import app.base.fragment.BaseBindingFragment
import app.base.fragment.ViewModelBase
import app.ui.animation.DimensionUtil
import app.changebg.binding.LayoutIds
import app.ui.editor.databinding.ChangeBgGuideBaseBinding
import app.changebg.compress.SegmentResultBase
import app.changebg.ui.ChangeBgBigImageAdapter
import app.changebg.ui.IntPair
import app.media.model.UserProfile
import app.cache.storage.TaskLauncher
import app.uri.dispatch.Tracker
import app.logging.AppLogger
import app.util.ByteStringDecoder
import kotlin.lazy as createLazy
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

@Route(path = "/change/background/model/show")
class ModelShowFragment : BaseBindingFragment<ChangeBgGuideBaseBinding>() {
    /**
     * Passed through unchanged to the routed screen; stays TYPE_DEFAULT when the fragment has no
     * arguments.
     */
    private var type = TYPE_DEFAULT
    /**
     * Index into items of the page shown; read from the arguments, then overwritten by
     * onPageSelected, so the button click uses the page the user last settled on. It must be a
     * valid index, or items[position] throws.
     */
    private var position: Int = 0
    private val adapter = ItemTypeAdapter()
    /**
     * Stays empty when there are no arguments, in which case items[position] below throws
     * IndexOutOfBoundsException.
     */
    private var items: List<Any> = ArrayList()

    /**
     * Created on first access, through createViewModel; NewInstanceFactory needs SegmentResultBase
     * to have a no-argument constructor.
     */
    private val viewModel by createLazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[SegmentResultBase::class.java]
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ChangeBgGuideBaseBinding {
        // attachToParent is false because the fragment's container adds the returned root itself.
        val binding: ChangeBgGuideBaseBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.change_bg_fragment_model_show,
            container,
            false
        )
        return binding
    }

    override fun createViewModel(): ViewModelBase = viewModel

    override fun initView() {
        // Finishes the whole activity rather than popping just this fragment.
        requireBinding().backButton.setOnClickListener {
            AppLogger.logEvent(ByteStringDecoder.decode(byteArrayOf(), 25))
            requireActivity().finish()
        }
        arguments?.let {
            type = it.getInt(OOOO0o.oO00oOO0(byteArrayOf(), 48))
            position = it.getInt(OOOO0o.oO00oOO0(byteArrayOf(), 102))
            val dataParcelable = it.getParcelableArrayList<Parcelable>(
                OOOO0o.oO00oOO0(byteArrayOf(), 58)
            )
            // Bundle.getInt above gives 0 for a missing key, but a missing list makes this throw
            // NullPointerException.
            items = dataParcelable!!
        }
        Tracker.getInstance().logEvent(ByteStringDecoder.decode(byteArrayOf(), 113) + items.size)
        Tracker.getInstance().logEvent(ByteStringDecoder.decode(byteArrayOf(), 242) + position)
        Tracker.getInstance().logEvent(ByteStringDecoder.decode(byteArrayOf(), 34) + type)

        //放大图片上的名称
        requireBinding().titleView.text = (items[position] as UserProfile).displayName
        adapter.register(UserProfile::class, ChangeBgBigImageAdapter())

        adapter.items = items
        requireBinding().imagePager.apply {
            adapter = this@ModelShowFragment.adapter
            // Keeps one page on each side laid out, so the neighbours exist to show in the side
            // padding.
            offscreenPageLimit = 1
        }
        (requireBinding().imagePager.getChildAt(0) as RecyclerView).apply {
            setPadding(DimensionUtil.dpToPx(40), 0, DimensionUtil.dpToPx(40), 0)
            clipToPadding = false
        }
        val pageTransformer = CompositePageTransformer().apply {
            // Adds a 14dp gap between pages during scrolling.
            addTransformer(MarginPageTransformer(DimensionUtil.dpToPx(14)))
        }
        requireBinding().imagePager.setPageTransformer(pageTransformer)
        // Deferred until the pager is laid out. Jumping with smoothScroll false skips the
        // animation, and requestTransform re-applies the margin transformer to pages that are
        // already placed.
        requireBinding().imagePager.post {
            requireBinding().imagePager.setCurrentItem(position, false)
            requireBinding().imagePager.requestTransform()
            requireBinding().imagePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(newPosition: Int) {
                    Tracker.getInstance().logEvent(ByteStringDecoder.decode(byteArrayOf(), 79) + newPosition)
                    position = newPosition
                    // There is no else branch, so items of any other class leave the views as they
                    // were.
                    when (items[newPosition]) {
                        is UserProfile -> {
                            requireBinding().titleView.text =
                                (items[newPosition] as UserProfile).displayName
                            requireBinding().tipsView.apply {
                                visibility = View.VISIBLE
                            }
                            requireBinding().nowUseButton.apply {
                                visibility = View.VISIBLE
                            }
                            requireBinding().lottieFinger.apply {
                                visibility = View.VISIBLE
                            }
                        }
                        is IntPair -> {
                            // The title keeps the previous page's name. INVISIBLE rather than GONE
                            // keeps the layout from shifting between pages.
                            Tracker.getInstance().logEvent(ByteStringDecoder.decode(byteArrayOf(), 184) + newPosition)
                            requireBinding().tipsView.apply {
                                visibility = View.INVISIBLE
                            }
                            requireBinding().nowUseButton.apply {
                                visibility = View.INVISIBLE
                            }
                            requireBinding().lottieFinger.apply {
                                visibility = View.INVISIBLE
                            }
                        }
                    }

                }
            })
        }
        requireBinding().nowUseButton.setOnClickListener {
            AppLogger.logEvent(OOOO0o.oO00oOO0(byteArrayOf(), 57))
            // The button is hidden on IntPair pages and invisible views receive no touches, so the
            // UserProfile casts below see a profile. If navigation does not return a Fragment, the
            // safe cast gives null and nothing happens.
            TaskLauncher.launch(
                fragment = this,
                permissions = arrayOf(),
                function = {
                    if (it) {
                        (ARouter.getInstance().build(OOOO0o.oO00oOO0(byteArrayOf(), 234))
                            .withInt(OOOO0o.oO00oOO0(byteArrayOf(), 20), type)
                            .withInt(OOOO0o.oO00oOO0(byteArrayOf(), 222), position)
                            .withString(
                                OOOO0o.oO00oOO0(byteArrayOf(), 175),
                                (items[position] as UserProfile).address
                            )
                            .withString(
                                OOOO0o.oO00oOO0(byteArrayOf(), 77),
                                (items[position] as UserProfile).displayName
                            ).navigation() as? Fragment)?.let { fragment ->
                            val activity = requireActivity()
                            // The new fragment is added over android.R.id.content, so this one
                            // stays underneath. addToBackStack lets the back key remove it again.
                            val transaction = activity.supportFragmentManager.beginTransaction()
                            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            transaction.addToBackStack(null)
                            transaction.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
                            transaction.commit()
                        }
                    } else {
                        // On a false result, the toast uses the application context and an
                        // activity is started for the decoded intent action.
                        Toast.makeText(
                            baseAppComponent.context,
                            ByteStringDecoder.decode(byteArrayOf(), 249),
                            Toast.LENGTH_SHORT
                        ).show()
                        startActivity(Intent(ByteStringDecoder.decode(byteArrayOf(), 42)))
                    }
                }
            )
        }
    }

    /**
     * All setup happens in initView.
     */
    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Default for type when the arguments leave it unset.
         */
        const val TYPE_DEFAULT = 0
    }
}
