/*
 * Runs the question detail screen: it loads a question with its answer and comments, and it lets
 * the user attach images as temporary files and send a comment with them. Each network call runs
 * in a coroutine on the presenter's main-thread scope. A comment first uploads every temporary
 * image, collecting the returned keys. It then sends the text with those keys, and on success it
 * clears the temporary files and reloads the screen through loadInfo. Detaching the view cancels
 * running work but keeps the scope usable, while onDestroy cancels the scope itself and deletes
 * the temporary files.
 */
package ru.lanvirio.ui.presenters.redesign.coroutine

import android.view.View
import java.io.File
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
import ru.lanvirio.ui.view.QuestionDetailView

@InjectViewState
class QuestionDetailPresenter(
    private val api: ApiService,
    private val profileManager: ProfileManager,
    private val tempManager: TempFileManager
) : MvpPresenter<QuestionDetailView>(), CoroutineScope by MainScope() {

    /**
     * Показ всех временных файлов
     * **/
    fun showTempFiles() {

        tempManager.getTempFiles().run {
            // Sends each temporary file's absolute path to the view; with no files the view
            // receives nothing.
            if (isNotEmpty()) forEach { viewState.addImagePath(it.absolutePath) }
        }
    }

    /**
     * Удаление временного файла
     * @param path Путь файла
     * **/
    fun deleteTempFile(path: String) {

        tempManager.deleteFile(path)
    }

    /**
     * Получение объекта файла
     * @param path Путь файла
     * @return Объект файла
     * **/
    fun resolveTempFile(path: String): File {

        return tempManager.getFile(path)
    }

    /**
     * Выбор изображения: путь нового временного файла
     * **/
    fun showStorageInfo() {

        // The picker gets the manager's directory and file name joined by a slash, so the chosen
        // image lands where tempManager will later list it.
        viewState.openImagePicker("${tempManager.getDirectory()}/${tempManager.getFileName()}")
    }

    /**
     * Отправка комментария на сервер
     * @param questionId ИД вопроса
     * @param text Текст комментария
     * **/
    fun sendComment(questionId: Int, text: String) {

        // Without a token no coroutine starts, so the view gets no progress or reset at all.
        profileManager.getToken()?.let { token ->
            launch {

                val imageKeys = mutableListOf<String>()
                val files = tempManager.getTempFiles()
                var calculatedProgress = 0

                // Integer division spreads 100 over the files: three files give steps of 33,
                // reaching 99 before the final setProgress(100). The fallback of 1 is never used,
                // because the loop does not run with no files.
                val progressStep = if (files.isNotEmpty()) (100 / files.size) else 1

                viewState.setProgressVisibility(View.VISIBLE)
                viewState.setProgress(calculatedProgress)

                files.forEach { image ->
                    val uploadAnswer = api.uploadImage(token, image.absolutePath)
                    // A failed or empty upload adds no key but still advances the progress, so the
                    // comment is sent with only the keys that succeeded.
                    uploadAnswer?.images?.firstOrNull()?.key?.let { imageKeys.add(it) }
                    calculatedProgress += progressStep
                    viewState.setProgress(calculatedProgress)
                }

                // A null result leaves the temporary files in place, so the user can retry with
                // the same images.
                api.sendComment(token, questionId, text, imageKeys)?.let {
                    tempManager.clearTempFiles()
                    loadInfo(questionId)
                }

                // Runs whether or not sending succeeded, so the progress bar is always hidden and
                // resetView is always called.
                viewState.setProgress(100)
                viewState.setProgressVisibility(View.GONE)
                viewState.resetView()
            }
        }
    }

    /**
     * Загрузка всей необходимой информации
     * @param questionId ИД вопроса
     * **/
    fun loadInfo(questionId: Int) {
        launch {

            // Without a token the screen is closed instead of loaded.
            when (profileManager.getToken()) {
                null -> viewState.close()
                else -> {


                    // The result pairs the question with its comment list; null closes the screen.
                    when (val questionData = api.getQuestionInfo(questionId, profileManager.getToken()!!)) {
                        null -> viewState.close()
                        else -> {

                            viewState.showQuestion(questionData.first)

                            questionData.first.answer?.let {

                                // An answer with neither text nor images is treated as absent.
                                if (it.text.isNotEmpty() || it.images.isNotEmpty())
                                    viewState.showAnswer(it)
                            }

                            if (questionData.second.isNotEmpty())
                                viewState.showComments(questionData.second)

                            // These are reached only on success; when the screen closes, loading
                            // and refreshing are left as they were.
                            viewState.setLoadingVisibility(View.GONE)
                            viewState.setRefreshing(false)
                        }
                    }
                }
            }
        }
    }


    /**
     * Отображение последнего временного файла
     * **/
    fun showLastTempFile() {

        // At least one temporary file must exist, because last() throws on an empty list.
        viewState.addImagePath(tempManager.getTempFiles().last().absolutePath)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling the scope's own job stops any later launch from running, which is acceptable
        // only once the presenter is finished.
        coroutineContext.cancel()
        tempManager.clearTempFiles()
    }

    override fun detachView(view: QuestionDetailView?) {
        super.detachView(view)

        // Only children are cancelled so the scope still works after the view reattaches; an
        // interrupted send keeps its temporary files.
        coroutineContext.cancelChildren()
    }
}
