package app.ui.screens.databinding

import android.widget.FrameLayout
import app.main.core.databinding.NfFragmentScenesBinding

/** The pop-up host's binding as its ad steps read it: the native ad's container is [adView]. */
typealias AdBinding = NfFragmentScenesBinding

val NfFragmentScenesBinding.adView: FrameLayout get() = progress
