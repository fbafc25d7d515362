/*
 * Registers the home page's six layouts with the shared table mapper: each call pairs a layout id
 * with its name and the constructor that makes its binding from that layout's root.
 */
package app.ui.menu.databinding;

import app.R;
import app.binding.LayoutTableMapper;
import app.cleanup.databinding2.binding.CleanupMenuViewBinding;
import app.cleanup.ui.databinding.GalleryListOwner;
import app.cleanup.ui.databinding.MenuItemBinding3;
import app.cleanup.ui.databinding.MenuPlusItemBinding;

/** Data binding mapper of the home page's layouts: a section of tiles, the tiles, the day counter. */
public class MenuBinderMapper extends LayoutTableMapper {

    public MenuBinderMapper() {
        layout(R.layout.cleanup_menu_view, "cleanup_menu_view", CleanupMenuViewBinding::new);
        layout(R.layout.cleanup_menu_item, "cleanup_menu_item", MenuItemBinding::new);
        // The large tile (style_05) gets MenuItemBinding2 and style_01 gets MenuItemBinding3, so
        // each tile style has its own binding class.
        layout(R.layout.cleanup_menu_item_style_05, "cleanup_menu_item_style_05", MenuItemBinding2::new);
        layout(R.layout.cleanup_menu_item_style_01, "cleanup_menu_item_style_01", MenuItemBinding3::new);
        layout(R.layout.cleanup_menu_item_plus, "cleanup_menu_item_plus", MenuPlusItemBinding::new);
        layout(R.layout.cleanup_day_used, "cleanup_day_used", GalleryListOwner::new);
    }
}
