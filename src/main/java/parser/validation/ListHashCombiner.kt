/*
 * Accepts non-empty integer lists and provides a helper that mixes a list's hash into a running
 * hash.
 */
package parser.validation

import com.yandex.div.internal.parser.ListValidator

class ListHashCombiner (): ListValidator<Int> {
    override fun isValid(it: List<Int>): Boolean {
        return it.size >= 1
    }

    companion object {
        @JvmStatic
        fun hashCombine(hash: Int, previousHash: Int, value: List<*>): Int {
            // Example: hash 3, previousHash 31 and an empty list (hashCode 1) give (1 + 3) * 31 =
            // 124. Larger values wrap on Int overflow.
            return (value.hashCode() + hash) * previousHash
        }
    }
}
