/*
 * Downloads a book in the background and shows its progress in a notification whose id is the book
 * id. A start intent carries a book id and title. The service subscribes to the event bus for that
 * id's progress, starts apiFiles.downloadBook and stores the download's Disposable in the
 * companion map downloads. A later intent with a "stop" extra and the same id disposes that entry,
 * which also ends the progress subscription. On success the file goes to UnzipService; on failure
 * the book is deleted through downloadManager and the service stops.
 */
package ru.lanvirio.ui.services

import android.annotation.SuppressLint
import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import android.util.Log

import com.crashlytics.android.Crashlytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.lanvirio.GdzApplication
import ru.lanvirio.R
import ru.lanvirio.data.api.GdzApiFiles
import ru.lanvirio.data.api.progress.EventBus
import ru.lanvirio.data.dao.DownloadManager

class DownloadFileService : IntentService("DownloadFileService") {

    @Inject
    lateinit var apiFiles: GdzApiFiles

    @Inject
    lateinit var downloadManager: DownloadManager

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Notification channel id, used both when the channel is created and when each notification is
     * built.
     */
    val chanelId = "chanel_id"


    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit fields are set before any intent is
        // handled; if getComponent returns null, no injection happens.
        GdzApplication.getComponent(this)?.inject(this)
        super.onCreate()
        Log.d("Boris", "create DownloadFileService")

    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("Boris", "destroy DownloadFileService")
    }


    @SuppressLint("CheckResult")
    override fun onHandleIntent(intent: Intent?) {

        Log.d("Boris", "downloads size = ${downloads.size}")
        // An intent without extras throws here, so every intent must carry a bundle, with at least
        // the book id.
        val bookId = intent?.extras ?: throw NullPointerException()
        // A stop request only needs ARG_BOOK_ID and the "stop" key; its value is never read.
        if (bookId.containsKey("stop")) {
            val id = bookId.getInt(ARG_BOOK_ID)
            // Disposing the stored download also runs its doOnDispose, which disposes the progress
            // subscription.
            downloads[id]?.dispose()
            downloads.remove(id)
            NotificationManagerCompat.from(this).cancel(id)

        } else {

            val id = bookId.getInt(ARG_BOOK_ID)
            val title = bookId.getString(ARG_BOOK_TITLE)

            // On API 26 and above, notifications only show on a registered channel, so it is
            // created before the first notify; re-creating an existing id has no effect.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val channel = NotificationChannel(chanelId, getString(R.string.downloading_book), NotificationManager.IMPORTANCE_LOW)
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            // Posts a 0% notification at once; with (0, 0) the percent is NaN, which toInt turns
            // into 0.
            showNotification(title, Pair(0L, 0L), id)

            // progress events of this book keep its notification up to date
            val disposableDownload = eventBus.toObservable()
                    .filter { it.downloadId.toInt() == id }
                    .map { Pair(it.bytesRead, it.contentLength) }
                    .distinct()
                    .subscribe {
                        showNotification(title, it, id)
                    }
            val dps = apiFiles.downloadBook(id)
                    .doOnDispose { disposableDownload.dispose() }
                    .subscribe({ file ->
                        Log.d(javaClass.simpleName, "Load file:" + file.path)
                        // Removes any foreground state and its notification before handing the
                        // file to UnzipService.
                        stopForeground(true)
                        val intent1 = Intent(this, UnzipService::class.java)
                        intent1.putExtra(UnzipService.KEY_FILE, file)
                        intent1.putExtra(UnzipService.KEY_BOOK_ID, id)
                        intent1.putExtra(UnzipService.KEY_BOOK_TITLE, title)
                        UnzipService.enqueueWork(this, intent1)
                        disposableDownload.dispose()
                        downloads.remove(id)
                        NotificationManagerCompat.from(this).cancel(id)

                    }, { throwable ->
                        throwable.printStackTrace()
                        Crashlytics.logException(throwable)
                        downloadManager.delete(id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // Runs only after the delete completes, on the main thread; a
                                    // delete error is only printed, so the service keeps running.
                                    stopSelf()
                                    NotificationManagerCompat.from(this).cancel(id)

                                }, { it.printStackTrace() })
                    })
            // Stored under the book id so a later stop intent can find and dispose this download.
            downloads.put(id, dps)
        }
    }

    internal fun showNotification(title: String?, progress: Pair<Long, Long>, idBook: Int) {
        val mBuilder = createNotification(title, progress, idBook)
        NotificationManagerCompat.from(this).notify(idBook, mBuilder)
    }

    private fun createNotification(title: String?, progress: Pair<Long, Long>, id: Int): Notification {
        val progressPercent: Int = (progress.first.toFloat() / progress.second * 100).toInt()
        val progressSize = "%.1f".format(progress.first.toFloat() / 1024 / 1024)
        val totalSize = "%.1f".format(progress.second.toFloat() / 1024 / 1024)

        return NotificationCompat.Builder(this, chanelId)
                .setSmallIcon(R.drawable.ic_file_download_rastr)
                .setContentText("Вы скачиваете книгу $title")
                .setContentTitle("${getString(R.string.downloading_book)}  $progressSize/${totalSize}MB")
                .setAutoCancel(false)
                .setProgress(100, progressPercent, false)
                .build()
    }

    companion object {
        val ARG_BOOK_ID = "download_file_service_key_book_id"
        val ARG_BOOK_TITLE = "download_file_service_key_book_title"

        /**
         * Shared by all service instances as a static map, so entries survive between intents
         * until a download finishes or is stopped.
         */
        val downloads = HashMap<Int, Disposable>()
    }
}
