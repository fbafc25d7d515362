/*
 * Declares an ARouter provider task that runs with no parameters.
 */
package app.task

import com.alibaba.android.arouter.facade.template.IProvider

interface ProviderTask : IProvider {

    fun doThings()

}
