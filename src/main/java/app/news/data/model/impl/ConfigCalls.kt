package app.news.data.model.impl

import app.network.client.DownloadApi

/** The download of a config file ([TtConfigFetchCoroutine]): the service's download of that address. */
fun DownloadApi.getConfig(url: String) = downloadFile(url)
