/*
 * Stand-in for the outside file-downloader library's progress value (see FileDownloader).
 */
package downloader;

public class DownloadInfo {
    public long currentBytes;
    public long totalBytes;

    public DownloadInfo(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
