package app.receiver

import lib.receiver.base.BaseBroadcastReceiver

/** The base of the receivers that follow installed and removed packages. */
open class PackageReceiver : BaseBroadcastReceiver()
