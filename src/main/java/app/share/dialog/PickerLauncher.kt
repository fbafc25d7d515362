package app.share.dialog

import androidx.fragment.app.FragmentManager
import app.background.picker.BackgroundTabType
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/** The photo picker that [BackgroundGalleryFragment.FACTORY] made: shows it, then sets what it opens for. */
class PickerLauncher(val fragment: BackgroundGalleryFragment) {

    fun show(manager: FragmentManager, tag: String): PickerLauncher {
        fragment.show(manager, tag)
        return this
    }

    /** Puts the picker's mode, source and second text among its arguments, which it reads once it starts. */
    fun configure(type: BackgroundTabType, source: String, secondaryText: String) {
        fragment.requireArguments().apply {
            putInt(ByteStringDecoder.decode(byteArrayOf(), 237), type.ordinal)
            putString(OOOO0o.oO00oOO0(byteArrayOf(), 167), source)
            putString(OOOO0o.oO00oOO0(byteArrayOf(), 174), secondaryText)
        }
    }
}
