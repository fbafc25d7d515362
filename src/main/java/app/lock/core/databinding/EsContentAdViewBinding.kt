package app.lock.core.databinding

/** The help lock screen's ad card binding, under the name app.databinding.AppDataBinderMapper gives it. */
typealias EsContentAdViewBinding = modules.core.main.binding.BaseDialogFragment
