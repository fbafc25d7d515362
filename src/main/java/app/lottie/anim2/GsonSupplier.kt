/*
 * A function object that builds a new Gson on every call; GsonHolder uses it as its lazy
 * initializer.
 */
package app.lottie.anim2

import com.google.gson.Gson

object GsonSupplier : () -> Gson {
    override fun invoke() = Gson()
}
