package lib.preference

import androidx.preference.PreferenceFragmentCompat

/** The base of the settings screens: a preference screen that each subclass fills from its XML. */
abstract class BasePreferenceFragment : PreferenceFragmentCompat()
