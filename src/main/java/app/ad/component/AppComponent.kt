package app.ad.component

/** The app-wide component as the report header's layout listener names it: app.core.di.BaseAppComponent. */
typealias AppComponent = app.core.di.BaseAppComponent
