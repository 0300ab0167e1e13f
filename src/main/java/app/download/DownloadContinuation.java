/*
 * Keeps the state of one book download across resumptions: counters for pages, chunks, retries and
 * bytes written, the URL, paths and zip files in use, and the step reached. When it is resumed
 * with a value, it stores that value, marks resultFlags and calls the downloader's
 * downloadBookWithProgress again with itself as the continuation.
 */
package app.download;

import java.io.File;
import java.util.zip.ZipFile;
import L6.c_2;
import L6.e_2;

@e_2(c = "ru.lorvolor.gdz.book.downloader.AndroidBookDownloader", f = "AndroidBookDownloader.kt", l = { 35, 67, 73, 75, 90,
        97, 133, 135 }, m = "downloadBookWithProgress")
public final class DownloadContinuation extends c_2 {
    public long bytesWritten;
    public String bookUrl;
    public String outputPath;
    public Object intermediateResult;
    public Object result;
    public final AndroidBookDownloader downloader;
    public int pageIndex;
    public int totalPages;
    public int chunkIndex;
    public int retryCount;
    public int step;
    public int resultFlags;
    public ZipFile downloadedZipFile;
    public ZipFile zipFile;
    public File targetFile;

    public DownloadContinuation(AndroidBookDownloader androidBookDownloader, c_2 continuation) {
        super(continuation);
        this.downloader = androidBookDownloader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so the other bits of resultFlags
        // are kept. The downloader is re-entered with bookId 0 and this object, whose fields carry
        // the download's state.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.downloader.downloadBookWithProgress(0, this);
    }
}
