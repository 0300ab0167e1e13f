package app.premium

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
class PremiumPurchaseClickHandler(private val scope: CoroutineScope, private val navigator: ModalBottomSheetState) :
    suspend () -> Unit {
    override suspend fun invoke() {
        // Returns at once; hiding the sheet runs in the given scope, not the caller's.
        scope.launch {
            navigator.hide()
        }
    }
}
