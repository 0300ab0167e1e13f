package app.camera

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object CameraModule {
  val module = module {
    // Koin fills the four constructor arguments by type, so their order here carries no meaning.
    viewModel { CameraViewModel(get(), get(), get(), get()) }
  }
}
