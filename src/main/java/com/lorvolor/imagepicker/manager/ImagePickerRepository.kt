/*
 * Queries the media store for image ids and turns each id into a content Uri. The list comes back
 * inside a Single.
 */
package com.lorvolor.imagepicker.manager

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import io.reactivex.Single

/**
 * The gallery's pictures, read through the content resolver: their content Uris, newest first.
 */
class ImagePickerRepository {

    /**
     * fromCallable waits until subscription to run the query, and runs it on the subscriber's
     * scheduler.
     */
    fun loadImages(context: Context): Single<List<Uri>> = Single.fromCallable {
        val images = mutableListOf<Uri>()
        // A null cursor skips the loop, so the result is an empty list.
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                images.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(column)))
            }
        }
        images
    }
}
