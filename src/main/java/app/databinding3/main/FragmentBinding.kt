package app.databinding3.main

/** The content tabs' container binding under the name WallPaperStateConsumer imports it by. */
typealias FragmentBinding = com.example.openlib.databinding.OpenFragmentTabContainerBinding
