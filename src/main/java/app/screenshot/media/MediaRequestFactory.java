/*
 * Builds a primary-and-fallback insert request for a media type. The primary request targets the
 * folder configured for screenshots or recordings, and the fallback keeps the same name, mime
 * type, media type and pending flag but drops the folder. f_2.z() selects between a
 * preference-stored relative path and an absolute output directory.
 */
package app.screenshot.media;

import android.content.Context;

import app.util.AppUtils;

import com.tools.screenshot.model.MediaType;
import com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage.ScreenRecorderAbsoluteFolderPathPreference;
import com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.ScreenRecorderRelativeFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.ScreenshotRelativeFolderPathPreference;

import app.media.InsertMediaRequest;
import app.preference.PreferenceStore;

public class MediaRequestFactory {
    public final Context context;
    public final PreferenceStore folderPreferences;

    public MediaRequestFactory(Context context, PreferenceStore preferenceStore) {
        this.context = context;
        this.folderPreferences = preferenceStore;
    }

    /**
     * For ordinals other than 0 and 1, no folder field is set, so the primary and fallback
     * requests differ only in the clearing done below.
     */
    public final RetryInsertMediaRequest createRetryRequest(boolean pending, String fileName, MediaType mediaType) {
        InsertMediaRequest.Builder builder = new InsertMediaRequest.Builder();
        // ordinal 0 uses the screenshot folder, ordinal 1 the screen recorder folder
        switch (mediaType.ordinal()) {
            case 0: {
                // When f_2.z() is true, the folder is read from the app-wide PreferenceStore under
                // the type's key, defaulting to RELATIVE_FOLDER_PATH; folderPreferences is used
                // only in the else branch.
                if (AppUtils.isAtLeastQ()) {
                    PreferenceStore preferenceStore = PreferenceStore.getOrCreateInstance(this.context.getApplicationContext());
                    String path = ScreenshotRelativeFolderPathPreference.PICTURES_DIRECTORY;
                    builder.relativePath = preferenceStore.getString("pref_scar_screenshot_dir", ScreenshotRelativeFolderPathPreference.RELATIVE_FOLDER_PATH);
                } else {
                    // Absolute-path branch: only builder.path is set here, and relativePath is
                    // left as the builder initialised it.
                    builder.path = ScreenshotAbsoluteFolderPathPreference.readOutputDir(this.folderPreferences);
                }
                break;
            }
            case 1: {
                if (AppUtils.isAtLeastQ()) {
                    PreferenceStore preferenceStore = PreferenceStore.getOrCreateInstance(this.context.getApplicationContext());
                    String path = ScreenRecorderRelativeFolderPathPreference.PICTURES_DIRECTORY;
                    builder.relativePath = preferenceStore.getString("pref_scar_screen_recorder_dir", ScreenRecorderRelativeFolderPathPreference.RELATIVE_FOLDER_PATH);
                } else {
                    builder.path = ScreenRecorderAbsoluteFolderPathPreference.readOutputDir(this.folderPreferences);
                }
                break;
            }
        }
        // These fields are shared by both requests, because the same builder is built twice.
        builder.mimeType = mediaType.getMimeType();
        builder.mediaType = mediaType;
        builder.name = fileName;
        builder.pending = pending;

        InsertMediaRequest insertMediaRequest = builder.build();
        // The builder is reused: after the primary request is built, its folder fields are cleared
        // and build runs again. For example, with f_2.z() true and ordinal 0, the primary request
        // carries the stored screenshot directory while the fallback has null path and
        // relativePath.
        builder.path = null;
        if (AppUtils.isAtLeastQ()) {
            builder.relativePath = null;
        }
        return new RetryInsertMediaRequest(insertMediaRequest, builder.build());
    }
}
