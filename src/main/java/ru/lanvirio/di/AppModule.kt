/*
 * Builds the app's Dagger object graph from the Application and EventBus passed to the
 * constructor. Most providers start from the Context binding, which is the application itself: it
 * yields SharedPreferences files, Room databases, system services and resource strings. Databases
 * yield DAOs, DAOs feed repositories, and a shared OkHttpClient feeds Retrofit instances whose API
 * interfaces feed the presenters. Only methods marked @Singleton keep one instance per component;
 * Dagger calls the others again on every injection. The metrics API gets its own client with body
 * logging instead of the shared one.
 */
package ru.lanvirio.di

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Environment
import androidx.room.Room
import config.Hosts
import com.gdz_ru.R
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import ru.lanvirio.api.GdzApiService
import ru.lanvirio.data.api.ApiCache
import ru.lanvirio.data.api.ApiRepository
import ru.lanvirio.data.api.ApiRepositoryImpl
import ru.lanvirio.data.api.CommentsApi
import ru.lanvirio.data.api.CommentsApiImpl
import ru.lanvirio.data.api.progress.EventBus
import ru.lanvirio.data.dao.BookRepository
import ru.lanvirio.data.dao.BookmarkRepository
import ru.lanvirio.data.dao.BookmarkTaskRepository
import ru.lanvirio.data.dao.ClassRepository
import ru.lanvirio.data.dao.DownloadBookRepository
import ru.lanvirio.data.dao.SubjectRepository
import ru.lanvirio.data.dao.TopicRepository
import ru.lanvirio.data.dao.room.BookDao
import ru.lanvirio.data.dao.room.BookmarkDao
import ru.lanvirio.data.dao.room.BookmarkTaskDao
import ru.lanvirio.data.dao.room.ClassDao
import ru.lanvirio.data.dao.room.CoverDao
import ru.lanvirio.data.dao.room.DownloadBookDao
import ru.lanvirio.data.dao.room.SubjectDao
import ru.lanvirio.data.dao.room.TopicDao
import ru.lanvirio.data.db.room.GdzDb
import ru.lanvirio.data.db.room.TopicsCacheDb
import ru.lanvirio.data.model.Period
import ru.lanvirio.metrics.EventsManager
import ru.lanvirio.metrics.api.MetricsService
import ru.lanvirio.metrics.room.MetricsDB
import ru.lanvirio.metrics.room.MetricsDao
import ru.lanvirio.secure.GuardManager
import ru.lanvirio.ui.common.ContextHelper
import ru.lanvirio.ui.common.DbMigrations
import ru.lanvirio.ui.common.DebugLogger
import ru.lanvirio.ui.common.DownloadPreferences
import ru.lanvirio.ui.common.KeyStorage
import ru.lanvirio.ui.common.Notifier
import ru.lanvirio.ui.common.PaySettings
import ru.lanvirio.ui.common.ProfileManager
import ru.lanvirio.ui.common.SecureKeyManager
import ru.lanvirio.ui.common.SubscriptionStorage
import ru.lanvirio.ui.common.UiHelper
import ru.lanvirio.ui.presenters.DefaultPresenter
import ru.lanvirio.ui.presenters.PayPresenter
import ru.lanvirio.ui.presenters.auth.AuthPasswordPresenter
import ru.lanvirio.ui.presenters.auth.EditPasswordPresenter
import ru.alnevan.api.AlnevanApi
import java.io.File

/**
 * Both constructor values come from the caller. provideEventBus hands back this same eventBus, so
 * every consumer shares the instance created outside the graph.
 */
