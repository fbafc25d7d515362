/*
 * Declares callbacks that bind a ViewFactory to a NativeAdHost, optionally with a parent factory,
 * and close.
 */
package app.ads.nativead.host

import app.ad.click.listener.ViewFactory

interface HostCallback {
    fun bindFactory(host: NativeAdHost, factory: ViewFactory?): Boolean
    fun bindFactoryWithParent(host: NativeAdHost, factory: ViewFactory?, parent: ViewFactory?): Boolean
    fun close()
}
