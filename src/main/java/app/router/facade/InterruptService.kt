/*
 * Declares an ARouter provider that builds a NewsAdBinding for a route path and may throw
 * Resources.NotFoundException.
 */
package app.router.facade

import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider

interface InterruptService: IProvider {
    @Throws(Resources.NotFoundException::class)
    fun createInterrupt(path: String): NewsAdBinding
}
