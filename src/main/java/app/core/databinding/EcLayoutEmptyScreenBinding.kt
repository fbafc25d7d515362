package app.core.databinding

/** The help lock screen's binding, under the name app.databinding.AppDataBinderMapper gives it. */
typealias EcLayoutEmptyScreenBinding = modules.core.main.binding.AnimationOverlay
