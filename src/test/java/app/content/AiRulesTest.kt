/*
 * Tests two AI rules without a server. AiSendRequestUseCase runs once per access state with a
 * recording socket, showing which states send the question and which return a limit result.
 * WebSocketManager is fed client states through a MutableStateFlow, and its connection flags are
 * collected.
 */
package app.content

import ai.search.model.RecognitionStatus
import api.search.listen.RecognitionState
import api.search.listen.TaskRecognitionClient
import app.ai.access.AccessRepository
import app.ai.access.AccessRepository.AccessState
import app.ai.websocket.WebSocketApi
import app.ai.websocket.WebSocketManager
import app.di.SecondaryModuleHolder
import app.result.LoadResult
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.LoggerFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import profile.repository.UserRepository

/** The rules the AI jobs rest on: what the limits decide, and the socket's connection flag per client state. */
@RunWith(RobolectricTestRunner::class)
class AiRulesTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theLimitsDecideWhetherTheQuestionIsSentOrWhichPromptShows(): Unit = runBlocking {
        loadKoinModules(SecondaryModuleHolder.module)
        val users = GlobalContext.get().get<UserRepository>()
        val sent = mutableListOf<String>()
        // Records each question instead of sending it, so the number of sent questions can be
        // checked at the end.
        val socket = object : WebSocketApi {
            override val messages = MutableSharedFlow<RecognitionStatus>()
            override val states = MutableSharedFlow<Boolean>()
            override fun startListening() = Job()
            override suspend fun sendQuestion(token: String, apiData: ArrayList<File>, question: String) {
                sent += question
            }
        }
        // Builds a fresh use case with an AccessRepository that always answers access. It runs the
        // use case on an empty file list and unwraps the success; any other result fails the cast.
        fun decide(access: AccessState): SendResult {
            val limits = object : AccessRepository {
                override suspend fun checkAccess(token: String, isLoggedIn: Boolean, isPremium: Boolean) = access
            }
            val result = runBlocking { AiSendRequestUseCase(users, limits, socket, LoggerFactory.create("test"))(arrayListOf(), "вопрос") }
            return (result as LoadResult.PaymentSuccess).data
        }
        assertEquals(SendResult.Sent, decide(AccessState.AnonymousAccess(true)))
        assertEquals(SendResult.AnonymousLimit, decide(AccessState.AnonymousAccess(false)))
        assertEquals(SendResult.Sent, decide(AccessState.RegularAccess(true)))
        assertEquals(SendResult.RegularLimit, decide(AccessState.RegularAccess(false)))
        // Premium is always available, whatever the service says.
        assertEquals(SendResult.Sent, decide(AccessState.PremiumAccess(false, 50)))
        // Three Sent results give three recorded questions; the limit results send nothing.
        assertEquals(3, sent.size)
    }

    @Test
    fun theSocketCountsAsConnectedWhileOpenOrUploading(): Unit = runBlocking {
        val state = MutableStateFlow<RecognitionState>(RecognitionState.Disconnected)
        val client = object : TaskRecognitionClient {
            override val state = state
            override val messages = emptyFlow<RecognitionStatus>()
            override suspend fun feedback(requestId: String, isPositive: Boolean) = Unit
            override suspend fun upload(files: ArrayList<File>, text: String, userId: String) = Unit
            override suspend fun connect() = Unit
            override suspend fun checkAvailable(userId: String, isPremium: Boolean) = 0 to 0
        }
        // The manager gets its own scope, cancelled at the end so its collection does not outlive
        // the test.
        val scope = CoroutineScope(Dispatchers.Default)
        val flags = mutableListOf<Boolean>()
        val manager = WebSocketManager(client, scope)
        val collector = launch(Dispatchers.Default) { manager.states.collect { flags += it } }
        // Gives the collector and the manager time to subscribe before the first state change.
        delay(300)
        for (next in listOf(RecognitionState.Connecting, RecognitionState.Connected, RecognitionState.Uploading, RecognitionState.Disconnected)) {
            state.value = next
            // A StateFlow keeps only its latest value, so each state is held long enough to be
            // seen rather than overwritten.
            delay(200)
        }
        collector.cancel()
        scope.cancel()
        // takeLast(4) keeps only the flags for the four states set in the loop, dropping any
        // emitted earlier. Connecting counts as not connected.
        assertEquals(listOf(false, true, true, false), flags.takeLast(4))
    }
}
