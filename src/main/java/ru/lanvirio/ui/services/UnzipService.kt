/*
 * Unpacks a zip archive named in the work intent into a per-book subdirectory, reporting progress
 * through the event bus and a progress notification. onHandleWork reads the extras, builds the
 * notification, and subscribes that notification to the book's progress events. It then starts a
 * two-second ticker that posts the running entry count, and extracts each entry while checking
 * that paths stay inside the target directory. Afterwards it marks the book downloaded and deletes
 * the archive. Finally it stops both subscriptions and posts one last event carrying the unpacked
 * directory size.
 */
package ru.lanvirio.ui.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.gdz_ru.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import javax.inject.Inject
import ru.lanvirio.GdzApplication
import ru.lanvirio.data.api.progress.EventBus
import ru.lanvirio.data.api.progress.ProgressEvent
import ru.lanvirio.data.dao.ProgressDao
import ru.lanvirio.ui.common.BillingLogger

class UnzipService : JobIntentService() {

    /**
     * Used only after every entry is extracted, to mark the book as downloaded.
     */
    @Inject
    lateinit var downloadManager: ProgressDao

    /**
     * Base directory; each book is unpacked into a child directory named after its id.
     */
    @Inject lateinit var dir: File

    @Inject
    lateinit var eventBus: EventBus
    /**
     * Holds the progress subscription and the ticker for the current work item; cleared at the end
     * of onHandleWork so the service can take another item, and disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set from the book id in createNotificationBuilder, so each book gets its own notification
     * slot.
     */
    private var notificationId: Int = 0
    private lateinit var bookTitle: String
    private lateinit var notificationBuilder: NotificationCompat.Builder

    /**
     * Sums length() of the direct children only; nested files are not walked. Throws if listFiles
     * returns null, for example when the path is not a directory.
     */
    private fun directorySize(dir: File): Long {
        return dir.listFiles()!!
            .map { it.length() }
            .sum()
    }

