/*
 * Immutable value pairing a folder count with a total byte size. Equality, hashing and text form
 * are based on these two numbers, so two instances holding the same values compare equal.
 */
package app.tariff;

/** @name DirectoryStats
 *  @brief Statistics about a directory. */
public final class DirectoryStats {
    public final int folderCount;
    public final long totalSizeBytes;

    public DirectoryStats(int folderCount, long totalSizeBytes) {
        this.folderCount = folderCount;
        this.totalSizeBytes = totalSizeBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirectoryStats)) {
            return false;
        }
        DirectoryStats directoryStats = (DirectoryStats) other;
        if (this.folderCount != directoryStats.folderCount) {
            return false;
        }
        if (this.totalSizeBytes != directoryStats.totalSizeBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the folder-count hash plus the size hash. For example, 2 folders
        // and 10 bytes give 2 * 31 + 10 = 72, and equal objects always hash alike.
        int hash = Integer.hashCode(this.folderCount) * 31;
        return Long.hashCode(this.totalSizeBytes) + hash;
    }

    @Override
    public final String toString() {
        return "DirectoryStats(folderCount=" + this.folderCount + ", totalSizeBytes=" + this.totalSizeBytes + ")";
    }
}
