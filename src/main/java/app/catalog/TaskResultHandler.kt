/*
 * Decides what a task click does, checking the flags in order against the state captured at
 * construction.
 */
package app.catalog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class TaskResultHandler (
    private val requiresConfirm: Boolean,
    private val state: TasksInTopicScreenState,
    private val onSuccess: (Int) -> Unit,
    private val onNoSelection: () -> Unit,
    private val onDisabled: () -> Unit,
    private val pager: MutableIntState,
    private val isLoading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
) : (TaskUiModel) -> Unit {

    override fun invoke(p1: TaskUiModel) {

        val selectedId = p1.id


        // Without confirmation, every click goes straight to onSuccess.
        if (!requiresConfirm) {

            onSuccess(selectedId)
        }

                else if (state.isAuthorizationActive) {

            if (state.isUserPremiumActive) {

                // Viewed tasks reopen without checking the limit.
                if (p1.isViewed) {

                    onSuccess(selectedId)
                }

                        else if (state.availableLimit > 0) {

                    // With limit left, for example availableLimit 1, the id is stored and
                    // isLoading raised; at 0 or below, hasError is set instead.
                    pager.intValue = selectedId
                    isLoading.value = true
                }

                        else {

                    hasError.value = true
                }
            }

                    else {

                onNoSelection()
            }
        }

                else {

            // Runs when authorization is inactive, before premium is ever checked.
            onDisabled()
        }



    }

}
