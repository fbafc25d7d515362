package app.onboarding.landing.header

import androidx.fragment.app.Fragment

/**
 * The result header that the red-packet card shows. Its one caller only creates it; nothing in
 * the given files says what it shows, so it adds no view of its own.
 */
class HeaderFragment : Fragment()
