/*
 * Builds VideoPlayerViewModel for Koin from the Context in the resolving scope. It is visible only
 * inside its own module, and injection parameters are ignored.
 */
package app.di

import android.content.Context
import app.ui.VideoPlayerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class VideoPlayerViewModelFactory : (Scope, ParametersHolder) -> VideoPlayerViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoPlayerViewModel = VideoPlayerViewModel(
        context = scope.get<Context>()
    )
}
