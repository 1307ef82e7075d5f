/*
 * A shared, stateless cancel listener: onCancel does nothing, and the private constructor leaves
 * INSTANCE as its only object.
 */
package adapters;

import downloader.FileDownloader;

/**
 * The cancel listener of a wallpaper download: nothing to undo.
 */
public final class DownloadCancelListener implements FileDownloader.OnCancelListener {
    public static final DownloadCancelListener INSTANCE = new DownloadCancelListener();

    private DownloadCancelListener() {
    }

    @Override
    public void onCancel() {
    }
}
