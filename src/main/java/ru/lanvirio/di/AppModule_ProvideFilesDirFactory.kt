package ru.lanvirio.di

import dagger.internal.Factory
import java.io.File

/** AppModule.provideFilesDir: the app's files folder. */
class AppModule_ProvideFilesDirFactory(private val module: AppModule) : Factory<File> {
    override fun get(): File = module.provideFilesDir()
}
