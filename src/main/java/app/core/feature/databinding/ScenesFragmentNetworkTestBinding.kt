package app.core.feature.databinding

/** The binding of scenes_fragment_network_test (the speed test page). */
typealias ScenesFragmentNetworkTestBinding = app.ui.databinding.NetworkSpeedBinding
