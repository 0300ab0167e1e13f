/*
 * Runs the book download, unzip and cover upload services in Robolectric against a BackendServer.
 * A shadow JobScheduler records the intent of every work item it is given in the companion's works
 * list, so the test can run the work DownloadFileService enqueues itself through UnzipService's
 * onHandleWork. The unzip tests also build small archives by hand to check folder entries and
 * entries whose path leaves the book's folder. A download is confirmed through the component's
 * isDownloaded and the files written under filesDir. works is cleared in tearDown because all
 * tests share it.
 */
package ru.lanvirio.book

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import android.os.Looper
import androidx.core.app.JobIntentService
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import config.Hosts
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler
import ru.lanvirio.GdzApplication
import ru.lanvirio.di.AppComponent2
import ru.lanvirio.ui.services.CoverUploadService
import ru.lanvirio.ui.services.DownloadFileService
import ru.lanvirio.ui.services.UnzipService

/** The older book services as Android starts them, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OlderBookServicesTest.WorkKeepingJobScheduler::class])
class OlderBookServicesTest {
    /** The job scheduler keeps the work it is given, which the test then runs as the system would. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    class WorkKeepingJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
        /**
         * Called for each JobWorkItem enqueued; the intent is kept before scheduling goes on as
         * normal.
         */
        @Implementation
        override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
            works += work.intent
            return super.enqueue(job, work)
        }
    }

    private val server = BackendServer.start().also { Hosts.base = it.url }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Read at construction, after the server's url is in Hosts.base.
     */
    private val component = GdzApplication.appComponent(app) as AppComponent2

    @After
    fun tearDown() {
        works.clear()
        stopKoin()
        server.stop()
        Hosts.base = null
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("no $what")
    }

    /** JobScheduler runs the enqueued work through the service's onHandleWork. */
    private fun unzip(work: Intent) {
        // A fresh UnzipService is created for each run. onHandleWork is protected, so reflection
        // with isAccessible calls it directly on the test thread, and unzip returns only once the
        // work is done.
        val service = Robolectric.buildService(UnzipService::class.java).create().get()
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }.invoke(service, work)
    }

    /**
     * isDownloaded returns an Rx Single, which runs on the io scheduler while the test blocks for
     * its value.
     */
    private fun downloaded(bookId: Int) = component.expressionResolver.get().isDownloaded(bookId).subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun aDownloadedBookIsUnpackedIntoTheBooksFolder() {
        Robolectric.buildService(DownloadFileService::class.java, Intent(app, DownloadFileService::class.java)
            .putExtra(DownloadFileService.ARG_BOOK_ID, 1).putExtra(DownloadFileService.ARG_BOOK_TITLE, "Алгебра 7 класс"))
            .create().startCommand(0, 1)
        waitFor("unzip work") { works.isNotEmpty() }
        // single() fails unless the download enqueued exactly one work item.
        unzip(works.single())
        // The archive fetched from /archives/1.zip is unpacked under filesDir/1.
        assertTrue(File(app.filesDir, "1/book.json").isFile)
        assertTrue(server.requests.contains("GET /archives/1.zip"))
        waitFor("downloaded mark") { downloaded(1) }
    }

    @Test
    fun anArchiveEntryOutsideTheBookIsRefused() {
        val archive = File(app.cacheDir, "7.zip")
        // The archive holds a single entry whose name starts with "../". Joined to the book folder
        // unchecked, that entry would land in filesDir itself.
        ZipOutputStream(archive.outputStream()).use { it.putNextEntry(ZipEntry("../escaped.txt")); it.write(1); it.closeEntry() }
        unzip(Intent().putExtra(UnzipService.KEY_FILE, archive).putExtra(UnzipService.KEY_BOOK_ID, 7).putExtra(UnzipService.KEY_BOOK_TITLE, "7"))
        assertFalse(File(app.filesDir, "escaped.txt").exists())
        // A refused archive leaves book 7 without a downloaded mark.
        assertFalse(downloaded(7))
    }

    @Test
    fun folderEntriesOfAnArchiveBecomeFolders() {
        val archive = File(app.cacheDir, "8.zip")
        ZipOutputStream(archive.outputStream()).use {
            // A directory entry ends with "/" and carries no data; the file inside it follows as a
            // separate entry.
            it.putNextEntry(ZipEntry("pages/")); it.closeEntry()
            it.putNextEntry(ZipEntry("pages/1.json")); it.write(1); it.closeEntry()
        }
        unzip(Intent().putExtra(UnzipService.KEY_FILE, archive).putExtra(UnzipService.KEY_BOOK_ID, 8).putExtra(UnzipService.KEY_BOOK_TITLE, "8"))
        assertTrue(File(app.filesDir, "8/pages/1.json").isFile)
        waitFor("downloaded mark") { downloaded(8) }
    }

    @Test
    fun aCoverIsPostedAndKept() {
        // A three-byte cover file; its covers folder is created first so the write can succeed.
        val cover = File(app.filesDir, "covers/1").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        Robolectric.buildService(CoverUploadService::class.java, Intent(app, CoverUploadService::class.java)
            .putExtra("CoverUploadService.bookId", 1).putExtra("CoverUploadService.coverPath", cover.path))
            .create().startCommand(0, 1)
        // legacy.covers is keyed by book id and holds the bytes the service posted.
        waitFor("cover") { server.legacy.covers[1] != null }
        assertArrayEquals(byteArrayOf(1, 2, 3), server.legacy.covers[1])
    }

    companion object {
        /**
         * Kept in the companion because Robolectric creates the shadow itself and the test holds
         * no reference to it. The list is synchronized since enqueue can run off the test thread.
         */
        val works: MutableList<Intent> = java.util.Collections.synchronizedList(mutableListOf())
    }
}
