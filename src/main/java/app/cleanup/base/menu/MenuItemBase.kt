package app.cleanup.base.menu

/** The home tile on a plain grid that the grey style restyles: [app.ui.menu.item.StyledMenuItemView]. */
typealias MenuItemBase = app.ui.menu.item.StyledMenuItemView
