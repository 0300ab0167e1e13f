/*
 * Loads a book's topic tree for a bottom sheet and hands it to the view. Topics are read from the
 * local topic cache. When the cache is empty, they are fetched from the content API and written
 * back recursively. The topics are then joined with bookmarks and progress, or with empty lists
 * when there is no token. Any failure in that chain switches to a topicBook request whose result
 * goes to the view as a download. Every subscription joins one CompositeDisposable, which
 * onDestroy clears only after a final progress query succeeds.
 */
package ru.lanvirio.ui.presenters.redesign

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.lanvirio.api.data.Task
import ru.lanvirio.api.data.Topic
import ru.lanvirio.data.api.ApiDataSource
import ru.lanvirio.data.api.ContentApi
import ru.lanvirio.data.dao.BookDao
import ru.lanvirio.data.dao.ProgressDao
import ru.lanvirio.data.dao.TopicDao
import ru.lanvirio.data.db.room.TaskInMemoryRoom
import ru.lanvirio.data.db.room.TopicInMemoryRoom
import ru.lanvirio.ui.common.ProfileManager
import ru.lanvirio.ui.view.redesign.BottomSheetContainerView

@InjectViewState
class BottomSheetContainerPresenter(
    private val contentApi: ContentApi,
    private val api: ApiDataSource,
    private val bookDao: BookDao,
    private val topicDao: TopicDao,
    private val progressDao: ProgressDao,
    private val profileManager: ProfileManager
) : MvpPresenter<BottomSheetContainerView>() {
    /**
     * Shared by loadTopics, saveTasks and loadData. After dispose, RxJava disposes anything added
     * to it at once, so no new work survives.
     */
    private val disposables = CompositeDisposable()

    /**
     * Called only from onDestroy. It reads progressDao.progress() on the io thread and cuts
     * pending subscriptions only when that read succeeds. On error they stay subscribed.
     */
    private fun loadData() {
        disposables.add(Single.fromCallable { progressDao.progress() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                disposables.clear()
                disposables.dispose()
            }, {
                it.printStackTrace()
            }))
    }

    fun loadTopics(bookId: Int, parentId: Int, bookUrl: String) {
        // The value from bookDao.topicById is not used. A failure there still ends in the fallback
        // at the error branch.
        disposables.add(bookDao.topicById(bookId)
            .flatMap { value ->
                topicDao.getTopicsById(bookId).flatMap { topics ->
                    if (topics.isEmpty()) {
                        // An empty cache means a network load, and a null data field becomes an
                        // empty list.
                        contentApi.loadTopics(bookUrl)
                            .map { it.data ?: listOf() }
                            .doOnSuccess {
                                // Runs on the io thread before the view sees anything, so topics
                                // and tasks are written synchronously here (tasks only start
                                // saving).
                                saveTopics(bookId, it)
                            }
                    } else {
                        // The cached rows keep child topics and tasks as JSON text, and the
                        // TypeTokens keep the generic element types for Gson.
                        val gson = Gson()
                        Single.just(topics.map {
                            Topic(
                                it.title,
                                it.description,
                                gson.fromJson(it.topics, object : TypeToken<ArrayList<Topic>>(){}.type),
                                gson.fromJson(it.tasks, object : TypeToken<ArrayList<Task>>(){}.type)
                            )
                        })
                    }
                }
            }
            .flatMap <Bookmarks> ({ topics ->
                profileManager.token()?.let { token ->
                    api.progress(token)
                        .map {
                            // Bookmarks and progress come from the user API only with a token. A
                            // failure of that call also takes the fallback branch.
                            Bookmarks(it.bookmarks, it.progress, topics)
                        }
                } ?: Single.just(Bookmarks(listOf(), listOf(), topics))
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState.data(it)
            }, {
                // Any error above, whether database, network, Gson or progress, lands here and
                // asks the view to download the topic for parentId.
                disposables.add(contentApi.topicBook(bookId, bookUrl).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        viewState.downloadTopic(parentId, it)
                    }, {
                        it.printStackTrace()
                    }))
            }))
    }

    /**
     * Recursive. The id returned by saveTopic keys the next level. For example, if book 5's topic
     * A gets id 12, its subtopics are saved with 12 as their bookId and its tasks with topicId 12.
     */
    fun saveTopics(bookId: Int, topics: List<Topic>) {
        topics.forEach { topic ->
            val topicId = topicDao.saveTopic(TopicInMemoryRoom(0, bookId, topic.title, topic.description))
            topic.topics?.let { topics -> saveTopics(topicId.toInt(), topics) }
            topic.tasks?.map {
                // Id 0 for each new row, linked to the topic saved just above.
                TaskInMemoryRoom(0, topicId.toInt(), it.title, it.titleShort, it.description, it.youtubeVideoId, it.url)
            }?.let {
                saveTasks(it)
            }
        }
    }

    /**
     * The list goes to topicDao.getTasks on the io thread inside flatMap. The result is ignored,
     * and errors are only printed.
     */
    fun saveTasks(tasks: List<TaskInMemoryRoom>) {
        disposables.add(Single.just(tasks).flatMap {
            Single.just(topicDao.getTasks(it))
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                it.printStackTrace()
            }))
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once per presenter, not on every reattach.
        viewState.jump()
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, so the subscription is added while the presenter is still
        // alive.
        loadData()
        super.onDestroy()
    }
}
