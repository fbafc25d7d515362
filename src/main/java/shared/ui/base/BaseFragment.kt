package shared.ui.base

import androidx.fragment.app.Fragment

/** The plain fragment base of the app manager's tabs. */
open class BaseFragment : Fragment()
