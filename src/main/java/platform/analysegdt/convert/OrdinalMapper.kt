/*
 * Returns an int equal to the option's ordinal for the first four constants, so ordinal 2 gives 2.
 * Any later ordinal reaches the throwing branch.
 */
@file:JvmName("OrdinalMapper")

package platform.analysegdt.convert

import app.widget.core.model.option.DisplayOption

/**
 * 将 [DisplayOption] 按其序号映射为 int（0..3），其余序号抛出 [NoWhenBranchMatchedException]。
 */
fun ordinalToInt(option: DisplayOption): Int = when (option.ordinal) {
    0 -> 0
    1 -> 1
    2 -> 2
    3 -> 3
    else -> throw NoWhenBranchMatchedException()
}
