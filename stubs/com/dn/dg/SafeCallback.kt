// Stand-in for the anti-fraud SDK's result callback (com.dn.dg; no registry serves it): the SDK
// tells the app whether the device goes through a proxy, with its control parameters.
package com.dn.dg

import com.dn.dg.data.SafeCtrParams

interface SafeCallback {
    fun result(isProxy: Boolean, ctrParams: SafeCtrParams)
}
