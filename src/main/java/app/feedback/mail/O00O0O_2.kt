package app.feedback.mail

/** The binding type that [AboutFragment]'s base holds: its binding is created as a plain [androidx.databinding.ViewDataBinding]. */
typealias O00O0O_2 = androidx.databinding.ViewDataBinding
