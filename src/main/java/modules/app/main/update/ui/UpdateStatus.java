/*
 * What the update card shows. The view model stores the latest download counts on DOWNLOADING and
 * the update's subject on the status it posts, so a screen reads them from the status itself.
 */
package modules.app.main.update.ui;

import app.update.UpdateSubject;

public enum UpdateStatus {
    IMMEDIATE_UPDATE_AVAILABLE,
    FLEXIBLE_UPDATE_AVAILABLE,
    IMMEDIATE_UPDATE_IN_PROGRESS,
    DOWNLOADING,
    DOWNLOADED,
    DOWNLOAD_FAILED,
    INSTALLING,
    INSTALLED,
    INSTALL_FAILED,
    USER_REJECTED;

    public long bytesDownloaded;
    public long totalBytes;
    public UpdateSubject subject;
}
