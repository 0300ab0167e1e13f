/*
 * Runs one upload of the stored events for each start command, then stops itself.
 */
package ru.lanvirio.metrics

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.lanvirio.GdzApplication
import ru.lanvirio.di.AppComponent2

/**
 * Sends the stored events to the events API (the splash starts it once the app has loaded), then stops. Events the API
 * did not take stay stored for the next start.
 */
class EventsService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = (GdzApplication.getComponent(this) as AppComponent2?)?.metricsReporter?.get()
        if (manager == null) stopSelf(startId)
        else scope.launch {
            manager.sendAll()
            stopSelf(startId)
        }
        // Not sticky: if the process dies, the system does not restart the service, and the events
        // stay stored.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Cancels any upload still running when the service is destroyed.
        scope.cancel()
        super.onDestroy()
    }
}
