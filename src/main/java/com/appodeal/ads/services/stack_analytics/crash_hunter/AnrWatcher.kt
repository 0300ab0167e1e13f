/*
 * Runs a background thread that watches the main thread for hangs. Each pass posts a heartbeat to
 * the main looper, sleeps five seconds, then checks whether the heartbeat ran. If it has not run,
 * no debugger is attached, and the system lists a process as NOT_RESPONDING, the thread builds an
 * AnrException carrying the main thread and passes it to CrashHunter. The counter and reported
 * flag are shared with the main thread, and the flag stops one hang from being handled twice
 * before the UI thread answers.
 */
package com.appodeal.ads.services.stack_analytics.crash_hunter

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.appodeal.ads.services.stack_analytics.StackAnalyticsService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public class AnrWatcher(
    private val context: Context,
    callback: CrashHunterAnrCallback
) : Thread() {

    private val timeoutMs = 5000L
    private val callback: AnrCallback = callback
    private val uiHandler = Handler(Looper.getMainLooper())

    private var heartbeatCounter: AtomicLong = AtomicLong(DEFAULT_FLAG.toLong())

    private val reported = AtomicBoolean(false)
    private var stopRequested = false

    // Posted to the main thread; clears the counter to show that the UI thread responded
    private val heartbeatRunnable = Runnable {
        heartbeatCounter.set(0L)
        reported.set(false)
    }

    override fun run() {
        name = "ANR-Watcher"

        try {
            while (!isInterrupted && !stopRequested) {
                // A zero counter means the last heartbeat ran, or this is the first pass because
                // the counter starts at DEFAULT_FLAG, 0. Only then is a new heartbeat posted, so a
                // pending one is never queued twice.
                val needReport = heartbeatCounter.get() == 0L

                // While the main thread stays blocked, the counter keeps growing by 5000 each
                // pass: 5000, 10000, 15000.
                heartbeatCounter.addAndGet(timeoutMs)

                if (needReport) {
                    uiHandler.post(heartbeatRunnable)
                }

                try {
                    sleep(timeoutMs)
                } catch (e: InterruptedException) {
                    // sleep clears the interrupt status when it throws, so the status is restored
                    // before leaving.
                    currentThread().interrupt()
                    return
                }

                if (isInterrupted || stopRequested) {
                    return
                }

                // A nonzero value means the heartbeat posted at least timeoutMs earlier has still
                // not run on the main thread.
                if (heartbeatCounter.get() != 0L) {
                    if (!reported.get()) {
                        if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
                            // A null process list skips this pass without setting reported, so the
                            // same check repeats on the next cycle.
                            val processes = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                                .processesInErrorState ?: continue

                            if (processes.none { it.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING }) {
                                continue
                            }

                            if (StackAnalyticsService.isDebug) {
                                Log.d("StackAnalytics", "Crash [AnrWatcher] Raising ANR")
                            }

                            val message = "Application Not Responding for at least $timeoutMs ms."

                            val exception = AnrException(
                                message,
                                uiHandler.looper.thread
                            )

                            // The constructor only accepts CrashHunterAnrCallback, so casting back
                            // from the AnrCallback-typed field holds.
                            val listener = callback as CrashHunterAnrCallback
                            CrashHunter.handleAnr(listener.crashHunter, exception)
                        } else if (StackAnalyticsService.isDebug) {
                            Log.d(
                                "StackAnalytics",
                                "Crash [AnrWatcher] An ANR was detected but ignored because the debugger is connected."
                            )
                        }
                        // The flag is set both when the hang is reported and when it is ignored
                        // for the debugger; it stays set until the heartbeat clears it.
                        reported.set(true)
                    }
                }
            }
        } catch (e: Throwable) {
            Log.d("StackAnalytics", "Exception", e)
        }
    }

    public interface AnrCallback

    private companion object {
        const val DEFAULT_FLAG = 0
    }
}
