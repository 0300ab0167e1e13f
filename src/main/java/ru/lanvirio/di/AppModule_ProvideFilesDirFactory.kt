/*
 * Hands out the module's files directory as a File, asking the module on every get.
 */
package ru.lanvirio.di

import javax.inject.Provider
import java.io.File

/** AppModule.provideFilesDir: the app's files folder. */
class AppModule_ProvideFilesDirFactory(private val module: AppModule) : Provider<File> {
    override fun get(): File = module.provideFilesDir()
}
