/*
 * Stand-in for the outside file-downloader library's completion listener (see FileDownloader).
 */
package downloader;

public interface DownloadCallback {
    void onDownloadComplete();

    void onError(DownloadError error);
}
