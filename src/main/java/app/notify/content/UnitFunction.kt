package app.notify.content

object UnitFunction : () -> Unit {
    override fun invoke() {}
}
