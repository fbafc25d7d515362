package app.props.console

import kotlin.jvm.functions.Function1

@Suppress("DEPRECATION")
object IntSinkFunction : Function1<Int, Unit> {
    override fun invoke(p1: Int)= Unit
}
