/*
 * Fills a Koin module with activity-backed platform services when invoked with that module. The
 * image picker and the ads controller are singles, so Koin creates each once per module. Storage,
 * email, link launching, system and ad categories are factories, built again on every lookup. Each
 * definition is a small provider object that holds the activity.
 */
package app.main

import ads.AdsController
import platform.EmailSender as EmailSenderApi
import platform.ImagePicker as ImagePickerApi
import platform.UrlLauncher as PlatformStorageApi
import app.platform.contract.PlatformSystem
import platform.StringCallback
import app.notifications.AdCategories
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import ru.lorvolor.gdz_ru.core.MainActivity

/** Koin definitions backed by the running [MainActivity]. */
class AppModule(private val activity: MainActivity) : (Module) -> Unit {

    /**
     * ModuleLambda is typed over Any?, so its kind-0 instance must be cast to a Definition;
     * invoking it returns the activity's imagePicker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        module.single<ImagePickerApi>(definition = ModuleLambda(activity, 0) as Definition<ImagePickerApi>)

        module.single<AdsController>(definition = AdsManagerProvider(activity))

        module.factory<PlatformStorageApi>(definition = StorageProvider(activity))

        module.factory<EmailSenderApi>(definition = ProfileProvider(activity))

        module.factory<StringCallback>(definition = LinkLauncherProvider(activity))

        module.factory<PlatformSystem>(definition = SettingsProvider(activity))

        module.factory<AdCategories>(definition = AdCategoriesFactory())
    }
}
