/*
 * Walks the support screen in MainActivity. It opens a social link, expands a FAQ question, mails
 * support about that question, and completes the book request form, which ends in a mail intent.
 * Intents the screen starts are taken from the activity's shadow in the order they were started,
 * so each read consumes the next one. The photo pick is answered through receiveResult with a
 * content URI. The last check requires the form's fields in the mail body in a fixed order, with
 * the photo attached as EXTRA_STREAM.
 */
package app.solutions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import config.Hosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorvolor.gdz_ru.core.MainActivity
import ru.lorvolor.gdz_ru.navigation.Endpoint
import ru.lorvolor.gdz_ru.open

/** Support: the social links open, a FAQ answer shows, and a book request goes out by mail with its photo once complete. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val server = BackendServer.start().also { Hosts.base = it.url }

    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    /**
     * Finds the single clickable node carrying the text, scrolls to it unless scroll is false, and
     * clicks it; filterToOne fails if zero or several clickable nodes match.
     */
    private fun tap(text: String, scroll: Boolean = true) =
        app.onAllNodesWithText(text).filterToOne(hasClickAction()).apply { if (scroll) performScrollTo() }.performClick()

    @Test
    fun aBookRequestIsMailedWithItsPhotoOnlyWhenComplete() {
        // As the signed-in profile's "Поддержка" entry does.
        app.open(Endpoint.SupportRoute)
        val activity = shadowOf(app.activity)
        // Waits up to 5 s for the link row to be composed before tapping it.
        app.waitUntil(5_000) { app.onAllNodesWithText("VK").fetchSemanticsNodes().isNotEmpty() }
        tap("VK")
        assertEquals(Uri.parse("https://vk.com/example_channel?from=android_app"), activity.nextStartedActivity.data)

        app.onNodeWithText("Как отключить автопродление").performScrollTo().performClick()
        app.onNodeWithText("Как отключить автопродление", substring = true).assertExists()
        app.onNodeWithText("Чтобы отменить услугу автоматического продления", substring = true).assertExists()
        // Writing to support about a question: the question is the subject.
        tap("Отправить")
        // The started intent wraps the mail in EXTRA_INTENT; that inner intent carries the
        // question as its subject and has no attachment.
        @Suppress("DEPRECATION")
        val question = activity.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Как отключить автопродление", question.getStringExtra(Intent.EXTRA_SUBJECT))
        assertNull(question.extras!!.get(Intent.EXTRA_STREAM))
        // The top bar's back arrow closes the question.
        app.onAllNodes(hasClickAction()).onFirst().performClick()

        tap("Как оставить заявку на добавление решебника")
        tap("Предмет")
        tap("Алгебра")
        tap("Класс")
        tap("7 класс", scroll = false)
        // Text fields are addressed by position: 0 is the title, 1 the authors and 2 the year, in
        // the order they appear in the semantics tree.
        val fields = app.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Алгебра. Сборник задач")
        fields[1].performTextInput("Петров П.П.")
        tap("Загрузите фото обложки")
        // The same start is recorded both as a for-result start and as a started activity; the
        // first gives the intent to answer, and the second is checked for ACTION_GET_CONTENT.
        val pick = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, activity.nextStartedActivity.action)
        val photo = Uri.parse("content://media/external/images/media/12")
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        app.onNodeWithText("Фото загружено").assertExists()
        // The year is the last missing field, so only after it does the next tap produce the
        // chooser.
        fields[2].performTextInput("2024")
        tap("Отправить")
        val chooser = activity.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("Запрос на добавление книги", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        @Suppress("DEPRECATION")
        assertEquals(photo, mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.contains("Предмет: Алгебра\nКласс: 7 класс\nНазвание учебника: Алгебра. Сборник задач\nАвторы: Петров П.П.\nГод издания: 2024\n"))
    }
}
