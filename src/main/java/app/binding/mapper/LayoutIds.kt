package app.binding.mapper

import app.R

/** Layouts the list adapters inflate, by name. */
object LayoutIds {
    val drarerio_tools_item_menu = R.layout.drarerio_tools_item_menu
    val notify_adapter_item_content = R.layout.notify_adapter_item_content
}
