/*
 * Formats DirectoryStats for display as the stats, the book count and a size text scaled by powers
 * of 1024.
 */
package app.format

import app.tariff.DirectoryStats
import java.util.Locale

/**
 * The downloaded books for the profile: the stats themselves, the number of books, and their size
 * on disk in the largest unit that keeps the number at 1 or more ("0 Б", "512 КБ", "1.4 МБ").
 */
fun formatDirectoryStats(stats: DirectoryStats): Triple<DirectoryStats, String, String> {
    val units = listOf("Б", "КБ", "МБ", "ГБ")
    var size = stats.totalSizeBytes.toDouble()
    var unit = 0
    // The loop stops at ГБ. Example: 1468006 bytes become 1433.6, then 1.4, giving "1.4 МБ".
    while (size >= 1024 && unit < units.lastIndex) {
        size /= 1024
        unit++
    }
    // Locale.ROOT keeps the decimal separator a dot.
    val text = if (unit == 0) "${stats.totalSizeBytes} ${units[0]}" else String.format(Locale.ROOT, "%.1f %s", size, units[unit])
    return Triple(stats, stats.folderCount.toString(), text)
}
