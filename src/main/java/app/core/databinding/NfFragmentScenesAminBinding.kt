package app.core.databinding

/** The scene page's binding, under the name app.ui.scene.SceneFragment imports. */
typealias NfFragmentScenesAminBinding = modules.core.main.binding.FragmentMainScrollPartBinding
