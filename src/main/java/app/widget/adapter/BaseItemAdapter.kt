package app.widget.adapter

/** The photo picker's list adapter type: BRVAH's adapter, which its `ChangeBgMultiAdapter` is. */
typealias BaseItemAdapter<T, VH> = com.chad.library.adapter.base.BaseQuickAdapter<T, VH>
