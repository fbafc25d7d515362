package app.mine.binding.impl

import app.R

/** The layouts that MineDataBinderMapperImpl binds, by name (the mapper calls its layout holder so). */
object Layouts {
    @JvmField val mine_fragment_mine = R.layout.mine_fragment_mine
    @JvmField val mine_fragment_mine_detail = R.layout.mine_fragment_mine_detail
    @JvmField val mine_include_header = R.layout.mine_include_header
    @JvmField val mine_item_menu = R.layout.mine_item_menu
    @JvmField val mine_item_menu_apk = R.layout.mine_item_menu_apk
    @JvmField val mine_item_menu_detail = R.layout.mine_item_menu_detail
}
