package app.core.databinding

/** The pop-up task page's binding, under the name its result text observer imports. */
typealias ResultBinding = app.databinding.ResultBinding
