package app.di

import api.search.listen.AuthProvider
import api.search.listen.TaskRecognitionClient2
import app.ai.access.AccessRepository
import app.ai.access.GeminiRepository
import app.books.repository.BookRepository
import app.content.AiFeedbackUseCase
import app.content.GetBookContentUseCase
import app.content.TaskContentDependencies
import app.domain.books.DownloadManager2
import app.download.BookStore
import app.gdz.api.BookSource
import app.storage.Storage
import app.subscription2.PreferencesRepository
import app.tasks.TaskRepository
import app.ui2.DefaultFavouritesManager
import app.ui2.FavouritesManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import profile.repository.UserRepository
import ru.lorvolor.gdz.core.database.GdzDatabase

/**
 * The data module: the database, the back end, the repositories and the use cases on them (the definitions that
 * stood in branch 2 of app/tariff/ProfileReducerFactory, each now paired with the provider of its type).
 */
object SecondaryModuleHolder {
    val module: Module = module {
        single<BookRepository>(definition = BookRepositoryProvider())
        single<GdzDatabase>(definition = DatabaseProvider())
        single<BookStore>(definition = BookDownloaderProvider())
        single<UserRepository>(definition = UserRepositoryProvider())
        // Qualified with "booksDir", so an unqualified File lookup will not match this
        // definition.
        single<File>(named("booksDir"), definition = BooksDirProvider())
        single<Storage>(definition = PlatformStorageProvider())
        single<BookSource>(definition = GdzRemoteSourceProvider())
        single<TaskRepository>(definition = TaskRepositoryProvider())
        single<PreferencesRepository>(definition = SubscriptionRepositoryProvider())
        // Work that outlives a screen (start-up sync, sockets) runs in this scope.
        single<CoroutineScope>(named("ApplicationScope"), definition = DefaultSingleFactory())
        single<FavouritesManager> { DefaultFavouritesManager(get()) }
        single<DownloadManager2>(definition = DependentProvider())
        // Factory definitions, here and for the use cases below, build a new instance on
        // every request. Single definitions are created once and shared.
        factory<TaskContentDependencies>(definition = GetTaskContentFactory())
        factory<GetBookContentUseCase>(definition = GetBookContentFactory())
        // The AI service: its address, its client, and the question limits and feedback on it.
        single<AuthProvider>(definition = ConfigProvider())
        single<TaskRecognitionClient2>(definition = GeminiApiProvider())
        single<AccessRepository> { GeminiRepository(get()) }
        factory<AiFeedbackUseCase>(definition = SendFeedbackFactory())
    }
}
