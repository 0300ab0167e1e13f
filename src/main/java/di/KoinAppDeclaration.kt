/*
 * Configures Koin at start-up. An instance can be passed wherever a KoinApplication receiver
 * lambda is expected. It registers the application as the Android context and then loads a fixed
 * list of modules.
 */
package di

import android.app.Application
import app.di.SecondaryModuleHolder
import app.di.SingletonsModuleHolder
import auth.module.appModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import app.di.ViewModelsModuleHolder
import app.catalog.tasksModule
import app.auth.ui.AccountKoinModule
import app.tariff.ProfileModuleInit
import app.tariff.profileModule
import org.koin.dsl.module
import app.notifications.settings.NotificationsKoinModule

/**
 * The start's Koin declaration: the Android context and the modules the jobs need. MainActivity adds
 * the ones bound to itself when it is created.
 */
class KoinAppDeclaration(private val application: Application) : (KoinApplication) -> Unit {
    override fun invoke(koin: KoinApplication) {
        // Registers the application so that definitions can get it through androidContext().
        koin.androidContext(application)
        // A single call loads all thirteen modules. A definition missing from them fails only when
        // something first tries to resolve it.
        koin.modules(
            listOf(
                SecondaryModuleHolder.module,
                SingletonsModuleHolder.module,
                appModules,
                ViewModelsModuleHolder.module,
                tasksModule,
                app.camera.CameraModule.module,
                app.ui.screen.aiMainModule,
                app.chat.chatModule,
                app.chat.aiChatModule,
                profileModule,
                AccountKoinModule,
                // The subscription screen's view model (ProfileModuleInit's other index).
                module(moduleDeclaration = ProfileModuleInit(1)),
                NotificationsKoinModule.module,
            )
        )
    }
}
