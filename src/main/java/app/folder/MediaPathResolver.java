/*
 * Builds InsertMediaRequest builders for saving images and videos. buildOptions sets the type,
 * name and pending flag, then uses the media type's ordinal to choose the folders and the MIME
 * type. createImageRequest builds an image request directly. copyOptions rebuilds a request from
 * an existing one with its folder paths cleared.
 */
package app.folder;

import android.content.Context;

import app.media.InsertMediaRequest;
import app.preference.PreferenceStore;
import app.util.AppUtils;

import com.tools.screenshot.model.MediaType;
import com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage.ScreenRecorderAbsoluteFolderPathPreference;
import com.tools.screenshot.screenrecorder.settings.folder.scopedstorage.ScreenRecorderRelativeFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.scopedstorage.ScreenshotRelativeFolderPathPreference;

public class MediaPathResolver {

    public final Context context;
    public final PreferenceStore prefs;

    public MediaPathResolver(Context context, PreferenceStore prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public final InsertMediaRequest.Builder buildOptions(MediaType mediaType, String name, boolean pendingEnabled) {
        InsertMediaRequest.Builder builder = new InsertMediaRequest.Builder();
        builder.mediaType = mediaType;
        builder.name = name;
        builder.pending = pendingEnabled;

        // Only ordinals 0 and 1 set folders and MIME type; any other type gets a builder with just
        // type, name and pending.
        switch (mediaType.ordinal()) {

            case 0: // image
                // path is set on every platform version. relativePath is added only on Q and
                // later, read through the application-context store with a default folder.
                builder.path = ScreenshotAbsoluteFolderPathPreference.readOutputDir(prefs);
                if (AppUtils.isAtLeastQ()) {
                    builder.relativePath = PreferenceStore.getInstance(context.getApplicationContext())
                            .getString("pref_scar_screenshot_dir", ScreenshotRelativeFolderPathPreference.RELATIVE_FOLDER_PATH);
                }
                builder.mimeType = "image/jpeg";
                break;

            case 1: // video
                builder.path = ScreenRecorderAbsoluteFolderPathPreference.readOutputDir(prefs);
                if (AppUtils.isAtLeastQ()) {
                    builder.relativePath = PreferenceStore.getInstance(context.getApplicationContext())
                            .getString("pref_scar_screen_recorder_dir", ScreenRecorderRelativeFolderPathPreference.RELATIVE_FOLDER_PATH);
                }
                builder.mimeType = "video/mp4";
                break;
        }
        return builder;
    }

    public InsertMediaRequest createImageRequest(String filename, boolean pendingEnabled) {
        return buildOptions(MediaType.IMAGE, filename, pendingEnabled).build();
    }

    /**
     * Example: an image request named a.jpg with pending true comes back as image/jpeg with the
     * same name and flag, but with a null path and, on Q and later, a null relativePath.
     */
    public InsertMediaRequest copyOptions(InsertMediaRequest options) {
        InsertMediaRequest.Builder builder = buildOptions(options.mediaType, options.name, options.pending);
        if (AppUtils.isAtLeastQ()) {
            // Before Q, buildOptions never sets relativePath, so only Q and later need it cleared.
            builder.relativePath = null;
        }
        builder.path = null;
        return builder.build();
    }

}
