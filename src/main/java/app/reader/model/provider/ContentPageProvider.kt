/*
 * ARouter provider that builds a FragmentSupplier from a context and UserInfo; the result may be
 * null.
 */
package app.reader.model.provider

import android.content.Context
import app.reader.model.UserInfo
import com.alibaba.android.arouter.facade.template.IProvider

interface ContentPageProvider : IProvider {
    fun getContentPage(context: Context, userInfo: UserInfo): FragmentSupplier?
}
