/*
 * Returns args[index], throwing for an out-of-range index; the other parameters are ignored.
 */
package validation.evaluable

import com.yandex.div.evaluable.Evaluable

fun getListItem(
    evaluable: Evaluable,
    functionName: String,
    args: List<Any>,
    argsName: String,
    index: Int
): Any = args[index]
