/*
 * Loads this app's captured images and videos from the media store and maps them into the
 * subclass's item type T. getItems first notifies listeners, then builds a MediaQuery from a
 * file-name pattern, several folders read from preferences and, when c.e0.f_2.z() is true, the
 * app's package. It then loads matching media of the supported types and caches the mapped list.
 * getAllItems returns that cache, loading it on first use, and onDestroy removes all listeners.
 */
package com.tools.screenshot.media.captured;

import android.content.Context;
import android.net.Uri;

import com.library.base.common.listener.ListObservable;
import lib.core.observable.ListObservables;
import app.media.Media;
import com.library.extensions.android.commons.mediastore.query.MediaLoader;
import app.media.query.MediaQuery;
import com.library.extensions.android.commons.mediastore.query.MediaTypeLoader;
import com.library.extensions.android.commons.mediastore.query.MediaUriLoader;
import app.preference.PreferenceStore;
import app.captured.CaptureDirs;
import app.captured.CapturedMediaRepository;

import com.tools.screenshot.model.MediaType;
import com.tools.screenshot.screenrecorder.settings.folder.prescopedstorage.ScreenRecorderAbsoluteFolderPathPreference;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;

public abstract class AbstractCapturedMedia<T> implements CapturedMediaRepository<T> {

	/**
	 * Both types go to MediaTypeLoader, so images and videos are queried together.
	 */
	public static final List<MediaType> SUPPORTED_MEDIA_TYPES = Arrays.asList(
			MediaType.IMAGE,
			MediaType.VIDEO);

	public final Context appContext;
	public final PreferenceStore pathResolver;
	public final CaptureDirs storageSettings;
	/**
	 * Shared by addListener and addObserver; every listener registered here is notified at the
	 * start of each getItems call.
	 */
	public final ListObservable<Listener> listeners = ListObservables.create();

	public AbstractCapturedMedia(Context appContext,
	                             PreferenceStore pathResolver,
	                             CaptureDirs storageSettings) {
		this.appContext = appContext;
		this.pathResolver = pathResolver;
		this.storageSettings = storageSettings;
	}

	@Override
	public void addListener(Listener listener) {
		listeners.add(listener);
	}

	/**
	 * Null until the first getItems call; each later getItems call replaces it.
	 */
	public List<T> cachedItems;

	@Override
	public List<T> getAllItems() {
		// An empty loaded list is still non-null, so getAllItems does not reload after an empty
		// result either.
		if (cachedItems == null) {
			getItems();
		}
		return cachedItems;
	}

	@Override
	public void addObserver(Listener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeObserver(Listener listener) {
		listeners.remove(listener);
	}

	@Override
	public void removeListener(Listener listener) {
		listeners.remove(listener);
	}

	@Override
	public List<T> getItems() {
		// Listeners receive onChanged before the query runs, not after the new list is cached.
		listeners.forEach(Listener::onChanged);
		MediaQuery emptyQuery = MediaQuery.EMPTY;
		HashSet<MediaType> mediaTypes = new HashSet<>();
		mediaTypes.clear();
		mediaTypes.addAll(SUPPORTED_MEDIA_TYPES);
		MediaQuery.Builder queryBuilder = new MediaQuery.Builder();
		// Media named with the capture prefix
		queryBuilder.selection.append("(");
		queryBuilder.selection.append("_display_name");
		queryBuilder.selection.append(" LIKE ?");
		// The pattern is bound to the ? placeholder through selectionArgs, which must stay in the
		// same order as the placeholders in the selection.
		queryBuilder.selectionArgs.add("SCAR_%");
		queryBuilder.selection.append(")");
		// Media inside any of the capture folders
		queryBuilder.appendAnd();
		queryBuilder.selection.append("(");
		queryBuilder.beginGroup();
		// Folder paths are read from preferences on every call, so a changed folder takes effect
		// on the next getItems.
		queryBuilder.startWith(CaptureDirs.getSavedVideoDir(pathResolver));
		queryBuilder.appendOr();
		queryBuilder.beginGroup();
		queryBuilder.startWith(CaptureDirs.getSavedScreenshotDir(pathResolver));
		queryBuilder.appendOr();
		queryBuilder.beginGroup();
		queryBuilder.startWith(CaptureDirs.getScreenshotDir(storageSettings.prefs));
		queryBuilder.appendOr();
		queryBuilder.beginGroup();
		queryBuilder.startWith(CaptureDirs.getVideoDir(storageSettings.prefs));
		queryBuilder.selection.append(")");
		if (app.util.AppUtils.isAtLeastQ()) {
			// Media owned by this app
			queryBuilder.appendAnd();
			// owner_package_name is the media-store column for the package that created an item,
			// and here it is matched against this app's package.
			String packageName = appContext.getPackageName();
			queryBuilder.selection.append("(");
			queryBuilder.selection.append("owner_package_name");
			queryBuilder.startWith(packageName);
		}
		// Falls back to MediaQuery.EMPTY if build() returns null.
		MediaQuery mediaQuery = Optional.ofNullable(queryBuilder.build()).orElse(emptyQuery);
		Optional<Uri> mediaUri = Optional.ofNullable(null);
		MediaLoader loader;
		if (mediaUri.isPresent()) {
			com.google.common.base.Preconditions.checkArgument(!mediaTypes.isEmpty(), "Must provide mediaType for uri=%s", mediaUri.get());
			loader = new MediaUriLoader(mediaQuery, mediaUri.get(), mediaTypes.iterator().next(), false);
		} else {
			if (mediaTypes.isEmpty()) {
				throw new IllegalArgumentException("Must provide either mediaUri or mediaTypes");
			}
			loader = new MediaTypeLoader(mediaQuery, mediaTypes);
		}
		// The mapped list is cached and returned in one step, so later getAllItems calls return it
		// without querying again.
		return cachedItems = mapItems(loader.load(appContext).list());
	}

	/**
	 * Subclasses convert each loaded Media into T, and the result is what gets cached.
	 */
	public abstract List<T> mapItems(List<Media> media);

	@Override
	public void onDestroy() {
		// Removes every registered listener so none is notified after destroy.
		listeners.clear();
	}
}
