package app.page.model

/** The mine page's ad row: the ad placement that [app.page.binder.PageItemBinder] shows in it. */
class PageItem(val unitId: String)
