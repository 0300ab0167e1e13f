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
     * the definitions not yet in app.di.SecondaryModuleHolder on a Koin module. Any _arity other than 0, 1 or 2 takes the else branch.
     */
    override fun invoke(p1: Any?): Any? =
        when (_arity) {
            // Clears only errorMessage, and copy keeps every other field.
            0 -> (p1 as ProfileScreenState).copy(errorMessage = null)
            // Sets a fixed email error message on the button state and leaves its other fields
            // unchanged.
            1 -> (p1 as ButtonState).copy(emailError = "Неверный формат почты")
            2 -> {
                // The data module's definitions moved to app.di.SecondaryModuleHolder, each with the
                // provider of its type. These are the ones not joined yet: the AI chat socket and
                // request (WebSocketManager, AiSendRequestUseCase), the photo stack and a settings
                // store, whose classes stand in other versions.
                val module = p1 as Module
                module.factory<ItemActions>(definition = VkIconOrModuleFactory(1, 0))
                module.single<WebSocketApi>(definition = ApplicationScopeProvider())
                module.factory<AiSendRequestUseCase>(definition = SendGeminiRequestFactory())
                module.single<SettingsStore>(definition = BasicSingleProvider())
                // Registration matters only for its effect on the module. Unit satisfies the
                // (Any?) -> Any? signature.
                Unit
            }
            else -> (p1 as FeedbackState).copy(text = "")
        }
}
