package app.widget.adapter.listener

/** A tap on a row of a [app.widget.adapter.BaseItemAdapter]: BRVAH's listener. */
typealias OnItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener
