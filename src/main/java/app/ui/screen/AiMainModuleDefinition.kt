/*
 * Registers the assistant screen's dependencies with Koin: one shared connectivity checker, plus
 * an image picker and view model built anew on each lookup. It also defines a 300 ms crossfade for
 * animated content changes.
 */
package app.ui.screen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import org.koin.dsl.module
import app.platform.ConnectivityChecker
import network.ConnectivityManager
import org.koin.android.ext.koin.androidContext
import platform.ImagePicker
import ru.lorvolor.gdz_ru.core.MainActivity

val aiMainModule = module {
    // Whether the device is online, and the gallery picker of the running activity.
    single<ConnectivityManager> { ConnectivityChecker(androidContext()) }
    // The running activity's picker, looked up when a pick starts.
    factory<ImagePicker> { ImagePicker { callback -> get<MainActivity>().imagePicker.accept(callback) } }
    // Each of the seven get() calls resolves a constructor argument by its type, so each needs a
    // matching binding in a loaded module, and their order follows the constructor's parameters.
    factory {
        AssistantViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}

class AiMainFadeTransitionSpec : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    override fun invoke(
        scope: AnimatedContentTransitionScope<Any?>
    ): ContentTransform {
        // Fade-in and fade-out run together over the same 300 ms, so old and new content overlap.
        // The scope is not read, so every change gets this same transition.
        return fadeIn(
            animationSpec = tween(
                durationMillis = 300
            )
        ) togetherWith fadeOut(
            animationSpec = tween(
                durationMillis = 300
            )
        )
    }
}
