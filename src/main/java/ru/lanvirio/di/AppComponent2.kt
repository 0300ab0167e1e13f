package ru.lanvirio.di

import android.app.DownloadManager
import android.content.Context
import com.gdz_ru.R
import dagger.internal.DoubleCheck
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.lanvirio.data.api.ApiDataSource
import ru.lanvirio.data.api.AlnevanDataSource
import ru.lanvirio.data.api.progress.ProgressFlow
import ru.lanvirio.data.dao.BookmarkRepository
import ru.lanvirio.data.dao.ContentDao
import ru.lanvirio.data.dao.DivDao
import ru.lanvirio.data.dao.TopicRepository
import ru.lanvirio.data.dao.ExpressionResolver
import ru.lanvirio.data.dao.ProgressStore
import ru.lanvirio.data.dao.SettingsProvider
import ru.lanvirio.api.GdzApiService
import ru.lanvirio.data.api.ApiService
import ru.lanvirio.data.api.GdzApi
import ru.lanvirio.data.api.progress.EventBus
import ru.lanvirio.metrics.room.MetricsDao
import ru.lanvirio.secure.GuardManager_Factory
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.activities.PayActivity
import ru.lanvirio.ui.activities.PromoActivity
import ru.lanvirio.ui.presenters.PromoPresenter
import ru.lanvirio.ui.activities.redesign.coroutine.SplashActivity
import ru.lanvirio.ui.controllers.dialogs.ImagePickerController
import ru.lanvirio.ui.custom.camera.CameraProvider
import ru.lanvirio.ui.common.ImageManager
import ru.lanvirio.ui.presenters.redesign.ImagePickerPresenter_Factory
import ru.lanvirio.ui.presenters.redesign.coroutine.SplashPresenter
import ru.lanvirio.ui.presenters.redesign.coroutine.SplashPresenter_Factory
import ru.lanvirio.ui.activities.ActivityMetricsInjector
import ru.lanvirio.ui.activities.redesign.coroutine.SplashActivity_MembersInjector
import ru.lanvirio.data.db.room.GdzDb
import ru.lanvirio.metrics.EventsManager
import ru.lanvirio.metrics.api.EventsApi
import ru.lanvirio.ui.common.DownloadStorage
import ru.lanvirio.ui.common.ExtensionProvider
import ru.lanvirio.ui.common.FixedStorage
import ru.lanvirio.ui.common.LayoutProvider
import ru.lanvirio.ui.common.PreferencesProvider
import ru.lanvirio.ui.common.ProfileManager
import ru.lanvirio.ui.common.ProfileMenuProvider
import ru.lanvirio.ui.common.Storage
import ru.lanvirio.ui.common.SubscriptionProvider
import ru.lanvirio.ui.common.TooltipController
import ru.lanvirio.ui.common.ViewProvider
import ru.alnevan.api.AlnevanApi
import ru.lanvirio.ui.dialogs.ClassDialog
import ru.lanvirio.ui.dialogs.ClassDialog_MembersInjector
import ru.lanvirio.ui.fragments.redesign.BookmarksFragment
import ru.lanvirio.ui.fragments.redesign.BookmarksFragment_MembersInjector
import ru.lanvirio.ui.fragments.redesign.BooksListFragment
import ru.lanvirio.ui.fragments.redesign.BooksListFragment_MembersInjector
import ru.lanvirio.ui.presenters.redesign.BookmarksPresenter
import ru.lanvirio.ui.presenters.redesign.BooksListPresenter
import java.io.File
import ru.lanvirio.data.api.ContentApi
import ru.lanvirio.data.api.GdzApiFiles
import ru.lanvirio.data.api.GdzOfflineApi
import ru.lanvirio.data.api.progress.DownloadProgressInterceptor
import ru.lanvirio.ui.activities.redesign.ShowActivity as BookActivity
import ru.lanvirio.ui.activities.redesign.ShowContainerInjector
import ru.lanvirio.ui.presenters.ShowPresenter_Factory
import ru.lanvirio.ui.services.DownloadFileService
import ru.lanvirio.ui.services.DownloadFileService_MembersInjector
import ru.lanvirio.ui.services.UnzipService
import ru.lanvirio.ui.services.UnzipService_MembersInjector

