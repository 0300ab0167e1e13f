/*
 * I/O and array helpers: chunked stream copies, a prefix test, a quiet close and int-to-long
 * widening.
 */
package app.support

import androidx.compose.runtime.Composable
import app.navigation.BackButton
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable

@Composable fun BackNavigationButton(onBack: () -> Unit) { BackButton(onBack) }

@Throws(IOException::class)
fun copy(inputStream: InputStream, byteArrayOutputStream: OutputStream) {
    val bArr = ByteArray(8192)
    // Loops until read returns -1; a read of 0 just loops again.
    while (true) {
        val read = inputStream.read(bArr)
        if (-1 == read) {
            return
        }
        byteArrayOutputStream.write(bArr, 0, read)
    }
}

@Throws(IOException::class)
fun copyExactly(inputStream: v2.a_2.b_2, outputStream: v2.a_2.c_2, length: Int) {
    val bArr = ByteArray(8192)
    var length2 = length
    while (length2 > 0) {
        // Each read must return exactly min(remaining, 8192) bytes or it throws; a length of 10000
        // needs 8192 then 1808.
        val read = inputStream.read(bArr, 0, Math.min(length2, 8192))
        if (read != Math.min(length2, 8192)) {
            throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
        }
        length2 -= read
        outputStream.write(bArr, 0, read)
    }
}

@Suppress("NOTHING_TO_INLINE") inline fun ByteArray.startsWith(prefix: ByteArray?): Boolean {
    // A null prefix, or one longer than the array, gives false; an empty prefix gives true.
    if (prefix != null && this.size >= prefix.size) {
        for (i in prefix.indices) {
            if (this[i] != prefix[i]) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * RuntimeExceptions from close propagate, and other Exceptions are dropped; a null receiver does
 * nothing.
 */
@Suppress("NOTHING_TO_INLINE") fun Closeable?.closeQuietly() { if (null != this) { try { close() } catch (rethrown: RuntimeException) { throw rethrown } catch (ignored: Exception) {} } }

/**
 * An IntArray is widened into a new LongArray, a LongArray is returned itself, and anything else,
 * null included, gives null.
 */
@Suppress("NOTHING_TO_INLINE") inline fun Serializable?.toLongArray(): LongArray? {
    return if (this is IntArray) {
        LongArray(this.size).also { for (i in this.indices) it[i] = this[i].toLong() }
    } else if (this is LongArray) this else null
}
