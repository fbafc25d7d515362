// Stand-in for the anti-fraud SDK's control parameters (com.dn.dg; no registry serves it).
package com.dn.dg.data

data class SafeCtrParams(val startLR: Boolean = false)
