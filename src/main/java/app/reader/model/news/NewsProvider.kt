package app.reader.model.news

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import ooOOOOo0.o00oOooO.o00oo0o0.O00O0O_2

interface NewsProvider : IProvider {
    fun initSdk(ctx: Context?, dhotAppId: String, clientSecretId: String, secretKey: String, isTest: Boolean)

    fun wrapInsetCompatFragment(fragment: O00O0O_2): O00O0O_2

    fun getNews(newsCount: String, channelId: String, keyWords: String, contentType: String, imageWidth: String, imageHeight: String): NewsDataSource

}
