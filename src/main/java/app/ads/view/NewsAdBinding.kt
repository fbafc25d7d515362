/*
 * Exposes the four ad layout ids as static Java fields, the same layouts that AdViewBinderMapper
 * registers.
 */
package app.ads.view

/** The ad screens' layouts, by name. */
object NewsAdBinding {
    @JvmField val api_activity_ad = R.layout.api_activity_ad
    @JvmField val api_default_native = R.layout.api_default_native
    @JvmField val api_default_native_model = R.layout.api_default_native_model
    @JvmField val api_full_native = R.layout.api_full_native
}
