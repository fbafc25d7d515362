package app.wallpaper.imageinfo

interface PageChangeListener {
    // 页面滚动后，固定位置监听回调
    fun onPageSelected(position: Int, isLastPage: Boolean)

    // item view 隐藏回调
    fun onItemVisibilityChanged(forward: Boolean, position: Int)

    // item view 附加到窗口时回调
    fun onScrollIdle()
}
