/*
 * Keeps photo files in a "temp" folder under the app's cache, plus a separate in-memory list of
 * picked paths that lives only as long as this object. The folder is created in the constructor.
 * getDirectory and getFileName then give a place and a name for a new photo, while getTempFiles,
 * clearTempFiles and the size getters read whatever files are there. deleteFile and clear are the
 * only methods that touch both the folder and the path list.
 */
package ru.lanvirio.ui.common

import android.content.Context
import java.io.File

/**
 * The pictures a question or a comment takes along before it is sent: photo files kept in the
 * app's "temp" cache folder, and the paths picked for the question being written.
 */
class TempFileManager(context: Context) {

    private val directory = File(context.cacheDir, "temp").apply { mkdirs() }
    private val paths = mutableListOf<String>()

    fun getDirectory(): String = directory.absolutePath

    /** A new file name for the next photo. */
    fun getFileName(): String = "IMG_${System.currentTimeMillis()}.jpg"

    /**
     * Files come oldest first by modification time. A folder that is missing or cannot be listed
     * gives an empty list rather than null.
     */
    fun getTempFiles(): List<File> = directory.listFiles()?.filter { it.isFile }?.sortedBy { it.lastModified() }.orEmpty()

    fun getFile(path: String): File = File(path)

    /**
     * Deletes the file wherever its path points, not only inside the temp folder, and drops the
     * path from the list.
     */
    fun deleteFile(path: String) {
        File(path).delete()
        paths.remove(path)
    }

    fun clearTempFiles() {
        getTempFiles().forEach { it.delete() }
    }

    /** The size of the temp files, e.g. "1.5" with the suffix "МБ". */
    fun getUsedSpace(): String {
        val bytes = getTempFiles().sumOf { it.length() }.toDouble()
        // Below one megabyte the number is given in kilobytes. For example, 512000 bytes gives
        // "500.0" and 3145728 bytes gives "3.0". getUsedSpaceSuffix tests the same bound, so the
        // two match as long as the folder does not change between the calls.
        return if (bytes < MEGABYTE) String.format("%.1f", bytes / KILOBYTE) else String.format("%.1f", bytes / MEGABYTE)
    }

    fun getUsedSpaceSuffix(): String =
        if (getTempFiles().sumOf { it.length() } < MEGABYTE) " КБ" else " МБ"

    fun getPaths(): List<String> = paths.toList()

    fun addPath(path: String) {
        paths.add(path)
    }

    fun removePath(path: String) {
        paths.remove(path)
    }

    /** The picked paths are forgotten and their files removed. */
    fun clear() {
        // Only files whose parent is the temp folder are deleted. A picked path anywhere else is
        // only forgotten.
        paths.forEach { File(it).takeIf { file -> file.parentFile == directory }?.delete() }
        paths.clear()
    }

    private companion object {
        const val KILOBYTE = 1024.0
        const val MEGABYTE = 1024.0 * 1024.0
    }
}
