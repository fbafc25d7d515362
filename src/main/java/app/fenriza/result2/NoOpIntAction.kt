/*
 * Supplies an (Int) -> Unit callback whose body ignores its argument.
 */
package app.fenriza.result2

/** 空操作:收到的序号不做任何处理。 */
internal object NoOpIntAction : (Int) -> Unit {
    override fun invoke(menuId: Int) {
    }
}
