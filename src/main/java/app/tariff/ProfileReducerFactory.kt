package app.tariff

import app.ai.access.AccessConfig
import app.ai.access.AccessRepository
import app.ai.websocket.WebSocketApi
import app.auth.ui.DefinitionFactory
import app.auth.ui.MailIconFactory
import app.auth.ui.VkIconOrModuleFactory
import app.books.repository.BookRepository
import app.content.AiFeedbackUseCase
import app.content.AiSendRequestUseCase
import app.content.GetBookContentUseCase
import app.content.GetTaskContentUseCase
import app.coroutines.ApplicationScope
import app.di.ApplicationScopeProvider
import app.di.BasicSingleProvider
import app.di.BookDownloaderProvider
import app.di.BooksDirProvider
import app.di.ConfigProvider
import app.di.DatabaseProvider
import app.di.DependentProvider
import app.di.GeminiApiProvider
import app.di.GetBookContentFactory
import app.di.GetTaskContentFactory
import app.di.PlatformStorageProvider
import app.di.SendFeedbackFactory
import app.di.SendGeminiRequestFactory
import app.di.SubscriptionRepositoryProvider
import app.di.TaskRepositoryProvider
import app.di.UserRepositoryProvider
import app.domain.books.DownloadManager
import app.download.BookStore
import app.feedback.FeedbackState
import app.gdz.api.BookSource
import app.subscription.ButtonState
import app.preferences.SettingsStore
import app.search.TaskRecognitionClient
import app.serialization.BookRepositoryFunction
import app.serialization.ModuleFunction
import app.storage.Storage
import app.subscription2.PreferencesRepository
import app.tasks.TaskRepository
import app.ui.screen.AiMainDefinitions
import app.ui2.FavouritesManager
import app.ui2.ItemActions
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import profile.repository.UserRepository
import ru.lorvolor.gdz.core.database.GdzDatabase
import java.io.File

/**
 * One function object whose behaviour is picked by _arity. Each branch casts its argument to a
 * different type, so a mismatched argument throws ClassCastException.
 */
class ProfileReducerFactory(
    val _arity: Int,
) : (Any?) -> Any? {

    /**
     * Branches 0, 1 and else return a modified copy of the given state. Branch 2 registers
     * definitions on a Koin module. Any _arity other than 0, 1 or 2 takes the else branch.
     */
    override fun invoke(p1: Any?): Any? =
        when (_arity) {
            // Clears only errorMessage, and copy keeps every other field.
            0 -> (p1 as ProfileScreenState).copy(errorMessage = null)
            // Sets a fixed email error message on the button state and leaves its other fields
            // unchanged.
            1 -> (p1 as ButtonState).copy(emailError = "Неверный формат почты")
            2 -> {
                val module = p1 as Module
                module.single<BookRepository>(definition = BookRepositoryFunction(1))
                module.single<GdzDatabase>(definition = DatabaseProvider())
                module.single<BookStore>(definition = BookDownloaderProvider())
                module.single<AccessRepository>(definition = DefinitionFactory(1))
                module.single<UserRepository>(definition = UserRepositoryProvider())
                // Qualified with "booksDir", so an unqualified File lookup will not match this
                // definition.
                module.single<File>(named("booksDir"), definition = BooksDirProvider())
                module.single<Storage>(definition = PlatformStorageProvider())
                module.single<BookSource>(definition = ModuleFunction(1))
                module.single<TaskRepository>(definition = TaskRepositoryProvider())
                module.single<PreferencesRepository>(definition = SubscriptionRepositoryProvider())
                module.single<WebSocketApi>(definition = GeminiApiProvider())
                module.single<TaskRecognitionClient>(definition = MailIconFactory(1))
                // Factory definitions, here and for the use cases below, build a new instance on
                // every request. Single definitions are created once and shared.
                module.factory<ItemActions>(definition = VkIconOrModuleFactory(1, 0))
                module.single<ApplicationScope>(definition = ApplicationScopeProvider())
                module.single<FavouritesManager>(definition = AiMainDefinitions(1))
                module.single<DownloadManager>(definition = DependentProvider())
                module.factory<GetTaskContentUseCase>(definition = GetTaskContentFactory())
                module.factory<GetBookContentUseCase>(definition = GetBookContentFactory())
                module.factory<AiFeedbackUseCase>(definition = SendFeedbackFactory())
                module.factory<AiSendRequestUseCase>(definition = SendGeminiRequestFactory())
                module.single<AccessConfig>(definition = ConfigProvider())
                module.single<SettingsStore>(definition = BasicSingleProvider())
                // Registration matters only for its effect on the module. Unit satisfies the
                // (Any?) -> Any? signature.
                Unit
            }
            else -> (p1 as FeedbackState).copy(text = "")
        }
}
