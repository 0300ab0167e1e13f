package ru.lanvirio.di

import ru.lanvirio.data.api.AlnevanDataSource
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.activities.PayActivity
import ru.lanvirio.ui.activities.PromoActivity
import ru.lanvirio.ui.activities.redesign.coroutine.SplashActivity
import ru.lanvirio.ui.controllers.dialogs.ImagePickerController
import ru.lanvirio.ui.common.DownloadStorage
import ru.lanvirio.ui.common.FixedStorage
import ru.lanvirio.ui.common.Storage
import ru.lanvirio.ui.services.DownloadFileService
import ru.lanvirio.ui.services.UnzipService
import ru.lanvirio.ui.activities.redesign.ShowActivity as BookActivity

import ru.lanvirio.ui.dialogs.ClassDialog
import ru.lanvirio.ui.fragments.redesign.BookmarksFragment
import ru.lanvirio.ui.fragments.redesign.BooksListFragment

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

    fun inject(activity: BookActivity)

    fun inject(service: DownloadFileService)

    fun inject(service: UnzipService)

    fun inject(activity: PayActivity)

    fun inject(activity: PromoActivity)

    fun inject(fragment: BooksListFragment)

    fun inject(fragment: BookmarksFragment)

    fun inject(dialog: ClassDialog)

    fun inject(controller: ImagePickerController)
}
