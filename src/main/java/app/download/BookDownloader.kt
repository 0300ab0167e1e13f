/*
 * Downloads a book archive through Android's DownloadManager, moves it into booksDir, unpacks it
 * into a directory named after the book id, and reports each phase on one shared flow. download
 * polls the queued request every 200 ms and emits Download percentages. It then extracts entries
 * in parallel on the IO dispatcher, emitting Unzip percentages, and ends with Done carrying the
 * unpacked size. Any exception along the way is logged and emitted as an Error event instead of
 * being rethrown. The other methods only inspect or remove the per-id directory, and isDownloaded
 * checks just that it exists.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import config.Hosts
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import logging.Logger

class BookDownloader(
    private val booksDir: File,
    private val logger: Logger,
    context: Context
) : BookStore {
    private val downloadManager = context.getSystemService(DownloadManager::class.java)!!
    /**
     * Events from all books share this flow, keyed by id; the replay of 7 lets a collector that
     * subscribes late still receive the most recent events.
     */
    private val events = MutableSharedFlow<Pair<Int, DownloadState>>(replay = 7)

    override fun getSize(id: Int): Long {
        val dir = File(booksDir, id.toString())
        // A missing directory throws here, whereas directorySize on its own would return 0.
        return dir.takeIf { it.exists() }?.let(::directorySize) ?: throw IllegalArgumentException("File not found")
    }

    /**
     * The walk is bottom-up so children are deleted before their parent directory, and delete()
     * sits left of && so it still runs for every file after an earlier failure.
     */
    override fun delete(id: Int): Boolean {
        val dir = File(booksDir, id.toString())
        if (!dir.exists()) throw IllegalArgumentException("File not found")

        // Tries to delete every file and reports whether all of them are gone
        return dir.walkBottomUp().fold(true) { result, it -> (it.delete() || !it.exists()) && result }
    }

    override fun getProgress(): SharedFlow<Pair<Int, DownloadState>> = events.asSharedFlow()

    override fun isDownloaded(id: Int): Boolean = File(booksDir, id.toString()).exists()

    override suspend fun download(id: Int) {
        try {
            // This is emitted before enqueueing, so collectors see the start even if enqueueing
            // fails.
            events.emit(id to DownloadState.Download(0))

            val fileName = "$id.zip"

            val request = DownloadManager.Request(Uri.parse(Hosts.url("https://books.example/archives/$fileName")))
                .addRequestHeader("authorize", "YOUR_AUTH_TOKEN")
                .addRequestHeader("User-agent", "OkHttp")
                .setTitle(fileName)
                .setDescription("Загрузка учебника...")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)


            val downloadId = downloadManager.enqueue(request)

            var filePath: String? = null
            // Poll DownloadManager until the download has finished
            while (true) {
                val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                if (cursor?.moveToFirst() == true) {
                    val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    // The total can be unknown early in a download, which is why a percent is only
                    // emitted when it is positive.
                    val bytesTotal = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    val bytesDownloaded = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))

                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))?.removePrefix("file://")
                        events.emit(id to DownloadState.Download(100))
                        cursor.close()
                        break
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        throw Exception("Download failed with DownloadManager")
                    }

                    if (bytesTotal > 0) {
                        // The 100L keeps the product in Long: for example, 1,500,000 of 3,000,000
                        // bytes gives 150,000,000 / 3,000,000 = 50.
                        val percent = (100L * bytesDownloaded / bytesTotal).toInt()
                        events.emit(id to DownloadState.Download(percent))
                    }
                    // The wait happens only when a row was found; a null or empty cursor means the
                    // download was removed and ends it as an Error event.
                    delay(200)
                } else {
                    cursor?.close()
                    throw Exception("Download was removed from DownloadManager")
                }
                cursor?.close()
            }

            val tempZip = File(filePath ?: throw IllegalStateException("Missing downloaded file path"))

            val finalZip = File(booksDir, fileName)
            // overwrite replaces an archive left in booksDir by an earlier attempt for the same
            // id.
            tempZip.copyTo(finalZip, overwrite = true)
            tempZip.delete()

            val dirOut = File(booksDir, id.toString())
            // Every extracted file's canonical path must start with this prefix.
            val dirOutPath = dirOut.canonicalFile.toPath()
            val zipFile = ZipFile(finalZip)

            events.emit(id to DownloadState.Unzip(0))
            zipFile.use { zip ->
                val entries = zip.entries().toList().filter { !it.isDirectory }
                // Directories are skipped because mkdirs creates parents per file, and the floor
                // of 1 avoids dividing by zero for an archive with no files.
                val total = entries.size.coerceAtLeast(1)
                val completed = AtomicInteger(0)

                coroutineScope {
                    entries.map { entry ->
                        async(Dispatchers.IO) {
                            // Canonicalizing collapses ".." segments, so an entry like "../x"
                            // resolves outside dirOut and throws, which cancels the other
                            // extractions and fails the whole download.
                            val outputFile = File(dirOut, entry.name).canonicalFile
                            if (!outputFile.toPath().startsWith(dirOutPath)) {
                                throw IllegalStateException("Archive entry outside target directory: ${entry.name}")
                            }
                            outputFile.parentFile?.mkdirs()
                            zip.getInputStream(entry).use { input ->
                                outputFile.outputStream().use { output -> input.copyTo(output) }
                            }
                            // The counter is atomic because entries finish concurrently; with 4
                            // files, the third to finish emits 75, whichever entry it was.
                            val done = completed.incrementAndGet()
                            val progress = done * 100 / total
                            events.emit(id to DownloadState.Unzip(progress))
                        }
                    }.awaitAll()
                }
            }
            // The archive is removed only after every entry extracted; after a failure it stays in
            // booksDir.
            finalZip.delete()

            events.emit(id to DownloadState.Done(directorySize(dirOut)))
        } catch (e: Exception) {
            logger.error("Download of book $id failed", e)
            events.emit(id to DownloadState.Error(e))
        }
    }

    companion object {
        /**
         * walkBottomUp includes the root, and filtering to files sums only their lengths; a
         * missing directory counts as 0.
         */
        fun directorySize(directory: File): Long {
            return if (directory.exists()) {
                directory.walkBottomUp().filter { it.isFile }.map { it.length() }.sum()
            } else 0
        }
    }
}
