package app.ui.screen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.ai.websocket.WebSocketApi
import backend.BackendServer
import config.Hosts
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import profile.repository.UserRepository
import ru.lorvolor.gdz_ru.core.MainActivity

/**
 * The AI jobs as a new user meets them, through the app as it starts (MainActivity, Koin, the nav graph) against the
 * stand-in back end: the AI tab's question answered in the chat and rated, the photo from the gallery cropped and
 * sent, the prompt instead of sending once the day's questions are used up, and the tab's own rules.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiJobsTest {
    val app = createAndroidComposeRule<MainActivity>()
    private lateinit var server: BackendServer

    @get:Rule
    val rules: TestRule = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                server = BackendServer.start()
                Hosts.base = server.url
                base.evaluate()
            }
        }
    }.around(app)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    /** The root screen is up on the AI tab, with the first-run hints tapped away. */
    private fun onTheAiTab() {
        app.waitUntil(20_000) { !app.activity.paymentViewModelProvider.isLoading.value }
        for (hint in listOf("ИИ ассистентом!", "задачу и получи решение!", "к прошлым вопросам")) {
            app.waitUntil(5_000) { app.onAllNodesWithText(hint).fetchSemanticsNodes().isNotEmpty() }
            app.onNodeWithText(hint).performClick()
        }
    }

    /** Waits in real time: the stand-in answers on the socket 1.5 s later, and the test clock may run ahead of that. */
    private fun waitForText(text: String) {
        val until = System.currentTimeMillis() + 15_000
        while (app.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < until) { "\"$text\" not shown in 15 s" }
            Thread.sleep(50)
        }
    }

    /** Opens the camera from the AI tab and answers its gallery pick with a file holding [bytes]. */
    private fun pickFromTheGallery(bytes: ByteArray) {
        onTheAiTab()
        app.onNodeWithText("Добавить фото задания").performClick()
        app.waitUntil(5_000) { app.onAllNodesWithText("Сфотографируй задание").fetchSemanticsNodes().isNotEmpty() }
        val picture = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.activity.contentResolver).registerInputStream(picture, ByteArrayInputStream(bytes))
        app.onNodeWithTag("camera_pick").performClick()
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
    }

    private val asked get() = server.requests.count { it == "POST /gemini/ask" }

    @Test
    fun typedQuestionIsAnsweredInTheChatAndRated() {
        onTheAiTab()
        // An empty question is not sent.
        app.onNodeWithText("Получить ответ").assertIsNotEnabled().performClick()
        assertEquals(0, asked)

        app.onNodeWithTag("ai_query").performTextInput("сколько будет 12*3")
        app.onNodeWithText("Получить ответ").performClick()
        waitForText("12 * 3 = 36")
        app.onNodeWithText("сколько будет 12*3").assertExists()

        app.onNodeWithText("Полезно").performScrollTo().performClick()
        app.waitUntil(5_000) { server.assistant.feedback.isNotEmpty() }
        assertEquals("positive", server.assistant.feedback.single().second)
        waitForText("Спасибо за ответ")
    }

    @Test
    fun photoFromTheGalleryIsCroppedAndSent() {
        // The gallery answers the pick with a picture of its own.
        pickFromTheGallery(ByteArrayOutputStream().also {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray())

        waitForText("Выдели нужное задание")
        app.onNodeWithTag("camera_shutter").performClick()
        // Back on the tab with the cropped photo attached: it may be sent without text.
        waitForText("Получить ответ")
        app.onNodeWithText("Получить ответ").performClick()
        waitForText("Фото в вопросе: 1")
    }

    @Test
    fun aGalleryFileThatIsNoPictureLeavesTheCameraOpen() {
        pickFromTheGallery("не картинка".toByteArray())
        app.waitForIdle()
        assertTrue(app.onAllNodesWithText("Сфотографируй задание").fetchSemanticsNodes().isNotEmpty())
        assertFalse(app.onAllNodesWithText("Выдели нужное задание").fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun withTheQuestionsUsedUpTheSignInPromptShowsInsteadOfSending() {
        onTheAiTab()
        val guest = GlobalContext.get().get<UserRepository>().anonymousId()
        repeat(server.assistant.limitOf(guest)) { server.assistant.ask(guest, "вопрос", 0) }

        app.onNodeWithTag("ai_query").performTextInput("сколько будет 2+2")
        app.onNodeWithText("Получить ответ").performClick()
        waitForText("Войди c VK ID")
        assertEquals(0, asked)
        assertFalse(app.onAllNodesWithText("Ответ от ИИ ассистента").fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun aRejectedQuestionShowsTheErrorWithMailToSupportAndTheWayBack() {
        onTheAiTab()
        val guest = GlobalContext.get().get<UserRepository>().anonymousId()
        repeat(server.assistant.limitOf(guest) - 1) { server.assistant.ask(guest, "вопрос", 0) }
        app.onNodeWithTag("ai_query").performTextInput("сколько будет 2+2")
        app.onNodeWithText("Получить ответ").performClick()
        waitForText("2 + 2 = 4")

        // The day's questions are spent now: the server rejects the next one on the chat's socket.
        runBlocking { GlobalContext.get().get<WebSocketApi>().sendQuestion(guest, arrayListOf(), "ещё вопрос") }
        waitForText("Не удалось загрузить ответ")
        app.onNodeWithText("Связаться с нами").performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app.activity).nextStartedActivity.action)
        app.onNodeWithText("Вернуться на главную").performClick()
        waitForText("Получить ответ")
    }

    @Test
    fun aQuestionLongerThan500CharactersIsFlaggedAndNotSent() {
        onTheAiTab()
        app.onNodeWithTag("ai_query").performTextInput("а".repeat(501))
        waitForText("Превышен лимит символов: 501/500")
        app.onNodeWithText("Получить ответ").assertIsNotEnabled()
    }
}
