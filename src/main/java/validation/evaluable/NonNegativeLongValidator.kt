/*
 * Supplies a ValueValidator accepting zero and positive Long values and rejecting negatives;
 * getListElement passes only items onward, ignoring its other arguments.
 */
package validation.evaluable

import com.yandex.div.evaluable.Evaluable
import com.yandex.div.internal.parser.ValueValidator

class NonNegativeLongValidator : ValueValidator<Long> {
    override fun isValid(value: Long): Boolean = value >= 0
}

fun getListElement(
    evaluable: Evaluable,
    functionName: String,
    args: List<Any>,
    argsName: String,
    items: List<Any>
): Any = G6.y_2.H(items)
