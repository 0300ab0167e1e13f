/*
 * Acts as the gallery callback itself, a function of a nullable image string. Only a non-null pick
 * does anything.
 */
package app.ui.screen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The gallery's answer on the AI tab: a picked image is counted and, after a short pause, handed to [onResult] (the
 * photo screen, which crops it); no pick does nothing.
 */
class ImagesPickedHandler(
    private val viewModel: AssistantViewModel,
    private val onResult: (String) -> Unit,
) : (String?) -> Unit {
    override fun invoke(imageSelected: String?) {
        if (imageSelected != null) {
            // Runs in the view model's scope, so the work outlives the screen's composition.
            viewModel.viewModelScope.launch { HandleImageSelectedCoroutine(onResult, imageSelected, viewModel)(this) }
        }
    }
}
