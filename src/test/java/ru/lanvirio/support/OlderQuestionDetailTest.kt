/*
 * Drives QuestionDetailController on HostActivity's Conductor router against a BackendServer,
 * seeding data through the app's own API calls before the screen opens. Each test signs a user in,
 * saves the profile where the screen's code looks it up, pushes the controller and polls with
 * waitFor until network results reach the main looper. Assertions read both the views and the
 * server's recorded legacy state (comments, images, request paths), so a change in what the client
 * sends shows up even when the screen looks right.
 */
package ru.lanvirio.support

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.bluelinelabs.conductor.RouterTransaction
import config.Hosts
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.alnevan.api.request.ConfirmByPasswordRequest
import ru.lanvirio.GdzApplication
import ru.lanvirio.R
import ru.lanvirio.di.AppComponent2
import ru.lanvirio.ui.common.TempFileManager
import ru.lanvirio.ui.activities.HostActivity
import ru.lanvirio.ui.controllers.QuestionDetailController
import ru.lanvirio.ui.controllers.redesign.ProfileController

/**
 * A question's screen on HostActivity's router, as its constructor takes it, over the questions service of the
 * stand-in back end: the question, its answer (with a picture, shown in the image viewer) and comments, and a new
 * comment posted from the form.
 */
@RunWith(RobolectricTestRunner::class)
class OlderQuestionDetailTest {
    /**
     * The server starts when the test instance is built, before any app code runs, and Hosts.base
     * points at it in the same step. JUnit builds a new instance for each test, so each test gets
     * its own server.
     */
    private val server = BackendServer.start().also { Hosts.base = it.url }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        // Koin is stopped before the server goes down. Hosts.base is reset to null so the setting
        // does not outlive this server.
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    /**
     * Polls for up to 100 rounds. Each round idles the main looper so results posted from
     * background threads run, checks done, then sleeps 100 ms. That gives background work about
     * ten seconds of real time before the AssertionError names what was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("no $what")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theQuestionShowsItsAnswerAndCommentsAndANewCommentIsKept() {
        // The cast assumes the application's component is an AppComponent2; any other component
        // throws ClassCastException here.
        val component = GdzApplication.appComponent(app) as AppComponent2
        // The user signed in to the questions service, with a question, a picture for the answer and a comment.
        val questionId = runBlocking {
            // body()!! makes a failed sign-in fail the test at once, rather than later on a null
            // token.
            val user = component.vuposApi.get().confirmByPassword(ConfirmByPasswordRequest("+79990000001", "secret")).body()!!
            component.profileManager.get().saveProfile(user)
            val api = component.provideApi()
            // sendQuestion returns a pair whose first part is the created question. That
            // question's id is what the controller is constructed with.
            val question = api.sendQuestion(user.token!!, 1, 7, "Как решить №5?", emptyList())!!.first!!
            // A 4×4 PNG written to the cache directory gives uploadImage a real file path. The key
            // it returns is what links the picture to the answer below.
            val picture = File(app.cacheDir, "answer.png").apply {
                outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            val key = api.uploadImage(user.token!!, picture.path)!!.images!!.single().key!!
            // The answer is written straight into the server's legacy store, keyed by question id,
            // and carries the uploaded image's key.
            server.legacy.answers[question.id] = backend.Legacy.Answer("Учитель", "Ответ: 42", listOf(key))
            api.sendComment(user.token!!, question.id, "Спасибо!", emptyList())
            question.id
        }
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup().get()
        host.router.pushController(RouterTransaction.with(QuestionDetailController(questionId)))
        // These are lambdas rather than values. The controller's view exists only after the push
        // and looper idling, and each call reads the current top of the backstack.
        val view = { host.router.backstack.last().controller.view!! }
        // A RecyclerView creates no rows until it is laid out. Each access therefore measures it
        // and lays it out at 1080×3000 before its children are read.
        val comments = { view().findViewById<RecyclerView>(R.id.commentsList)!!.also { it.measure(0, 0); it.layout(0, 0, 1080, 3000) } }
        // One item appears once the question loads: the single comment posted during setup.
        waitFor("question") { comments().adapter?.itemCount == 1 }
        assertEquals("Как решить №5?", view().findViewById<TextView>(R.id.tv_question)!!.text.toString())
        // take(2) keeps the first two texts, the author and then the body. Anything after them in
        // answerView is not checked.
        assertEquals(listOf("Учитель", "Ответ: 42"), texts(view().findViewById(R.id.answerView)!!).take(2))
        assertTrue(texts(comments()).containsAll(listOf("Пользователь", "Спасибо!")))

        // The answer's picture opens the image viewer, which tells which picture is shown.
        val pager = view().findViewById<ViewPager>(R.id.answerImagesPager)!!
        assertEquals(1, pager.adapter!!.count)
        // Laying the pager out attaches its first page as child 0, and that child is clicked to
        // open the viewer.
        pager.measure(0, 0); pager.layout(0, 0, 1080, 600)
        pager.getChildAt(0).performClick()
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        // "1 / 1" is the viewer's position counter: picture 1 of 1.
        assertTrue(texts(viewer.window!!.decorView).containsAll(listOf("Изображения", "1 / 1")))
        viewer.dismiss()

        // A new comment goes to the stand-in, which keeps it, and the screen shows it; the form is emptied.
        view().findViewById<EditText>(R.id.commentInput)!!.setText("А как решить №6?")
        view().findViewById<View>(R.id.sendButton)!!.performClick()
        // The count rises from 1 to 2 once the server has accepted the comment and the list has
        // refreshed.
        waitFor("new comment") { comments().adapter?.itemCount == 2 }
        // Checks order on the server side: the setup comment first, then the new one, filtered to
        // this question's id.
        assertEquals(listOf("Спасибо!", "А как решить №6?"), server.legacy.comments.filter { it.questionId == questionId }.map { it.text })
        assertTrue(texts(comments()).contains("А как решить №6?"))
        assertEquals("", view().findViewById<EditText>(R.id.commentInput)!!.text.toString())

        // The profile button opens the profile.
        view().findViewById<View>(R.id.profileButton)!!.performClick()
        // Navigation is posted, so the looper is idled before the top of the backstack is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.router.backstack.last().controller is ProfileController)
    }

    @Test
    fun withoutASignedInUserOrAnUnknownQuestionTheScreenClosesAndAnEmptyCommentIsNotSent() {
        val component = GdzApplication.appComponent(app) as AppComponent2
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup().get()
        val open = { id: Int -> host.router.pushController(RouterTransaction.with(QuestionDetailController(id))) }
        val shown = { host.router.backstack.any { it.controller is QuestionDetailController } }
        // Question 1 is opened before any profile is saved. shown() then has to see no
        // QuestionDetailController anywhere on the backstack.
        open(1)
        waitFor("close with no user") { !shown() }
        val token = runBlocking { component.vuposApi.get().confirmByPassword(ConfirmByPasswordRequest("+79990000002", "secret")).body()!! }
            .also { component.profileManager.get().saveProfile(it) }.token!!
        // 404 stands here for a question the server does not have. The wait also requires a
        // recorded request ending in /index_idler, so the close is checked only after that request
        // was made.
        open(404)
        waitFor("close on an unknown question") { !shown() && server.requests.any { it.endsWith("/index_idler") } }
        val id = runBlocking { component.provideApi().sendQuestion(token, 1, 7, "Вопрос", emptyList())!!.first!!.id }
        open(id)
        val view = { host.router.backstack.last().controller.view!! }
        // Waiting for the question text makes sure the screen has loaded before the empty send is
        // tried.
        waitFor("question") { view().findViewById<TextView>(R.id.tv_question)!!.text.isNotEmpty() }
        // The input was never filled, so this click sends an empty comment. Idling, sleeping 300
        // ms and idling again gives any background send time to reach the server before its store
        // is checked.
        view().findViewById<View>(R.id.sendButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // No comment is stored at all, and the screen stays on the backstack.
        assertTrue(server.legacy.comments.isEmpty())
        assertTrue(shown())
    }

    @Test
    fun aPictureWaitingInTheTempFolderIsShownWithTheFormAndGoesUpWithTheComment() {
        val component = GdzApplication.appComponent(app) as AppComponent2
        // Destructures into the token, which the final getQuestionInfo call needs, and the id of a
        // fresh question.
        val (token, id) = runBlocking {
            val user = component.vuposApi.get().confirmByPassword(ConfirmByPasswordRequest("+79990000003", "secret")).body()!!
            component.profileManager.get().saveProfile(user)
            user.token!! to component.provideApi().sendQuestion(user.token!!, 1, 7, "Вопрос", emptyList())!!.first!!.id
        }
        // A photo the picker left in the temp folder.
        File(TempFileManager(app).getDirectory(), "IMG_1.jpg").outputStream().use {
            // The file is written to TempFileManager's directory before the screen opens, so the
            // controller finds it when it builds the comment form.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup().get()
        host.router.pushController(RouterTransaction.with(QuestionDetailController(id)))
        val view = { host.router.backstack.last().controller.view!! }
        waitFor("question") { view().findViewById<TextView>(R.id.tv_question)!!.text.isNotEmpty() }
        val attachments = view().findViewById<RecyclerView>(R.id.attachmentsList)!!
        // One temp file gives one visible attachment row.
        assertEquals(View.VISIBLE, attachments.visibility)
        assertEquals(1, attachments.adapter!!.itemCount)
        view().findViewById<EditText>(R.id.commentInput)!!.setText("С фото")
        view().findViewById<View>(R.id.sendButton)!!.performClick()
        // Waits for both the stored comment and the attachments list being hidden, which follows a
        // completed send.
        waitFor("comment with the photo") { server.legacy.comments.any { it.text == "С фото" } && attachments.visibility == View.GONE }
        // After the send, the single stored comment carries one image and the server holds that
        // one image. The temp folder is emptied, and the question info fetched through the app's
        // API returns the comment with its image.
        assertEquals(1, server.legacy.comments.single().images.size)
        assertEquals(1, server.legacy.images.size)
        assertTrue(TempFileManager(app).getTempFiles().isEmpty())
        assertEquals(1, runBlocking { component.provideApi().getQuestionInfo(id, token)!!.second.single().images.size })
    }
}
