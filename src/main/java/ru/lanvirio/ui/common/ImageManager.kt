/*
 * Queries MediaStore for every image's file path, sorted by date added in descending order. The
 * query is wrapped in a Single, so it runs only when subscribed, on the subscriber's scheduler.
 */
package ru.lanvirio.ui.common

import android.content.Context
import android.provider.MediaStore
import io.reactivex.Single
import javax.inject.Inject

/**
 * The gallery's pictures for the cover picker: the paths of the device's images, newest first.
 */
class ImageManager @Inject constructor(private val context: Context) {

    @Suppress("DEPRECATION")
    fun loadImagePaths(): Single<List<String>> = Single.fromCallable {
        val paths = mutableListOf<String>()
        // When query returns null the list stays empty, and rows with a null path are skipped. use
        // closes the cursor even when reading throws, and a missing column makes the Single fail.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA),
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) cursor.getString(column)?.let { paths.add(it) }
        }
        paths
    }
}
