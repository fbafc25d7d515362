package app.scenes.popup.lookup

import androidx.fragment.app.Fragment
import app.media.model2.BiConsumer

/**
 * The page of a pop-up scene that has no page of its own ([app.scenes.popup.manager.PopupScene]'s
 * default): there is none, and the host goes on without one.
 */
fun findFirst(callback: BiConsumer<Fragment, Boolean>): Fragment? = null
