/*
 * Gives out the module's SharedPreferences on every get; it holds no state and adds no caching.
 */
package ru.lanvirio.di

import android.content.SharedPreferences
import javax.inject.Provider

/** AppModule.provideSharedPreferences: the "gdz-pref" file. */
class AppModule_ProvideSharedPreferencesFactory(private val module: AppModule) : Provider<SharedPreferences> {
    override fun get(): SharedPreferences = module.provideSharedPreferences()
}
