/*
 * Stand-in for the outside file-downloader library's settings (see FileDownloader).
 */
package downloader;

public final class FileDownloaderConfig {
    int connectTimeout = 20_000;
    int readTimeout = 20_000;

    public static FileDownloaderConfig getInstance() {
        return new FileDownloaderConfig();
    }

    public FileDownloaderConfig setConnectTimeout(int millis) {
        connectTimeout = millis;
        return this;
    }

    public FileDownloaderConfig setReadTimeout(int millis) {
        readTimeout = millis;
        return this;
    }

    public FileDownloaderConfig build() {
        return this;
    }
}
