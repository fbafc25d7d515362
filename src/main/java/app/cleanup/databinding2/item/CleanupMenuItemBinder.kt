package app.cleanup.databinding2.item

import app.ui.menu.item.StyledMenuItemView

/** The tile that a section of home tiles shows when no style was set for it: the plain one. */
class CleanupMenuItemBinder : StyledMenuItemView()
