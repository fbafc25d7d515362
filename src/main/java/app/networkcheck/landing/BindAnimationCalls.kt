package app.networkcheck.landing

import app.networkcheck.databinding.ScenesFragmentNetworkCheckBinding

// BindAnimationLambda's names for the Wi-Fi page's binding, view model and scan animation.
internal fun NetworkCheckFragment2.getBinding() = binding
internal fun NetworkCheckFragment2.getViewModel() = viewModel
internal val ScenesFragmentNetworkCheckBinding.animationView get() = ivNetScan
