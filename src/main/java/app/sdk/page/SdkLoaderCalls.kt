package app.sdk.page

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.config.store.model.ConfigPayload
import app.config.store.model.RemoteConfig
import app.core.di.BaseAppComponent
import app.reader.model.news.NewsDataSource
import io.reactivex.rxjava3.core.Single

// The calls of SdkLoader under the names it makes them: the remote config and the application as
// getters, and the news SDK's data source (app.reader.model.news.NewsDataSource) by its other names.

internal fun RemoteConfig.getConfig(): ConfigPayload? = config

internal fun BaseAppComponent.getApplication(): Application = application

/** The screen whose lifecycle the news pages follow. */
internal fun NewsDataSource.setOnFindListener(owner: LifecycleOwner) = registerCallback(owner)

/** The first page that the news SDK makes. */
internal fun NewsDataSource.fetchPage(): Single<Fragment> = fetchData().firstOrError()
