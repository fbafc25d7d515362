/*
 * Keeps one lazily built Gson, which GsonSupplier creates when gson.value is first read.
 */
package app.lottie.anim2

class GsonHolder {
    companion object {
        val gson = lazy(GsonSupplier)
    }
}