// Wires the providers of the application module; most are wrapped so that each is created once.
class AppComponent2(val module: AppModule) : AppComponent {

    /**
     * Every field below is lateinit, so reading one before init finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var divCoreModule: AppModule_ProvideContextFactory

    lateinit var divBindings: ManagerFactory<MetricsDao>

    lateinit var metricsApi: Provider<EventsApi>

    lateinit var variableModule: ProgressFactory<EventBus>

    lateinit var profileManager: Provider<ProfileManager>

    lateinit var metricsReporter: Provider<EventsManager>

    lateinit var okHttpClient: Provider<OkHttpClient>

    lateinit var gdzApi: Provider<ApiDataSource>

    lateinit var gdzApiService: Provider<GdzApiService>

    lateinit var gdzDb: Provider<GdzDb>

    lateinit var contentDao: Provider<ContentDao>

    lateinit var divDao: Provider<DivDao>

    lateinit var bookmarkDao: Provider<BookmarkRepository>

    lateinit var progressStore: Provider<ProgressStore>

    lateinit var expressionResolver: Provider<ExpressionResolver>

    lateinit var subscriptionProvider: Provider<SubscriptionProvider>

    lateinit var profileMenuProvider: Provider<ProfileMenuProvider>

    lateinit var settingsProvider: Provider<SettingsProvider>

    lateinit var tooltipController: Provider<TooltipController>

    lateinit var extensionProvider: Provider<ExtensionProvider>

    lateinit var cacheDir: Provider<File>

    lateinit var appVersion: Provider<String>

    lateinit var progressFlow: Provider<ProgressFlow>

    lateinit var downloadHandler: Provider<TopicRepository>

    lateinit var downloadManager: Provider<DownloadManager>

    lateinit var preferencesProvider: Provider<PreferencesProvider>

    lateinit var viewProvider: Provider<ViewProvider>

    lateinit var layoutProvider: Provider<LayoutProvider>

    lateinit var vuposApi: Provider<AlnevanApi>

    lateinit var splashPresenter: Provider<SplashPresenter>

    /**
     * Order matters: each assignment passes fields set earlier. For example, gdzDb must be set
     * before contentDao, divDao, bookmarkDao, progressStore, expressionResolver and
     * settingsProvider. Moving a line above its inputs throws at startup.
     */
    init {
        // Every later factory that takes divCoreModule needs it set here first.
        divCoreModule = AppModule_ProvideContextFactory(module)
        divBindings = ManagerFactory(module, DoubleCheck.provider(DatabaseFactory(module, divCoreModule, 1)), 2)
        metricsApi = DoubleCheck.provider(MetricsFactory(module, 1))
        // Left unwrapped, unlike most neighbours. The same instance is passed to extensionProvider.
        variableModule = ProgressFactory(module, 1)
        profileManager = DoubleCheck.provider(ManagerFactory(module, divCoreModule, 3))
        // Needs divBindings and metricsApi, so it must stay after them.
        metricsReporter = DoubleCheck.provider(
            EventsManager_Factory(
                divBindings,
                metricsApi,
                AppModule_ProvideSharedPreferencesFactory(module)
            )
        )
        // Must come before gdzApi and vuposApi, which both take it.
        okHttpClient = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory(module))
        // Depends on okHttpClient. subscriptionProvider depends on this.
        gdzApiService = DoubleCheck.provider(
            SettingsFactory(
                module,
                DoubleCheck.provider(
                    DatabaseFactory(
                        module,
                        okHttpClient,
                        2
                    )
                ),
                1
            )
        )
        gdzApi = DoubleCheck.provider(ApiDataSourceFactory(module, gdzApiService))
        // A single database provider is shared by every DAO-backed field below.
        gdzDb = DoubleCheck.provider(
            DatabaseFactory(
                module,
                divCoreModule,
                3
            )
        )
        contentDao = DoubleCheck.provider(
            AppModule_ProvideBookRepositoryFactory(
                module,
                DaoFactory(
                    module,
                    gdzDb,
                    3
                ),
                divCoreModule
            )
        )
        divDao = DoubleCheck.provider(
            AppModule_ProvideBookmarkTaskRepositoryFactory(
                module,
                DatabaseFactory(
                    module,
                    gdzDb,
                    0
                )
            )
        )
        bookmarkDao = DoubleCheck.provider(
            AppModule_ProvideBookmarkRepositoryFactory(
                module,
                DaoFactory(
                    module,
                    gdzDb,
                    0
                )
            )
        )
        progressStore = DoubleCheck.provider(
            ManagerFactory(
                module,
                SubscriptionFactory(
                    module,
                    gdzDb,
                    1
                ),
                1
            )
        )
        expressionResolver = DoubleCheck.provider(
            AppModule_ProvideDownloadBookRepositoryFactory(
                module,
                DaoFactory(module, gdzDb, 1),
                AppModule_ProvideCoverDaoFactory(module, gdzDb),
                divCoreModule
            )
        )
        subscriptionProvider = DoubleCheck.provider(
            SubscriptionFactory(
                module,
                gdzApi,
                2
            )
        )
        profileMenuProvider = DoubleCheck.provider(MetricsFactory(module, 0))
        settingsProvider = DoubleCheck.provider(
            SettingsFactory(
                module,
                LayoutFactory(
                    module,
                    gdzDb,
                    0
                ),
                0
            )
        )
        // Takes metricsReporter, so it must follow that assignment.
        tooltipController = DoubleCheck.provider(
            NotificationChannelManager_Factory(
                divCoreModule,
                profileManager,
                metricsReporter
            ))
        extensionProvider = DoubleCheck.provider(
            ExtensionProviderFactory(
                module,
                variableModule,
                divCoreModule
            ))
        cacheDir = DoubleCheck.provider(AppModule_ProvideFilesDirFactory(module))
        appVersion = DoubleCheck.provider(AppModule_GetBaseUrlFactory(module))
        progressFlow = DoubleCheck.provider(ProgressFactory(module, 0))
        // Builds its own nested wrapped provider from divCoreModule instead of reusing another
        // field.
        downloadHandler = DoubleCheck.provider(
            ManagerFactory(
                module,
                SubscriptionFactory(
                    module,
                    DoubleCheck.provider(
                        LayoutFactory(
                            module,
                            divCoreModule,
                            2
                        )
                    ),
                    3
                ),
                5
            )
        )
        downloadManager = DoubleCheck.provider(
            SubscriptionFactory(
                module,
                divCoreModule,
                0
            )
        )
        preferencesProvider = DoubleCheck.provider(ManagerFactory(module, divCoreModule, 4))
        viewProvider = DoubleCheck.provider(DaoFactory(module, divCoreModule, 4))
        layoutProvider = DoubleCheck.provider(LayoutFactory(module, divCoreModule, 1))
        // Uses the shared okHttpClient, so both API sources use one client.
        vuposApi = DoubleCheck.provider(ManagerFactory(module, okHttpClient, 0))
        // The start's presenter: the catalogue goes into the DAOs above.
        splashPresenter = SplashPresenter_Factory.create(
            GdzApi_Factory(gdzApiService) { provideApi() },
            progressStore,
            settingsProvider,
            contentDao,
            AppModule_ProvideStorageSettingsFactory(module, divCoreModule),
            metricsReporter,
            GuardManager_Factory(divCoreModule),
            bookmarkDao,
            expressionResolver
        )
    }

    override fun inject(activity: SplashActivity) {
        SplashActivity_MembersInjector.injectPresenter(activity, splashPresenter.get())
    }

    override fun inject(activity: HostActivity) {
        ActivityMetricsInjector.injectMetrics(activity, metricsReporter.get())
    }

    /**
     * Creates a new Storage each call over the "storage" preferences file. Renaming the file
     * leaves earlier saved values unread.
     */
    override fun provideStorage(): Storage {
        return Storage(AppModule_ProvideContextFactory.provideContext(module).getSharedPreferences("storage", Context.MODE_PRIVATE))
    }

    /**
     * Its file differs from the other storages, so keys never collide with them.
     */
    override fun provideDownloadStorage(): DownloadStorage {
        return DownloadStorage(
            AppModule_ProvideContextFactory.provideContext(module).getSharedPreferences("downloadManager", Context.MODE_PRIVATE)
        )
    }

    /**
     * Reads vuposApi and the default commentator string on every call. A new AlnevanDataSource is
     * returned each time.
     */
    override fun provideApi(): AlnevanDataSource {
        return AlnevanDataSource(vuposApi.get(), module.application.getString(R.string.default_commentator))
    }

    /**
     * Same pattern, backed by "fixedStorage". The file name is what keeps its data across calls
     * and runs.
     */
    override fun provideFixedStorage(): FixedStorage {
        return FixedStorage(
            AppModule_ProvideContextFactory.provideContext(module).getSharedPreferences("fixedStorage", Context.MODE_PRIVATE)
        )
    }

    /** A book's contents: from the server (the last answer kept in the cache folder) or from its saved copy. */
    val contentApi: Provider<ContentApi> = DoubleCheck.provider(Provider {
        ContentApi(gdzApi.get(), GdzOfflineApi(cacheDir.get()), module.provideApiCache(module.application.cacheDir))
    })

    /** Books' archives, fetched into the cache folder by a client that reports their progress on the event bus. */
    val apiFiles: Provider<GdzApiFiles> = DoubleCheck.provider(Provider {
        val client = okHttpClient.get().newBuilder().addInterceptor(DownloadProgressInterceptor(variableModule.get())).build()
        GdzApiFiles(module.provideGdzApi(module.provideRetrofit(client)), module.application.cacheDir)
    })

    override fun inject(activity: BookActivity) {
        ShowContainerInjector.injectPresenter(activity, ShowPresenter_Factory.create(divCoreModule, contentDao, bookmarkDao,
            expressionResolver, AppModule_ProvideStorageSettingsFactory(module, divCoreModule), contentApi, variableModule).get())
    }

    override fun inject(service: DownloadFileService) {
        DownloadFileService_MembersInjector.create(apiFiles, variableModule, expressionResolver).injectMembers(service)
    }

    /** The books are unpacked into the files folder, where the download manager and the saved pages read them. */
    override fun inject(service: UnzipService) {
        UnzipService_MembersInjector.create(variableModule, expressionResolver, cacheDir).injectMembers(service)
    }

    /** The legacy purchase screen's presenter over the periods on offer, the subscription flag and the tamper check. */
    override fun inject(activity: PayActivity) {
        activity.presenter = module.providePayPresenter(
            module.providePeriods(),
            AppModule_ProvideStorageSettingsFactory(module, divCoreModule).get(),
            metricsReporter.get(),
            GuardManager_Factory(divCoreModule).get()
        )
    }

    override fun inject(activity: PromoActivity) {
        activity.presenter = PromoPresenter()
    }

    /** A new presenter for each book list. */
    override fun inject(fragment: BooksListFragment) {
        BooksListFragment_MembersInjector(Provider {
            BooksListPresenter(contentDao.get(), progressStore.get(), bookmarkDao.get(), expressionResolver.get(), module.application)
        }, profileMenuProvider, variableModule).injectMembers(fragment)
    }

    /** A new presenter for each bookmarks list. */
    override fun inject(fragment: BookmarksFragment) {
        BookmarksFragment_MembersInjector(variableModule, Provider {
            BookmarksPresenter(contentDao.get(), bookmarkDao.get(), expressionResolver.get(), divDao.get())
        }, progressStore, expressionResolver, profileMenuProvider).injectMembers(fragment)
    }

    override fun inject(dialog: ClassDialog) {
        ClassDialog_MembersInjector(settingsProvider).injectMembers(dialog)
    }

    override fun inject(controller: ImagePickerController) {
        val context = AppModule_ProvideContextFactory.provideContext(module)
        controller.presenter = ImagePickerPresenter_Factory(Provider { ImageManager(context) }).get()
        controller.mCameraProvider = CameraProvider(context)
    }
}
