package app.changebg.binding

import app.cleaner.R

/** The views that the change-background screens look up. */
object ViewIds {
    @JvmField val iv_image = R.id.iv_image
    @JvmField val iv_select = R.id.iv_select
    @JvmField val rv_main_imageFolders = R.id.rv_main_imageFolders
    @JvmField val tv_folder_name = R.id.tv_folder_name
    @JvmField val tv_folder_path = R.id.tv_folder_path
}
