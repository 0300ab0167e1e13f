/*
 * Defines how image models are compared and hashed. The default treats two f_2 values as equal
 * when a, b, d and o are equal by equals and p and q are the same references, and falls back to
 * ordinary equals for anything else.
 */
package i3

import w3.f_2

interface c_2 {

    fun equals(first: Any?, second: Any?): Boolean
    fun hashCode(data: Any?): Int

    companion object {
        @JvmField
        val a: c_2 = object : c_2 {
            override fun equals(first: Any?, second: Any?): Boolean {
                if (this === second) return true
                if (first is f_2 && second is f_2) {
                    return first.a == second.a &&
                            first.b == second.b &&
                            first.d == second.d &&
                            first.o == second.o &&
                            first.p === second.p &&
                            first.q === second.q
                }
                return first == second
            }

            override fun hashCode(data: Any?): Int {
                // Data that is not f_2 uses its own hashCode, and null hashes to 0.
                if (data !is f_2) return data?.hashCode() ?: 0
                var result = data.a.hashCode()
                result = 31 * result + data.b.hashCode()
                // 961 is 31 squared, so d and o each scale the running sum by two steps instead of
                // one.
                result = 961 * result + data.d.hashCode()
                result = 961 * result + data.o.hashCode()
                result = 31 * result + data.p.hashCode()
                result = 31 * result + data.q.hashCode()
                return result
            }

            override fun toString(): String = "AsyncImageModelEqualityDelegate.Default"
        }
    }
}
