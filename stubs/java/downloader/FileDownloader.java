/*
 * Stand-in for the outside file-downloader library (not served by any registry this project
 * reaches): a plain HTTP GET into dir/fileName on a worker thread, callbacks on the main thread.
 * Only the members that the app calls.
 */
package downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class FileDownloader {

    public interface OnStartOrResumeListener {
        void onStartOrResume();
    }

    public interface OnPauseListener {
        void onPause();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnProgressListener {
        void onProgress(DownloadInfo progress);
    }

    private static FileDownloaderConfig config = FileDownloaderConfig.getInstance().build();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final AtomicInteger IDS = new AtomicInteger();

    private FileDownloader() {
    }

    public static void init(Context context, FileDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    public static Builder download(String url, String dirPath, String fileName) {
        return new Builder(url, dirPath, fileName);
    }

    public static final class Builder {
        private final Request request;

        Builder(String url, String dirPath, String fileName) {
            request = new Request(url, dirPath, fileName);
        }

        public Request build() {
            return request;
        }
    }

    public static final class Request {
        private final String url, dirPath, fileName;
        private OnStartOrResumeListener startListener;
        private OnProgressListener progressListener;
        private final Handler main = new Handler(Looper.getMainLooper());

        Request(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public Request setOnStartOrResumeListener(OnStartOrResumeListener listener) {
            startListener = listener;
            return this;
        }

        /** Nothing pauses or cancels a download here, so these are kept only for the call chain. */
        public Request setOnPauseListener(OnPauseListener listener) {
            return this;
        }

        public Request setOnCancelListener(OnCancelListener listener) {
            return this;
        }

        public Request setOnProgressListener(OnProgressListener listener) {
            progressListener = listener;
            return this;
        }

        public int start(DownloadCallback callback) {
            if (startListener != null) {
                startListener.onStartOrResume();
            }
            EXECUTOR.execute(() -> run(callback));
            // The ID is a running counter here, while the real library derives it from the URL,
            // folder and file name, so repeating a download gives the same ID.
            return IDS.incrementAndGet();
        }

        private void run(DownloadCallback callback) {
            File target = new File(dirPath, fileName);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(config.connectTimeout);
                connection.setReadTimeout(config.readTimeout);
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    connection.disconnect();
                    DownloadError error = new DownloadError(true, false, "HTTP " + code);
                    main.post(() -> callback.onError(error));
                    return;
                }
                target.getParentFile().mkdirs();
                File part = new File(dirPath, fileName + ".part");
                DownloadInfo info = new DownloadInfo(0, connection.getContentLengthLong());
                // The part file is written again from its first byte on every start, while the
                // real library can resume a partial download.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[16384];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                        info.currentBytes += count;
                        if (progressListener != null) {
                            DownloadInfo snapshot = new DownloadInfo(info.currentBytes, info.totalBytes);
                            main.post(() -> progressListener.onProgress(snapshot));
                        }
                    }
                }
                connection.disconnect();
                if (!part.renameTo(target)) {
                    throw new java.io.IOException("cannot move " + part + " to " + target);
                }
                main.post(callback::onDownloadComplete);
            } catch (Exception e) {
                DownloadError error = new DownloadError(false, true, String.valueOf(e.getMessage()));
                main.post(() -> callback.onError(error));
            }
        }
    }
}
