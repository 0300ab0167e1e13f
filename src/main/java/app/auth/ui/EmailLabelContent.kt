/*
 * When the Boolean second argument is true, this shows an infoRow with state.email under the "Ваша
 * почта" label. When it is false, it calls K with a different key, and C follows in both cases.
 */
package app.auth.ui

class EmailLabelContent public constructor(private val state: AccountState) : Any(), (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(param1: Any?, param2: Any?, param3: Any?, param4: Any?) {
        param1 as b0.n_2
        val param2 = param2 as Boolean
        param3 as A0.j_2
        param4 as Int
        when {
            param2 -> {
                param3.K(-1396902208)
                // If param2 is true while state.email is null, this throws NullPointerException.
                val email = state.email!!
                InfoRows.infoRow("Ваша почта", email, AccountComposables.emailIcon, param3, 390)
            }
            else -> {
                param3.K(-1403919213)
            }
        }
        param3.C()
    }
}
