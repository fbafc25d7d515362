/*
 * Declares an ARouter provider task that runs with one untyped parameter.
 */
package app.task

import com.alibaba.android.arouter.facade.template.IProvider

interface ParamTask : IProvider {

    fun doThings(param: Any)

}