@Module
class AppModule(
        val application: Application,
        private val eventBus: EventBus) {
    @Provides
    fun provideKeyStorage(context: Context): KeyStorage = KeyStorage(context)

    /**
     * The main-thread scheduler and the io scheduler go to ApiCache in this order, matching its
     * constructor's parameter order.
     */
    @Provides
    fun provideApiCache(cacheDir: File): ApiCache =
            ApiCache(cacheDir, AndroidSchedulers.mainThread(), Schedulers.io())

    /**
     * The SharedPreferences argument comes from provideSharedPreferences, so the repository reads
     * and writes the "gdz-pref" file.
     */
    @Provides
    fun provideApiRepository(
            service: GdzApiService,
            sharedPreferences: SharedPreferences
    ) : ApiRepository = ApiRepositoryImpl(service, sharedPreferences, AndroidSchedulers.mainThread(), Schedulers.io())

    /**
     * The provider is unscoped, but Android caches SharedPreferences by file name within a
     * process, so repeated calls still return one shared object for "gdz-pref".
     */
    @Provides
    fun provideSharedPreferences(): SharedPreferences =
            application.getSharedPreferences("gdz-pref", Context.MODE_PRIVATE)

    @Provides
    fun provideEventBus(): EventBus = eventBus

    @Provides
    fun provideContext(): Context = application

    @Provides
    fun provideSubjectDao(gdzDb: GdzDb) = gdzDb.getSubjectDao()

    @Provides
    fun provideSubjectRepository(subjectDao: SubjectDao) =
            SubjectRepository(subjectDao)

    /**
     * Uses its own "downloadManager" file instead of the injected SharedPreferences binding, so
     * download keys stay apart from "gdz-pref".
     */
    @Provides
    fun provideDownloadPreferences(context: Context) : DownloadPreferences {
        val pref = context.getSharedPreferences("downloadManager", Context.MODE_PRIVATE)
        return DownloadPreferences(pref)
    }

    @Provides
    fun provideTopicRepository(topicInMemoryDao: TopicDao) = TopicRepository(
            topicInMemoryDao
    )

    /**
     * Each unscoped call builds a new list, so toggling isSelected in one presenter's list never
     * affects another. Only the one-month period starts selected. Each discount is the monthly
     * price times the month count minus the bundle cost: 99 × 3 = 297, and 297 − 229 = 68; 99 × 6
     * = 594, and 594 − 399 = 195.
     */
    @Provides
    fun providePeriods(): List<Period> {
        return ArrayList<Period>().also { periods ->
            periods.add(Period().apply {
                cost = 99.0f
                monsCount = 1
                isSelected = true
                periodId = "ru.lanvirio.subscription.month"
            })
            periods.add(Period().apply {
                cost = 229.0f
                discount = 68.0f
                monsCount = 3
                periodId = "ru.lanvirio.subscription.three_month_new"
            })
            periods.add(Period().apply {
                cost = 399.0f
                discount = 195.0f
                monsCount = 6
                periodId = "ru.lanvirio.subscription.six_month"
            })
        }
    }

    @Provides
    fun providePaySettings(context: Context): PaySettings = PaySettings(context)

    /**
     * SubscriptionStorage is backed by the separate "storage" preferences file.
     */
    @Provides
    fun provideStorageSettings(context: Context): SubscriptionStorage =
            SubscriptionStorage(context.getSharedPreferences("storage", Context.MODE_PRIVATE))

    /**
     * Unscoped, so each injection gets a new PayPresenter holding a fresh copy of the periods
     * list.
     */
    @Provides
    fun providePayPresenter(
            periods: List<Period>,
            subscriptionStorage: SubscriptionStorage,
            eventsManager: EventsManager,
            guardManager: GuardManager
    ) = PayPresenter(periods, subscriptionStorage, eventsManager, guardManager)

    /**
     * The DAO comes from the in-memory TopicsCacheDb, so its topics last only as long as the
     * process.
     */
    @Provides
    fun provideTopicDao(topicsInMemoryDb: TopicsCacheDb) = topicsInMemoryDb.getTopicDao()

    /**
     * One GdzDb stays open on the "GDZDB" file. Room fails when it has to open an older schema
     * version and none of the added migrations covers the path, and only migration_1_4 is
     * registered here.
     */
    @Singleton
    @Provides
    fun provideGdzDatabase(context: Context): GdzDb =
            Room.databaseBuilder(context, GdzDb::class.java, "GDZDB")
                .addMigrations(DbMigrations.migration_1_4)
                .build()

    /**
     * The singleton scope matters here: each inMemoryDatabaseBuilder call creates a separate empty
     * database. Without the scope, every TopicDao would see its own store.
     */
    @Singleton
    @Provides
    fun provideTopicsCacheDatabase(context: Context): TopicsCacheDb =
            Room.inMemoryDatabaseBuilder(context, TopicsCacheDb::class.java).build()

    @Provides
    fun provideDownloadManager(context: Context) =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @Provides
    fun provideBookDao(gdzDb: GdzDb) = gdzDb.getBookDao()

    /**
     * The covers path is the app's internal files directory with "/covers" appended and no
     * trailing slash.
     */
    @Provides
    fun provideBookRepository(booksDao: BookDao, context: Context) =
            BookRepository(booksDao, context.filesDir.absolutePath + "/covers")

    @Provides
    fun provideBookmarkTaskDao(gdzDb: GdzDb) = gdzDb.getBookmarkTaskDao()

    @Provides
    fun provideBookmarkTaskRepository(bookmarkTaskDao: BookmarkTaskDao) =
            BookmarkTaskRepository(bookmarkTaskDao)

    @Provides
    fun provideBookmarkDao(gdzDb: GdzDb) = gdzDb.getBookmarkDao()

    @Baseurl
    @Provides
    fun getBaseUrl() = Hosts.url("https://homework.example/")

    /**
     * The logging interceptor is set to NONE, so it records nothing. This single client is shared
     * by the Alnevan and Gdz Retrofit instances.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(interceptor)
        return builder.build()
    }

    /**
     * The RxJava2 call adapter lets the interface's methods return Rx types, and Gson converts
     * bodies to objects. Being a singleton, the proxy is created once.
     */
    @Singleton
    @Provides
    fun provideAlnevanApi(client: OkHttpClient): AlnevanApi = Retrofit.Builder()
                .baseUrl(Hosts.url("https://questions.example/"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AlnevanApi::class.java)

    /**
     * The fallback commentator name is read from string resources each time a CommentsApi is
     * built.
     */
    @Provides
    fun provideCommentsApi(api: AlnevanApi, context: Context): CommentsApi =
            CommentsApiImpl(api, context.getString(R.string.default_commentator))

    @Singleton
    @Provides
    fun provideBookmarkRepository(bookmarkDao: BookmarkDao) =
            BookmarkRepository(bookmarkDao)

    /**
     * Singleton, so the auth and edit-password presenters work on the same ProfileManager.
     */
    @Singleton
    @Provides
    fun provideProfileManager(context: Context) =
            ProfileManager(context)

    @Provides
    fun provideFilesDir(): File = application.filesDir

    /**
     * Unscoped, unlike EditPasswordPresenter below, so each injection starts a fresh
     * AuthPasswordPresenter.
     */
    @Provides
    fun provideAuthPasswordPresenter(
            alnevanApi: AlnevanApi,
            profileManager: ProfileManager,
            eventsManager: EventsManager
    ) = AuthPasswordPresenter(alnevanApi, profileManager, eventsManager)

    @Singleton
    @Provides
    fun provideClassDao(gdzDb: GdzDb) =
            gdzDb.getClassDao()

    @Singleton
    @Provides
    fun provideClassRepository(classDao: ClassDao) =
            ClassRepository(classDao)

    @Singleton
    @Provides
    fun provideConnectivityManager(context: Context) = context.getSystemService(
            Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Singleton
    @Provides
    fun provideCoverDao(gdzDb: GdzDb) = gdzDb.getCoverDao()

    @Singleton
    @Provides
    fun provideDownloadsDao(gdzDb: GdzDb) = gdzDb.getDownloadsDao()

    /**
     * Points at the shared public Downloads folder on external storage, not at app-private
     * storage.
     */
    @Singleton
    @Provides
    fun provideDownloadsDirectory(): File =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    /**
     * Gets the files directory root itself, unlike BookRepository, which gets its "/covers" child.
     */
    @Singleton
    @Provides
    fun provideDownloadBookRepository(downloadBookDao: DownloadBookDao,
                                      coverDao: CoverDao,
                                      context: Context) =
            DownloadBookRepository(downloadBookDao, coverDao, context.filesDir.absolutePath)

    /**
     * Singleton, so one EditPasswordPresenter and any state it holds last for the component's
     * lifetime.
     */
    @Singleton
    @Provides
    fun provideEditPasswordPresenter(
            alnevanApi: AlnevanApi,
            profileManager: ProfileManager
    ) = EditPasswordPresenter(alnevanApi, profileManager)

    /**
     * KeyStorage is unscoped, so each SecureKeyManager wraps a newly built KeyStorage.
     */
    @Provides
    fun provideSecureKeyManager(keyStorage: KeyStorage) : SecureKeyManager {
        return SecureKeyManager(keyStorage)
    }

    @Singleton
    @Provides
    fun provideNotifier(context: Context) = Notifier(context)

    /**
     * init() runs before the helper is returned, so consumers always get an initialised helper.
     * Because the provider is unscoped, init runs again for every injection.
     */
    @Provides
    fun provideUiHelper(): UiHelper {
        val helper = UiHelper(application)
        helper.init()
        return helper
    }

    @Provides
    fun provideDefaultPresenter(): DefaultPresenter = DefaultPresenter()

    @Provides
    fun provideResources(context: Context): Resources {
        return context.resources
    }

    @Provides
    fun provideContextHelper(context: Context): ContextHelper {
        return ContextHelper(context)
    }

    /**
     * Builds a new Retrofit for the homework host on every call, while reusing the singleton
     * OkHttpClient.
     */
    @Provides
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(Hosts.url("https://homework.example/"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    @Provides
    fun provideGdzApi(retrofit: Retrofit): GdzApiService {
        return retrofit.create(GdzApiService::class.java)
    }

    /**
     * Unscoped, so each injection builds a new Room database object on the same "MetricsDB" file,
     * with no migrations added.
     */
    @Provides
    fun provideMetricsDatabase(context: Context): MetricsDB {
        return Room.databaseBuilder(context, MetricsDB::class.java, "MetricsDB").build()
    }

    @Provides
    fun provideMetricsDao(db: MetricsDB): MetricsDao {
        return db.metricsDao()
    }

    /**
     * The scalars converter passes bodies as plain strings. The dedicated client logs full request
     * and response bodies through DebugLogger, unlike the shared client, whose logging level is
     * NONE.
     */
    @Provides
    fun provideMetricsApi(): MetricsService {
        return Retrofit.Builder()
                .baseUrl(Hosts.url("https://metrics.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor { DebugLogger.log(it) }.setLevel(
                        HttpLoggingInterceptor.Level.BODY)).build())
                .build()
                .create(MetricsService::class.java)
    }

    companion object
}
