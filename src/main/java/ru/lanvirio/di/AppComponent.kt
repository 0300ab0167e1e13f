package ru.lanvirio.di

import ru.lanvirio.data.api.AlnevanDataSource
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.activities.redesign.coroutine.SplashActivity
import ru.lanvirio.ui.controllers.dialogs.ImagePickerController
import ru.lanvirio.ui.common.DownloadStorage
import ru.lanvirio.ui.common.FixedStorage
import ru.lanvirio.ui.common.Storage
import android.content.Context
import ru.lanvirio.data.api.ApiDataSource
import ru.lanvirio.data.dao.BookmarkManager
import ru.lanvirio.ui.common.ProfileManager

/**
 * What the older classes take from the application's component (AppComponent2 builds it): an
 * inject method per class whose fields it sets, and the objects it hands out.
 */
interface AppComponent {
    fun inject(activity: SplashActivity)

    fun inject(activity: HostActivity)

    fun provideStorage(): Storage

    fun provideDownloadStorage(): DownloadStorage

    fun provideApi(): AlnevanDataSource

    fun provideFixedStorage(): FixedStorage

    fun provideProfileManager(): ProfileManager

    fun provideApiClient(): ApiDataSource

    fun provideBookmarkManager(): BookmarkManager

    /** The application's context. */
    fun provideContext(): Context

    fun inject(controller: ImagePickerController)
}
