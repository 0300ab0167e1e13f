/*
 * Runs the data module's TaskRecognitionClient2 against BackendServer. The access check admits a
 * guest, the socket connects and stays open for sixteen seconds, and then one question with a
 * photo file is answered on it. The test then reads the remaining limits and sends positive
 * feedback for the answer's request id.
 */
package api.search.listen

import app.ai.access.AccessRepository
import app.content.AiFeedbackUseCase
import app.di.SecondaryModuleHolder
import backend.BackendServer
import config.Hosts
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The AI client of the data module against the stand-in: limits, a question with a photo, the answer on the socket, feedback. */
@RunWith(RobolectricTestRunner::class)
class AiClientTest {
    private val server = BackendServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    @Test
    fun asksAndGetsTheAnswerOnTheSocket(): Unit = runBlocking {
        Hosts.base = server.url
        loadKoinModules(SecondaryModuleHolder.module)
        val client = GlobalContext.get().get<TaskRecognitionClient2>()
        val guest = "guest-1"
        // Asked as a guest who is neither logged in nor premium, the check must grant anonymous
        // access.
        assertEquals(AccessRepository.AccessState.AnonymousAccess(true), GlobalContext.get().get<AccessRepository>().checkAccess(guest, false, false))

        client.connect()
        assertEquals(RecognitionState.Connected, client.state.value)
        // The socket stays open while the user writes the question, past the client's 15 s timeouts.
        Thread.sleep(16_000)
        // The collector starts before upload so the answer frame cannot be emitted before anyone
        // listens. withTimeout fails the test if no frame arrives within 10 s.
        val answer = async { withTimeout(10_000) { client.messages.first() } }
        val photo = File.createTempFile("task", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        client.upload(arrayListOf(photo), "сколько будет 12*3", guest)
        val status = answer.await()
        assertTrue(status.aiResult!!.response.contains("12 * 3 = 36"))
        // The pair is what checkAvailable reports for the same guest once one question has been
        // answered.
        assertEquals((2 to 3), client.checkAvailable(guest, false))

        GlobalContext.get().get<AiFeedbackUseCase>()(true, status.requestId)
        assertEquals(listOf(status.requestId to "positive"), server.assistant.feedback)
    }
}
