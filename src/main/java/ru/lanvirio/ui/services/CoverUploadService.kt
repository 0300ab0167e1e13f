/*
 * Runs as a started service that uploads one book cover image and then stops itself. onCreate
 * takes the ApiDataSource from the application's DI component. onStartCommand reads the book id
 * and cover path extras, runs the upload on the IO dispatcher and calls stopSelf once the upload
 * ends.
 */
package ru.lanvirio.ui.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.lanvirio.GdzApplication
import ru.lanvirio.data.api.ApiDataSource
import ru.lanvirio.di.AppComponent2

class CoverUploadService : Service() {

    lateinit var retrofitApi: ApiDataSource

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        GdzApplication.appComponent?.let {
            val appComponent = it as AppComponent2
            retrofitApi = appComponent.gdzApi.get()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Both extras are required, and if either one is missing the service stops without
        // uploading.
        if (null == intent || !intent.hasExtra("CoverUploadService.bookId") || !intent.hasExtra("CoverUploadService.coverPath")) {
            stopSelf()
            return super.onStartCommand(intent, flags, startId)
        }
        val bookId: Int = intent.getIntExtra("CoverUploadService.bookId", 0)
        val coverPath = File(intent.getStringExtra("CoverUploadService.coverPath"))

        CoroutineScope(Dispatchers.Main).launch {
            val remoteOperation = launch(Dispatchers.IO) {
                // runCatching swallows any upload failure, so the service stops the same way
                // whether or not the upload succeeded.
                runCatching { retrofitApi.uploadAlbumImage(bookId, coverPath) }
            }
            // Joining here keeps stopSelf from running before the IO job finishes.
            remoteOperation.join()
            stopSelf()
        }

        return super.onStartCommand(intent, flags, startId)
    }
}
