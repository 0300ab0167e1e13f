/*
 * Once run() is called, shows the three hint images after a one-second delay, but only while the
 * state says the hint has not been viewed. It then sends OnHindShowed through onAction.
 */
package app.ui.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.hints.HintImage
import ui.hints.HintsStore

class AiSearchPaneEffect(
    private val state: AiMainScreenState,
    private val scope: CoroutineScope,
    private val listState: HintsStore,
    private val firstImage: HintImage,
    private val secondImage: HintImage,
    private val thirdImage: HintImage,
    private val onAction: (AiMainAction) -> Unit
) {
    fun run() {
        if (!state.isHintViewed) {
            // The coroutine lives in the given scope, so cancelling that scope during the delay
            // stops both the hints and the OnHindShowed report.
            scope.launch {
                delay(1000)
                listState.show(
                    firstImage,
                    secondImage,
                    thirdImage
                )
                onAction(AiMainAction.OnHindShowed)
            }
        }
    }
}
