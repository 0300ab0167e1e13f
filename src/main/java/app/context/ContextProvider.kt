package app.context

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * A view model that hands a screen the Context Koin was started with (app/di/ContextProviderFactory builds it).
 */
class ContextProvider(val context: Context) : ViewModel()
