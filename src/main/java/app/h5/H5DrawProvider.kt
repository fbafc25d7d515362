/*
 * Declares an ARouter provider with one method that takes a Context and returns a Boolean.
 */
package app.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface H5DrawProvider : IProvider {

    fun openH5Draw(context: Context): Boolean

}
