/*
 * Launches one call on navigator in the receiver scope, choosing c or b from
 * isShowingEmailInputForm in the current state value.
 */
package app.premium

import A0.p0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.u1_2

fun CoroutineScope.PremiumScreenRootEffect(
    stateFlow: p0_2<PricingScreenState>,
    navigator: u1_2,
) {
    if (stateFlow.value.isShowingEmailInputForm) {
        launch { navigator.c() }
    } else {
        launch { navigator.b() }
    }
}
