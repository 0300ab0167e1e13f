package app.premium

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.u1_2

class PremiumPurchaseClickHandler(private val scope: CoroutineScope, private val navigator: u1_2) :
    suspend () -> Unit {
    override suspend fun invoke() {
        // Returns at once; navigation runs in the given scope, not the caller's.
        scope.launch {
            navigator.b()
        }
    }
}
