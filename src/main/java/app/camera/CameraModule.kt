package app.camera

import app.platform.AndroidSystem
import app.platform.contract.PlatformSystem
import app.ui2.ImageStack
import app.ui2.ItemActions
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object CameraModule {
  val module = module {
    // The platform calls the photo screen makes (copying a picked image into the cache).
    factory<PlatformSystem> { AndroidSystem(androidContext()) }
    // The photos of the next AI question: one list that the AI tab, this screen and the chat share.
    single<ItemActions> { ImageStack() }
    // Koin fills the four constructor arguments by type, so their order here carries no meaning.
    viewModel { CameraViewModel(get(), get(), get(), get()) }
  }
}
