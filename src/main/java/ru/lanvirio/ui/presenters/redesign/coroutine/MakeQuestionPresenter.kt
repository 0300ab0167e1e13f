/*
 * Drives a question-composing screen. Attachment paths live in TempFileManager, and subject and
 * grade lists come from ApiService. Sending uploads each attachment first, then posts the question
 * with the resulting image keys. Network work runs in coroutines on the main scope. Detaching
 * cancels running jobs, while destruction cancels the scope and clears the temporary paths.
 */
package ru.lanvirio.ui.presenters.redesign.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.lanvirio.data.api.ApiService
import ru.lanvirio.ui.common.ProfileManager
import ru.lanvirio.ui.common.TempFileManager
import ru.lanvirio.ui.view.MakeQuestionView
import ru.alnevan.api.model.Image

@InjectViewState
class MakeQuestionPresenter(private val profileManager: ProfileManager, val api: ApiService, private val tempManager: TempFileManager) : MvpPresenter<MakeQuestionView>(),
    CoroutineScope by MainScope() {


    /**
     * Read again from ProfileManager on every access and never cached here.
     */
    val token: String? get() = profileManager.getToken()

    fun showAttachments() {
        val avatars = tempManager.getPaths()
        if (avatars.isNotEmpty()) {
            avatars.forEach {
                viewState.showAttachment(it)
            }
        }
    }

    fun addAttachment(path: String) {
        tempManager.addPath(path)
    }

    fun loadDictionary() {
        launch {
            val dictionary = api.getDictionary()

            dictionary?.let {
                // Only subjects whose state equals 1 are shown; the pair's first item becomes the
                // grades and its second the subjects.
                viewState.showDictionary(subjects = it.second.filter { subject -> subject.state == 1 }, grades = it.first)
            }

        }
    }

    fun removeAttachment(path: String) {
        tempManager.removePath(path)
    }

    fun showSavePath() {
        viewState.setSavePath("${tempManager.getDirectory()}/${tempManager.getFileName()}")
    }

    fun sendQuestion(subjectId: Int, gradeId: Int, text: String) {
        launch {
            // A missing token aborts before the loading indicator appears, so the view is left
            // unchanged.
            val token = token ?: return@launch

            viewState.showLoading()

            val attachments = ArrayList<Image>()
            val photos = ArrayList<String>()

            // Upload every attached file and collect the keys of the uploaded images
            tempManager.getPaths().forEach {
                val upload = api.uploadImage(token, it)
                // Only the first image per upload counts; a null result or empty list skips that
                // file, and an image without a key is reported back on failure but not sent as a
                // photo.
                upload?.images?.firstOrNull()?.let { image ->
                    attachments.add(image)
                    image.key?.let { key ->
                        photos.add(key)
                    }
                }
            }

            val question = api.sendQuestion(token, subjectId, gradeId, text, photos)
            // Success requires the pair's second value to equal 200, and only then are temporary
            // paths cleared, so they survive a failed send.
            if (question != null && question.second == 200) {
                tempManager.clear()
                viewState.close()
            } else {
                viewState.onSendFailed(attachments)
            }
        }

    }

    fun showLastAttachment() {
        viewState.showAttachment(tempManager.getPaths().lastOrNull())
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
        tempManager.clear()
    }

    override fun detachView(view: MakeQuestionView?) {
        super.detachView(view)
        coroutineContext.cancelChildren()
    }
}
