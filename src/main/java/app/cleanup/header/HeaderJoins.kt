package app.cleanup.header

import android.view.View
import android.widget.TextView
import app.cleanup.scan.view.ScanItemView

// ProgressCardView and StateObserver read the scan panel's views through getters; ScanItemView
// declares them as properties.
fun ScanItemView.getSizeText(): TextView? = sizeText
fun ScanItemView.getTotalSizeText(): TextView? = totalSizeText
fun ScanItemView.getTitleText(): TextView? = titleText
fun ScanItemView.getIconView(): View? = iconView
fun ScanItemView.getCountText(): TextView? = countText
fun ScanItemView.getStatusTextView(): TextView? = statusText
fun ScanItemView.getContainerView(): View? = containerView
