/*
 * Builds the DownloadApi client through ApiClientFactory from a fixed decoded string, serving as
 * the lazy initializer of NewsConfigHolder.filesDirProvider.
 */
package app.news.data.model.impl

import app.text.StringDecoder
import app.network.client.ApiClientFactory
import app.network.client.DownloadApi

/**
 * 新闻配置相关类（工厂类）
 */
object NewsServiceFactory : (()-> DownloadApi) {
    override fun invoke(): DownloadApi {
        return ApiClientFactory.createService(StringDecoder.decode(byteArrayOf(),142), DownloadApi::class.java,null)
    }
}
