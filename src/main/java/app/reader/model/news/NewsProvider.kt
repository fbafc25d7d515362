/*
 * ARouter provider that sets up a news SDK from two ids, a key and a test flag, maps one fragment
 * to another, and returns NewsDataSource queries.
 */
package app.reader.model.news

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import androidx.fragment.app.Fragment

interface NewsProvider : IProvider {
    fun initSdk(ctx: Context?, dhotAppId: String, clientSecretId: String, secretKey: String, isTest: Boolean)

    fun wrapInsetCompatFragment(fragment: Fragment): Fragment

    fun getNews(newsCount: String, channelId: String, keyWords: String, contentType: String, imageWidth: String, imageHeight: String): NewsDataSource

}
