/*
 * Exposes the toolbar's styleable array and its attribute indices under plain names, for reading
 * its obtained attributes.
 */
package shared.feature.modules.common

import app.R

/** The common toolbar's attributes (R.styleable.CommonHeaderToolbar), by name. */
object DialogNewUserRecommandBinding {
    /**
     * The two index fields below point into this array.
     */
    @JvmField val CommonHeaderToolbar: IntArray = R.styleable.CommonHeaderToolbar
    @JvmField val CommonHeaderToolbar_common_toolbar_bg = R.styleable.CommonHeaderToolbar_common_toolbar_bg
    @JvmField val CommonHeaderToolbar_common_toolbar_theme = R.styleable.CommonHeaderToolbar_common_toolbar_theme
}
