/*
 * Wraps a Single so its result is saved to a file on success and read back when the source fails.
 * The work and the writes run on io, a failure with no saved file rethrows the original error, and
 * the answer arrives on main.
 */
package ru.lanvirio.data.api

import com.google.gson.Gson
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.File

/**
 * Keeps the last answer of each address in [cacheDir] (as JSON), so a page seen once still opens when the server cannot
 * be reached. Reads and writes run on [io]; answers are delivered on [main].
 */
class ApiCache(private val cacheDir: File, private val main: Scheduler, private val io: Scheduler) {
    private val gson = Gson()

    /** [source]'s answer, kept under [key]; when [source] fails, the answer kept last time (or the failure if none). */
    fun <T> cached(key: String, type: Class<T>, source: Single<T>): Single<T> = source
        .observeOn(io)
        .doOnSuccess { file(key).apply { parentFile?.mkdirs() }.writeText(gson.toJson(it)) }
        .onErrorResumeNext { error: Throwable ->
            Single.fromCallable { file(key).takeIf { it.isFile }?.let { gson.fromJson(it.readText(), type) } ?: throw error }
        }
        .subscribeOn(io)
        .observeOn(main)

    /**
     * Names the file by the key's hash in unsigned hex, so a hash of -1 gives ffffffff. Keys with
     * equal hashes share one file.
     */
    private fun file(key: String) = File(cacheDir, "api/" + key.hashCode().toUInt().toString(16))
}
