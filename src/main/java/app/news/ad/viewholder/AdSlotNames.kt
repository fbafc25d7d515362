package app.news.ad.viewholder

import app.ads.model.AdSlot2
import app.ads.model.SlotViews
import app.media.model2.ValueConsumer

/* AdSlot2's fields under the names the news feed's ad row (NewsAdAdapter) reads them by. */

/** Closed by its close click (ItemSelectListener sets [AdSlot2.enabled]). */
val AdSlot2.hidden: Boolean get() = enabled
val AdSlot2.title: String? get() = slotName
val AdSlot2.imageUrls: List<String>? get() = keywords
/** An app to download (the content item's isNeedDownloadApp). */
val AdSlot2.hasAltAction: Boolean get() = clickable
/** The source's logo (the content item's baiduLogoUrl). */
val AdSlot2.iconUrl: String? get() = callbackUrl
val AdSlot2.onBind: ValueConsumer<SlotViews>? get() = views
