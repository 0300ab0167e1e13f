package di

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import app.di.ViewModelsModuleHolder

/**
 * The start's Koin declaration: the Android context and the modules the jobs need.
 */
class KoinAppDeclaration(private val application: Application) : (KoinApplication) -> Unit {
    override fun invoke(koin: KoinApplication) {
        koin.androidContext(application)
        koin.modules(listOf(ViewModelsModuleHolder.module))
    }
}