    /**
     * Reads through the archive once just to count entries, directories included, so progress has
     * a total; returns -1 if the stream cannot be opened.
     */
    private fun countZipEntries(file: File): Int {
        var count = 0
        val zis = try {
            ZipInputStream(BufferedInputStream(FileInputStream(file.absoluteFile)))
        } catch (e: Exception) {
            BillingLogger.log("GdzApplication.downloadBook","ex: ${e.message}")
            e.printStackTrace()
            return -1
        }
        while(zis.nextEntry != null) {
            count++
            zis.closeEntry()
        }
        zis.close()
        return count
    }
    /**
     * bookTitle must already be set, since it becomes the title. On Android O and later, a channel
     * is created first; creating an existing channel again is harmless.
     */
    private fun createNotificationBuilder(id: Int): NotificationCompat.Builder {
        notificationId = id
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(channelId,"Распаковка", importance).apply {
                description = "Уведомление о распаковке книги"
                // Overrides the default importance passed to the constructor, so the channel is
                // created with low importance.
                this.importance = NotificationManager.IMPORTANCE_LOW
            }
            val mNotificationManager = NotificationManagerCompat.from(this)
            mNotificationManager.createNotificationChannel(mChannel)
            NotificationCompat.Builder(applicationContext, mChannel.id)
        } else {
            NotificationCompat.Builder(applicationContext)
        }
        return builder.apply {
            setContentTitle(bookTitle)
            setSmallIcon(R.drawable.ic_unzip_rastr)
            setSound(null)
        }
    }

    /**
     * Progress equal to total removes the notification instead of redrawing it. For example, 12 of
     * 12 cancels it, while 5 of 12 shows a bar at 5/12.
     */
    private fun updateNotification(progress: Int, total: Int) {
        notificationBuilder.apply {
            setProgress(total, progress, false)
            setStyle(NotificationCompat.BigTextStyle().bigText("Распаковка"))
        }
        BillingLogger.log("gdz_download", "Отправка уведомления: прогресс: $progress")
        if (progress == total) NotificationManagerCompat.from(this).cancel(notificationId)
        else NotificationManagerCompat.from(this).notify(notificationId, notificationBuilder.build())
    }
    override fun onCreate() {
        super.onCreate()
        // Must run before onHandleWork touches the lateinit fields; if appComponent() returns
        // null, the first access throws UninitializedPropertyAccessException.
        GdzApplication.appComponent()?.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onHandleWork(intent: Intent) {
        BillingLogger.log("gdz_download", "Запуск процесса распаковки")
        // The extras are cast without checks, so a missing or mistyped value fails here with an
        // exception.
        val archive = intent.extras?.get("unzip_service_key_file") as File
        val bookId = intent.extras?.get("book_id") as Int
        bookTitle = intent.extras?.getString("book_title")!!
        // With bookId 7, this resolves to dir/7; mkdirs also creates any missing parents.
        val unpacked = File(dir, "/$bookId/")
        unpacked.mkdirs()
        BillingLogger.log("gdz_download","Путь до архива (Uri): ${Uri.fromFile(archive)}")
        BillingLogger.log("gdz_download", "Путь распаковки (Uri): ${Uri.fromFile(unpacked)}")

        notificationBuilder = createNotificationBuilder(bookId)
        // Every progress event for this book, including those from the ticker below, redraws the
        // notification on an io thread.
        disposables.add(
            eventBus.observe(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe{ x -> updateNotification(x.progress, x.total)}
        )

        // Counts finished entries, files and directories alike, so it can reach totalEntriesCount.
        var countOfCombinedFiles = 0
        val totalEntriesCount = countZipEntries(archive)
        BillingLogger.log("gdz_download", "Количество вложенных в архив файлов: $totalEntriesCount")

        // Publishes the current unpacking progress every 2 seconds
        disposables.add(
            Observable.interval(0, 2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe { eventBus.post(
                    ProgressEvent(bookId, countOfCombinedFiles, totalEntriesCount)
                ) }
        )

        updateNotification(0, totalEntriesCount)

        val zis = try {
            ZipInputStream(BufferedInputStream(FileInputStream(archive.absolutePath)))
        } catch (e: Exception) {
            BillingLogger.log("GdzApplication.downloadBook", "ex: ${e.message}")
            e.printStackTrace()
            return
        }
        try {
            var ze: ZipEntry? = zis.nextEntry
            val buffer = ByteArray(1024)
            // The trailing separator keeps a sibling like dir/70 from passing the prefix check
            // against dir/7.
            val targetDirPath = unpacked.canonicalPath + File.separator

            while (ze != null) {
                val filePath = ze.name
                BillingLogger.log("gdz_download", "Считывание файла в архиве: $filePath")

                val newFile = File(unpacked, filePath)
                // Reject entries that would be written outside the target directory
                if (!newFile.canonicalPath.startsWith(targetDirPath)) {
                    // Jumps to the IOException handler: files already written stay, markDownloaded
                    // is skipped, and the archive is still deleted in finally.
                    throw IOException("Zip entry is outside of the target directory: $filePath")
                }
                BillingLogger.log("gdz_download", "Путь его распаковки (Uri): ${Uri.fromFile(newFile)}")

                // Directory entries become directories; for file entries the parent
                // directories are created for nested paths first.
                if (ze.isDirectory) {
                    newFile.mkdirs()
                    zis.closeEntry()
                    countOfCombinedFiles++
                    ze = zis.nextEntry
                    continue
                }
                // Parent directories are needed when a file entry comes before, or without, its
                // directory entry.
                newFile.parentFile.mkdirs()
                newFile.createNewFile()
                val fos = FileOutputStream(newFile.absolutePath)

                // read returns -1 at the end of the current entry, not the whole archive, so the
                // loop copies exactly one file.
                var len = zis.read(buffer)
                while (len != -1) {
                    fos.write(buffer, 0, len)
                    len = zis.read(buffer)
                }
                fos.close()
                zis.closeEntry()
                countOfCombinedFiles++
                ze = zis.getNextEntry()
                BillingLogger.log("GdzApplication.downloadBook","file from zip unpacked to: ${newFile.absolutePath}")
            }

            zis.close()
            BillingLogger.log("gdz_download", "Архив распакован")
            // Reached only when every entry was extracted without an IOException.
            downloadManager.markDownloaded(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
            BillingLogger.log("GdzApplication.downloadBook","archive completely unpacked into: ${unpacked.absolutePath}")
        } catch (e: IOException) {
            BillingLogger.log("gdz_download", "Ошибка распаковки: ${e.message}")
            e.printStackTrace()
            BillingLogger.log("GdzApplication.downloadBook","ex: ${e.message}")
        } finally {
            if (archive.exists()) {
                if (archive.delete()) BillingLogger.log("gdz_download", "Архив удалён")
                else BillingLogger.log("gdz_download", "Архив не был удалён")
            } else BillingLogger.log("gdz_download", "Архива не существует")
        }
        // Stops the ticker and the notification subscription first, so the final event is not
        // followed by stale progress posts; the notification is therefore updated directly below.
        disposables.clear()
        eventBus.post(ProgressEvent(bookId, countOfCombinedFiles, totalEntriesCount, directorySize(unpacked)))
        // When all entries were extracted, count equals total and the notification is cancelled;
        // after an error it stays at the last count.
        updateNotification(countOfCombinedFiles, totalEntriesCount)
    }

    companion object {
        private var channelId = "UnzipNotification"

        // The extras onHandleWork reads, under the names its callers give them.
        const val KEY_FILE = "unzip_service_key_file"
        const val KEY_BOOK_ID = "book_id"
        const val KEY_BOOK_TITLE = "book_title"

        /**
         * Every request uses job id 1, so the work items queue into this one service.
         */
        fun enqueueWork(context: Context, work: Intent) {
            JobIntentService.enqueueWork(context, UnzipService::class.java, 1, work)
        }
    }
}
