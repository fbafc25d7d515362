/*
 * Bottom-anchored dialog that sets a bitmap as the lock-screen wallpaper, the home-screen
 * wallpaper or both. The bitmap comes from LiveData on an activity-scoped WallpaperViewModel, and
 * each emission rebinds the three buttons to the new bitmap. Every button dismisses the dialog,
 * writes through WallpaperManager, then shows a dialog built by WallpaperViewModelFactory.
 */
package app.wallpaper.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.ui.common.config.DialogConfig
import app.ui.base.BaseDialog
import app.binder.WallpaperDialogLockScreenTipBinding
import app.cache.storage.StoreAccess
import app.logging.AppLogger
import app.core.util.lazyInit
import app.network.sync.setDebouncedClickHandler
import app.text.StringDecoder
import app.wallpaper.viewmodel.WallpaperBitmapViewModel as WallpaperViewModel
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class WallpaperDialogFragment2 : BaseDialog() {
    private lateinit var binding: WallpaperDialogLockScreenTipBinding
    /**
     * Despite its name, this holds a WallpaperDialogFragment from WallpaperViewModelFactory, and
     * it is shown after a wallpaper is applied.
     */
    private val wallpaperViewModel by lazyInit(WallpaperViewModelFactory)
    /**
     * Scoped to the host activity, so it shares the bitmap LiveData the activity publishes. It
     * needs an attached activity on first access.
     */
    private val viewModel by lazyInit {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogTheme(): Int {
        return DialogConfig.getDialogTheme()
    }

    override fun onDialogShown() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The binding is kept in a lateinit field and read in onActivityCreated, so onCreateView
        // must run first.
        binding = WallpaperDialogLockScreenTipBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppLogger.log(OOOO0o.oO00oOO0(byteArrayOf(), 202))
        // With back, outside taps and cancel disabled, the dialog closes only through its buttons.
        this.dialog?.setCancelable(false);
        this.dialog?.setCanceledOnTouchOutside(false);
        dialog?.setOnKeyListener(BackKeyListener())
        binding.tvTextStyle.setOnClickListener {
            AppLogger.log(StringDecoder.decode(byteArrayOf(), 216))
            // -1 is the value of Activity.RESULT_OK.
            setResult(-1)
            dismissAllowingStateLoss()
        }
        // No button handlers exist until the first bitmap arrives. Later emissions replace them,
        // so a click always uses the latest bitmap.
        viewModel.bitmapLiveData.observe(this, Observer { bitmap ->
            binding.btnLockOnly.setDebouncedClickHandler {
                // Lock-only, home-only and both buttons all follow the same order: dismiss, write
                // wallpaper, show next dialog.
                dismissAllowingStateLoss()
                applyLockWallpaper(bitmap)
                showWallpaperChooser()
            }
            binding.btnHomeOnly.setDebouncedClickHandler{
                dismissAllowingStateLoss()
                applyHomeWallpaper(bitmap)
                showWallpaperChooser()
            }
            binding.btnBoth.setDebouncedClickHandler(OnSetWallPageClick(this,bitmap))
        })
    }

    /**
     * Returns a closure that captures the fragment and bitmap. When clicked, it logs, dismisses,
     * then sets lock and home wallpapers in turn.
     */
    private fun OnSetWallPageClick (fragment: WallpaperDialogFragment2,bitmap: Bitmap): (View) -> Unit {
        return {
            StoreAccess.getStore().log(StringDecoder.decode(byteArrayOf(), 118))
            AppLogger.log(OOOO0o.oO00oOO0(byteArrayOf(), 242))
            fragment.dismissAllowingStateLoss()
            fragment.applyLockWallpaper(bitmap)
            fragment.applyHomeWallpaper(bitmap)
            fragment.showWallpaperChooser()
        }
    }

    private  fun showWallpaperChooser() {
        // The next dialog goes on the parent fragment manager. Its second argument is the string
        // built by the run block.
        wallpaperViewModel.showAllowingStateLoss(parentFragmentManager, run {
            // Obfuscated string, XOR-decoded in place
            val bytes = byteArrayOf()
            // Walking downward combines each byte with its predecessor before that predecessor
            // changes.
            for (index in 25 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 224).toByte()
            String(bytes, Charsets.UTF_8)
        })
    }

    private  fun applyHomeWallpaper(bitmap: Bitmap) {
        val manager = WallpaperManager.getInstance(requireContext())
        // From API 24, FLAG_SYSTEM limits the write to the home screen. A null crop uses the whole
        // bitmap, and true allows backup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.setBitmap(
                bitmap,
                null,
                true,
                WallpaperManager.FLAG_SYSTEM
            )
        } else {
            manager.setBitmap(bitmap)
        }
    }

    private fun applyLockWallpaper(bitmap: Bitmap) {
        val manager = WallpaperManager.getInstance(requireContext())
        // Lock-only needs API 24. Older devices take the single-argument setBitmap, so both
        // buttons behave identically there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.setBitmap(
                bitmap,
                null,
                true,
                WallpaperManager.FLAG_LOCK
            )
        } else {
            manager.setBitmap(bitmap)
        }
    }

    companion object
}
