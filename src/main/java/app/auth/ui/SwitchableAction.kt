/*
 * Runs one of two bodies chosen by kind. Kind 0 casts source to p0_2 and sets it to false. Any
 * other kind casts source to D7.f_2 and returns F7.c_2 built from a descriptor named
 * "kotlinx.serialization.Polymorphic" and source.a.
 */
package app.auth.ui

import A0.p0_2

class SwitchableAction public constructor(private val source: Any, private val kind: Int) : Any(), () -> Any {
    // kind selects which of the two action bodies runs
    override fun invoke(): Any = when (kind) {
        0 -> {
            val source = source as p0_2
            source.setValue(false)
            Unit
        }
        else -> {
            // A source of the wrong type for its kind throws ClassCastException here or in the
            // kind 0 branch.
            val source = source as D7.f_2
            val descriptor = F7.l_2.c(
                "kotlinx.serialization.Polymorphic",
                F7.d_2.a_2, arrayOf<F7.f_2>(), D7.e_2(source, 0)
            )
            val context = source.a
            F7.c_2(descriptor, context)
        }
    }
}
