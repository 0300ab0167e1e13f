package ru.lanvirio.di

import android.app.DownloadManager
import android.content.Context
import com.gdz_ru.R
import com.yandex.div.core.v
import com.yandex.div.core.view2.x
import dagger.internal.AXO7PB
import javax.inject.Provider
import okhttp3.u
import ru.lanvirio.data.api.ApiDataSource
import ru.lanvirio.data.api.AlnevanDataSource
import ru.lanvirio.data.api.progress.ProgressFlow
import ru.lanvirio.data.dao.BookmarkRepository
import ru.lanvirio.data.dao.ContentDao
import ru.lanvirio.data.dao.DivDao
import ru.lanvirio.data.dao.DownloadHandler
import ru.lanvirio.data.dao.ExpressionResolver
import ru.lanvirio.data.dao.ProgressStore
import ru.lanvirio.data.dao.SettingsProvider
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
import java.io.File

// Wires the providers of the application module; most are wrapped so that each is created once.
class AppComponent2(val module: AppModule) : AppComponent {

    /**
     * Every field below is lateinit, so reading one before init finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var divCoreModule: v

    lateinit var divBindings: ManagerFactory

    lateinit var metricsApi: Provider<EventsApi>

    lateinit var variableModule: ProgressFactory

    lateinit var profileManager: Provider<ProfileManager>

    lateinit var metricsReporter: Provider<EventsManager>

    lateinit var okHttpClient: Provider<u>

    lateinit var gdzApi: Provider<ApiDataSource>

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

    lateinit var downloadHandler: Provider<DownloadHandler>

    lateinit var downloadManager: Provider<DownloadManager>

    lateinit var preferencesProvider: Provider<PreferencesProvider>

    lateinit var viewProvider: Provider<ViewProvider>

    lateinit var layoutProvider: Provider<LayoutProvider>

    lateinit var vuposApi: Provider<AlnevanApi>

    /**
     * Order matters: each assignment passes fields set earlier. For example, gdzDb must be set
     * before contentDao, divDao, bookmarkDao, progressStore, expressionResolver and
     * settingsProvider. Moving a line above its inputs throws at startup.
     */
    init {
        // Every later factory that takes divCoreModule needs it set here first.
        divCoreModule = v(module, 2)
        divBindings = ManagerFactory(module, AXO7PB.KljgHN(DatabaseFactory(module, divCoreModule, 1)), 2)
        metricsApi = AXO7PB.KljgHN(MetricsFactory(module, 1))
        // Left unwrapped, unlike most neighbours. The same instance is passed to metricsReporter,
        // gdzApi and extensionProvider.
        variableModule = ProgressFactory(module, 1)
        profileManager = AXO7PB.KljgHN(ManagerFactory(module, divCoreModule, 3))
        // Needs divBindings, metricsApi, variableModule and profileManager, so it must stay after
        // them.
        metricsReporter = AXO7PB.KljgHN(
            com.yandex.div.core.view2.divs.i(
                divBindings,
                metricsApi,
                variableModule,
                profileManager,
                com.yandex.div.core.dagger.NHQKy6(divCoreModule, 1),
                DaoFactory(module, divCoreModule, 2),
                2
            )
        )
        // Must come before gdzApi and vuposApi, which both take it.
        okHttpClient = AXO7PB.KljgHN(com.yandex.div.core.u(module, 1))
        // Depends on okHttpClient, variableModule and profileManager. subscriptionProvider depends
        // on this.
        gdzApi = AXO7PB.KljgHN(
            ApiDataSourceFactory(
                module,
                AXO7PB.KljgHN(
                    SettingsFactory(
                        module,
                        AXO7PB.KljgHN(
                            DatabaseFactory(
                                module,
                                okHttpClient,
                                2
                            )
                        ),
                        1
                    )
                ),
                variableModule,
                profileManager
            )
        )
        // A single database provider is shared by every DAO-backed field below.
        gdzDb = AXO7PB.KljgHN(
            DatabaseFactory(
                module,
                divCoreModule,
                3
            )
        )
        contentDao = AXO7PB.KljgHN(
            com.yandex.div.core.dagger.c(
                module,
                DaoFactory(
                    module,
                    gdzDb,
                    3
                ),
                divCoreModule
            )
        )
        divDao = AXO7PB.KljgHN(
            com.yandex.div.core.view2.divs.widgets.u(
                module,
                DatabaseFactory(
                    module,
                    gdzDb,
                    0
                ),
                divCoreModule
            )
        )
        bookmarkDao = AXO7PB.KljgHN(
            com.yandex.div.core.dagger.v6cOoX(
                module,
                DaoFactory(
                    module,
                    gdzDb,
                    0
                ), divCoreModule
            )
        )
        progressStore = AXO7PB.KljgHN(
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
        expressionResolver = AXO7PB.KljgHN(
            com.yandex.div.core.expression.XiJZZc(
                module,
                DaoFactory(module, gdzDb, 1),
                com.yandex.div.core.state.NHQKy6(module, gdzDb),
                divCoreModule
            )
        )
        subscriptionProvider = AXO7PB.KljgHN(
            SubscriptionFactory(
                module,
                gdzApi,
                2
            )
        )
        profileMenuProvider = AXO7PB.KljgHN(MetricsFactory(module, 0))
        settingsProvider = AXO7PB.KljgHN(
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
        tooltipController = AXO7PB.KljgHN(
            com.yandex.div.core.tooltip.a(
                module,
                divCoreModule,
                profileManager,
                metricsReporter
            ))
        extensionProvider = AXO7PB.KljgHN(
            ExtensionProviderFactory(
                module,
                variableModule,
                divCoreModule
            ))
        cacheDir = AXO7PB.KljgHN(com.yandex.div.core.extension.AXO7PB(module, 1))
        appVersion = AXO7PB.KljgHN(x(module, 1))
        progressFlow = AXO7PB.KljgHN(ProgressFactory(module, 0))
        // Builds its own nested wrapped provider from divCoreModule instead of reusing another
        // field.
        downloadHandler = AXO7PB.KljgHN(
            ManagerFactory(
                module,
                SubscriptionFactory(
                    module,
                    AXO7PB.KljgHN(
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
        downloadManager = AXO7PB.KljgHN(
            SubscriptionFactory(
                module,
                divCoreModule,
                0
            )
        )
        preferencesProvider = AXO7PB.KljgHN(ManagerFactory(module, divCoreModule, 4))
        viewProvider = AXO7PB.KljgHN(DaoFactory(module, divCoreModule, 4))
        layoutProvider = AXO7PB.KljgHN(LayoutFactory(module, divCoreModule, 1))
        // Uses the shared okHttpClient, so both API sources use one client.
        vuposApi = AXO7PB.KljgHN(ManagerFactory(module, okHttpClient, 0))
    }

    /**
     * Creates a new Storage each call over the "storage" preferences file. Renaming the file
     * leaves earlier saved values unread.
     */
    override fun provideStorage(): Storage {
        return Storage(v.KljgHN(module).getSharedPreferences("storage", Context.MODE_PRIVATE))
    }

    /**
     * Its file differs from the other storages, so keys never collide with them.
     */
    override fun provideDownloadStorage(): DownloadStorage {
        return DownloadStorage(
            v.KljgHN(module).getSharedPreferences("downloadManager", Context.MODE_PRIVATE)
        )
    }

    /**
     * Reads vuposApi and the default commentator string on every call. A new AlnevanDataSource is
     * returned each time.
     */
    override fun provideApi(): AlnevanDataSource {
        return AlnevanDataSource(vuposApi.get(), module.context.getString(R.string.default_commentator))
    }

    /**
     * Same pattern, backed by "fixedStorage". The file name is what keeps its data across calls
     * and runs.
     */
    override fun provideFixedStorage(): FixedStorage {
        return FixedStorage(
            v.KljgHN(module).getSharedPreferences("fixedStorage", Context.MODE_PRIVATE)
        )
    }


}
