/*
 * Stand-in for the outside file-downloader library's error value (see FileDownloader).
 */
package downloader;

public class DownloadError {
    private final boolean serverError;
    private final boolean connectionError;
    private final String message;

    public DownloadError(boolean serverError, boolean connectionError, String message) {
        this.serverError = serverError;
        this.connectionError = connectionError;
        this.message = message;
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return connectionError;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
