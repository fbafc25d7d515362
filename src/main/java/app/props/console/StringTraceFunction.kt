package app.props.console

import kotlin.jvm.functions.Function1

@Suppress("DEPRECATION")
object StringTraceFunction : Function1<String, String> {
    override fun invoke(p1: String) = p1
}
