/*
 * Static helpers shared across the app: API-level checks, permission and package queries, toasts
 * and visibility, analytics, WorkManager value codecs, image-header probing and video trimming.
 * Two static fields hold shared state: initAnalytics must run before newBundleBuilder, logEvent,
 * logScreenView or logSelectItem, and mediaTracking must hold a value before newEventBuilder and
 * the event logging built on it. trimVideo opens a MediaExtractor on the source and hands it to
 * copyTrimmedTracks. That method selects tracks, applies the rotation read through
 * withMetadataRetriever and copies samples between the trim bounds into the muxer. The image
 * helpers make a stream markable, then let each parser try in turn until one answers.
 */
package app.util;

import timber.log.Timber;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.work.BackoffPolicy;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.common.base.MoreObjects;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.billing.model.BillingPurchase;
import app.billing.play.GooglePlayPurchase;
import app.common.functions.BackStackEntryMapper;
import app.common.functions.PackageVersionName;
import app.common.intents.IntentToString;
import app.media.RetrieverCloser;
import app.media.RotationExtractor;
import app.common.navigation.NavigationSetup;
import app.common.restrictions.Restriction;
import app.common.tracking.MediaEvent;
import app.common.tracking.MediaTracking;
import app.common.tracking.event.AnalyticsEvent;
import app.common.tracking.impl.DefaultMediaEvent;
import app.video.edit.MuxerOutput;
import app.video.edit.VideoSource;
import app.analytics.ecommerce.EventLogger;
import app.analytics.ecommerce.EventBuilder;
import app.analytics.ecommerce.Event;
import app.analytics.ecommerce.firebase.FirebaseEcommerceBuilder;
import app.analytics.ecommerce.firebase.FirebaseWrapper;
import app.analytics.ecommerce.firebase.AnalyticsStub;
import app.analytics.ecommerce.firebase.AddItemsConsumer;
import app.analytics.ecommerce.model.ItemRef;
import app.core.icons.ApplyPreferenceFunction;
import app.core.icons.SetIconConsumer;
import app.core.icons.TintFunction;
import app.view.image.DrawableImageSource;
import app.view.image.ImageSource2;
import app.view.text.ResourceTextSource;
import app.view.text.TextSource;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class AppUtils {
	/**
	 * Set by initAnalytics; newBundleBuilder and logEvent dereference it and throw
	 * NullPointerException while it is still null.
	 */
	public static EventLogger analytics;
	/**
	 * Not assigned anywhere in this class; newEventBuilder reads its eventFactory, so it must hold
	 * a value before any event is logged.
	 */
	public static MediaTracking mediaTracking;
	
	/**
	 * Compares with the running device's API level, so isSdkAtLeast(26) is true on API 26 and on
	 * every later level.
	 */
	public static boolean isSdkAtLeast(final int apiLevel) {
		return Build.VERSION.SDK_INT >= apiLevel;
	}
	
	public static boolean isAtLeastM() {
		return isSdkAtLeast(23);
	}
	
	public static boolean isAtLeastN() {
		return isSdkAtLeast(24);
	}
	
	public static boolean isAtLeastO() {
		return isSdkAtLeast(26);
	}
	
	public static boolean isAtLeastQ() {
		return isSdkAtLeast(29);
	}
	
	/**
	 * Divides in floating point, e.g. 1920x1080 gives about 1.778; a zero height yields Infinity,
	 * or NaN when the width is also zero, instead of throwing.
	 */
	public static double aspectRatio(final Size size) {
		return (double) size.getWidth() / size.getHeight();
	}
	
	/**
	 * The current instant at offset UTC, independent of the device's time zone.
	 */
	public static ZonedDateTime nowUtc() {
		return ZonedDateTime.now(ZoneOffset.UTC);
	}
	
	/**
	 * getRealMetrics reports the full display size without subtracting system decoration areas; a
	 * context that yields no window manager throws IllegalStateException.
	 */
	public static DisplayMetrics getDisplayMetrics(final Context c) {
		final DisplayMetrics result = new DisplayMetrics();
		
		final WindowManager windowManager = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
		if (null == windowManager)
			throw new IllegalStateException("WindowManager is null");
		windowManager.getDefaultDisplay().getRealMetrics(result);
		
		return result;
	}
	
	/**
	 * True only for content URIs whose authority is exactly the MediaStore one; null, file URIs
	 * and other providers give false.
	 */
	public static boolean isMediaStoreUri(final Uri uri) {
		return uri != null &&
			ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) &&
			MediaStore.AUTHORITY.equals(uri.getAuthority());
	}
	
	/** Width and height both fit into a MediaStore mini thumbnail. */
	public static boolean isThumbnailSize(final int width, final int height) {
		// Integer.MIN_VALUE in either dimension rejects the size; otherwise 512x384 passes while
		// 513x100 fails, and other negative values also pass.
		return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
	}
	
	/**
	 * A null list becomes an empty one, so the result is never null; each Purchase is wrapped in a
	 * GooglePlayPurchase in list order, and the raw casts only satisfy the j$ stream generics.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static List<BillingPurchase> toBillingPurchases(final List<Purchase> purchases) {
		return (List) ((List) Optional.ofNullable(purchases).orElse(Collections.emptyList())).stream()
			.map(purchase -> new GooglePlayPurchase((Purchase) purchase))
			.collect(Collectors.toList());
	}
	
	/**
	 * True only when result.a is exactly 0.
	 */
	public static boolean isOk(final BillingResult result) {
		return result.getResponseCode() == 0;
	}
	
	public static String billingResultToString(final BillingResult result) {
		// The helper from e.g.b.c.b.b_2.A0 collects result.a under responseCode and result.b under
		// debugMessage, and its toString becomes the result.
		final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(result);
		helper.add("responseCode", String.valueOf(result.getResponseCode()));
		helper.add("debugMessage", result.getDebugMessage());
		return helper.toString();
	}
	
	//region other
	public static boolean hasPermission(final Context c, final String permission) {
		// True only when the permission is currently granted to this app.
		return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(c, permission);
	}
	
	public static boolean hasPermissionChecked(final Context c, final String permission) {
		// Same check as hasPermission, but a null permission throws NullPointerException before
		// any lookup.
		Objects.requireNonNull(permission);
		return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(c, permission);
	}
	
	public static boolean isPositive(final Duration duration) {
		// One nanosecond is positive; Duration.ZERO and any negative duration are not.
		return !isZeroOrNegative(duration);
	}
	
	public static boolean isZeroOrNegative(final Duration duration) {
		return duration.isZero() || duration.isNegative();
	}
	
	public static byte[] toUtf8Bytes(final String s) {
		// Null input gives null, not an empty array; UTF-8 is a charset every Java platform must
		// support, so the catch is not expected to run.
		if (s != null) {
			try {
				return s.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new Error(e);
			}
		} else {
			return null;
		}
	}
	
	public static int utf8Length(final String s) {
		int result = 0;
		// Counts encoded bytes, not characters: "aé" gives 3 because é takes two bytes, and null
		// gives 0.
		if (s != null) {
			try {
				result = s.getBytes("UTF-8").length;
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException();
			}
		}
		return result;
	}
	
	public static void checkArgument(final boolean expression, final String errorMessage) {
		if (!expression) {
			throw new IllegalArgumentException(errorMessage);
		}
	}
	
	public static boolean allNotBlocked(final Context c, final Iterable<Restriction> rs) {
		// Stops at the first restriction whose isBlocking is true; an empty iterable gives true.
		for (final Restriction r : rs) {
			if (r.isBlocking(c))
				return false;
		}
		return true;
	}
	
	public static Uri packageUri(final Context c) {
		// Yields an opaque URI of the form package:<name> for this app's own package.
		return Uri.parse("package:" + c.getPackageName());
	}
	
	public static String getVersionName(final Context context) {
		final String packageName = context.getPackageName();
		PackageInfo info = null;
		try {
			info = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException ignored) {
			// an unknown package yields an empty result
		} catch (Throwable e) {
			// Any failure other than an unknown package is passed to l.a.a.d.e and rethrown
			// wrapped, with the package name in the message.
			Timber.e(e);
			throw new RuntimeException("Failed to get info of package=" + packageName, e);
		}
		// The flatMap unwraps the Optional that PackageVersionName returns, so a null info and an
		// empty mapping both end as an empty string.
		return (String) Optional.ofNullable(info).flatMap(PackageVersionName.INSTANCE).orElse("");
	}
	
	public static ParcelFileDescriptor openWriteDescriptor(final Context c, final Uri uri) {
		// Write-only mode; failures surface as the RuntimeException from openFileDescriptor2.
		return openFileDescriptor2(c, uri, "w");
	}
	
	public static ParcelFileDescriptor openFileDescriptor2(
		final Context c,
		final Uri uri,
		final String modeRef
	) {
		try {
			// A FileNotFoundException is rethrown unchecked with URI and mode in the message; the
			// caller owns the returned descriptor and must close it.
			return c.getContentResolver().openFileDescriptor(uri, modeRef);
		} catch (FileNotFoundException e) {
			throw new RuntimeException("Failed to open uri=" + uri + " in " + modeRef + " mode.", e);
		}
	}
	
	public static <V> app.tasks.Task<V> submitTask(final Callable<V> callable) {
		// Forwards callable together with the static d.f_2.g to d.f_2.a and returns what that
		// yields.
		return app.tasks.Task.callAsync(callable, app.tasks.Task.BACKGROUND_EXECUTOR);
	}
	
	/** Blocks until the task is completed, then returns its result or null. */
	public static <T> T awaitResult(final app.tasks.Task<T> task) {
		try {
			// Waits on task.a_4 as a monitor, so whatever completes the task has to notify that
			// same object; when task.g() is already true no wait happens.
			synchronized (task.lock) {
				if (!task.isCompleted()) {
					task.lock.wait();
				}
			}
		} catch (InterruptedException e) {
			// Restores the interrupt flag for the caller; the result is then whatever
			// getResultOrNull finds, which is null if task.g() is still false.
			Thread.currentThread().interrupt();
		}
		return getResultOrNull(task);
	}
	
	@SuppressWarnings("unchecked")
	public static <T> T getResultOrNull(final app.tasks.Task<T> task) {
		// A non-null task.e() is passed to l.a.a.d.e and null is returned; with no error, task.f()
		// is returned only when task.g() is true.
		final Exception error = task.getError();
		Object result = null;
		if (error == null) {
			if (task.isCompleted()) {
				result = task.getResult();
			}
		} else {
			Timber.e(error);
		}
		return (T) result;
	}
	
	public static void logTaskResult(final com.google.android.gms.tasks.Task<?> task, final String taskName) {
		// task.i() decides the branch and is read again for the failure message; when it is null,
		// task.j() is appended to the completion message.
		if (task.getException() != null) {
			Timber.e(task.getException(), "%s failed!", taskName);
		} else {
			Timber.v(new StringBuilder().append(taskName).append(" completed with result=").append(task.getResult()).toString());
		}
	}
	
	public static void navigateUp(final androidx.fragment.app.Fragment f) {
		// Builds a NavigationSetup from f.S1() and the NavHostFragment that h2 finds for f, then
		// applies it.
		new NavigationSetup(f.requireContext(), NavHostFragment.findNavController(f)).apply();
	}
	
	public static Optional<androidx.lifecycle.SavedStateHandle> findBackStackOwner(final androidx.fragment.app.Fragment f, final int destinationId) {
		final NavigationSetup setup = new NavigationSetup(f.requireContext(), NavHostFragment.findNavController(f));
		androidx.navigation.NavBackStackEntry entry;
		try {
			// A RuntimeException from this lookup is passed to l.a.a.d.e and becomes an empty
			// Optional instead of propagating.
			entry = setup.navController.getBackStackEntry(destinationId);
		} catch (RuntimeException e) {
			Timber.e(e);
			entry = null;
		}
		return Optional.ofNullable(entry).map(BackStackEntryMapper.INSTANCE);
	}
	
	public static String intentToString(final Intent intent) {
		// A null intent gives the literal text "null".
		return (String) Optional.ofNullable(intent).map(IntentToString.INSTANCE).orElse("null");
	}
	
	/** Asks whether to leave an edit in progress; leaving runs onLeave, staying does nothing. */
	public static void showLeaveDialog(final Context context, final DialogInterface.OnClickListener onLeave) {
		new androidx.appcompat.app.AlertDialog.Builder(context)
				.setMessage(com.tools.screenshot.R.string.leave_edit_message)
				.setPositiveButton(com.tools.screenshot.R.string.leave, onLeave)
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}

	public static void showLongToast(
		final Context context,
		final TextSource message
	) {
		// message must be a ResourceTextSource because its resId is read through a cast; any other
		// TextSource throws ClassCastException, as in the centred variants.
		Toast.makeText(
			context.getApplicationContext(),
			context.getString(((ResourceTextSource) message).resId),
			Toast.LENGTH_LONG
		).show();
	}
	
	public static void showToastCentered(
		final Context context,
		final TextSource message
	) {
		final Toast toast = Toast.makeText(
			context.getApplicationContext(),
			context.getString(((ResourceTextSource) message).resId),
			Toast.LENGTH_LONG
		);
		// Centred with zero offsets; showShortToastCentered differs only in duration.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
	
	public static void showShortToast(
		final Context context,
		final TextSource text
	) {
		// Unlike the other toast helpers, any TextSource works here, since the text comes from
		// text.resolve(context).
		Toast.makeText(
			context.getApplicationContext(),
			text.resolve(context),
			Toast.LENGTH_SHORT
		).show();
	}
	
	public static void showShortToastCentered(
		final Context context,
		final TextSource message
	) {
		final Toast toast = Toast.makeText(
			context.getApplicationContext(),
			context.getString(((ResourceTextSource) message).resId),
			Toast.LENGTH_SHORT
		);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
	
	public static void setVisible(final View view, final boolean visible) {
		// GONE also gives up the view's layout space, unlike INVISIBLE.
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	
	public static void tintPreferenceIcons(final Preference p, final int tint) {
		if (p instanceof PreferenceGroup) {
			final PreferenceGroup pg = (PreferenceGroup) p;
			// Groups are walked recursively through pg.i1() and pg.g1(i); the early return leaves
			// a group's own icon untinted, so only leaf preferences change.
			for (int i = 0; i < pg.getPreferenceCount(); i++)
				tintPreferenceIcons(pg.getPreference(i), tint);
			return;
		}
		// getIcon loads the icon from its resource if it was not loaded yet; a resource id of 0
		// means no icon is set, so it stays null and the chain below does nothing.
		
		// The drawable is wrapped, tinted with tint, passed through ApplyPreferenceFunction and
		// set on p by SetIconConsumer; each step runs only while a value is present.
		Optional.ofNullable(p.getIcon())
				.map(drawable -> (ImageSource2) new DrawableImageSource((Drawable) drawable))
			.map(new TintFunction(tint))
			.map(new ApplyPreferenceFunction(p))
			.ifPresent(new SetIconConsumer(p));
	}
	
	public static boolean canDrawOverlay(Context context) {
		// Before API 23 there is no overlay permission to check, so true is returned.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return Settings.canDrawOverlays(context);
		}
		return true;
	}
	
	public static void reportDeviceError(final String pattern, final Object... args) {
		// The caller's pattern and args are formatted first and appended after manufacturer and
		// model; the RuntimeException built from that message is handed to l.a.a.d.e, not thrown.
		final String msg = String.format(
			"Manufacturer: %s Model: %s %s",
			Build.MANUFACTURER,
			Build.MODEL,
			String.format(pattern, args)
		);
		final RuntimeException err = new RuntimeException(msg);
		Timber.e(err);
	}
	
	public static int makeEven(final int number) {
		// Odd numbers go one lower: 7 becomes 6, and -3 becomes -4 because -3 % 2 is -1.
		return number % 2 == 0 ? number : number - 1;
	}
	
	public static MediaEvent<?> newEventBuilder() {
		// Throws NullPointerException while mediaTracking is unset and ClassCastException if its
		// eventFactory is not a DefaultMediaEvent.Factory; a new DefaultMediaEvent built with null
		// is returned.
		Objects.requireNonNull((DefaultMediaEvent.Factory) mediaTracking.eventFactory);
		return new DefaultMediaEvent(null);
	}
	
	@SuppressWarnings("rawtypes")
	public static void logEventName(final String eventName) {
		// Only the name is set before sending; logCustomEvent adds a whole AnalyticsEvent instead.
		final MediaEvent event = newEventBuilder();
		event.name = eventName;
		event.send();
	}
	
	public static void logCustomEvent(final AnalyticsEvent analyticsEvent) {
		final MediaEvent<?> event = newEventBuilder();
		event.addEvent(analyticsEvent);
		event.send();
	}
	
	public static EventBuilder<?> newBundleBuilder() {
		// Throws NullPointerException until initAnalytics has run.
		Objects.requireNonNull(analytics);
		return new FirebaseEcommerceBuilder();
	}
	
	public static void initAnalytics(final Context context) {
		// Replaces any earlier analytics value; one FirebaseAnalytics instance backs both the
		// event logger and the user properties.
		final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
		analytics = new EventLogger(
			EventLogger.DEFAULT_BUILDER,
			new FirebaseWrapper(firebaseAnalytics),
			new AnalyticsStub(firebaseAnalytics)
		);
	}
	
	public static void logEvent(final Event event) {
		// Takes the FirebaseAnalytics held by the analytics event logger and passes the event name
		// and params bundle to a_4.e with fixed null and flag arguments.
		final FirebaseAnalytics firebaseAnalytics = analytics.firebase.analytics;
		final String name = event.name;
		final Bundle params = event.params.bundle;
		firebaseAnalytics.logEvent(name, params);
	}
	
	@SuppressWarnings("rawtypes")
	public static void logScreenView(final androidx.fragment.app.Fragment f) {
		final EventBuilder builder = (FirebaseEcommerceBuilder) newBundleBuilder();
		builder.eventName = "screen_view";
		// Both keys get the fragment's simple class name, so same-named classes in different
		// packages log identically.
		builder.params.bundle.putString("screen_class", f.getClass().getSimpleName());
		builder.params.bundle.putString("screen_name", f.getClass().getSimpleName());
		logEvent(builder.build());
	}
	
	public static void logSelectItem(
		final ItemRef itemRef
	) {
		final FirebaseEcommerceBuilder builder = (FirebaseEcommerceBuilder) newBundleBuilder();
		builder.eventName = "select_item";
		// item_list_id is put as null and item_list_name carries itemRef.itemId; ItemsAppender
		// adds the item only when itemRef.item is non-null.
		builder.params.bundle.putString("item_list_id", null);
		builder.params.bundle.putString("item_list_name", itemRef.itemId);
		
		Optional.ofNullable(itemRef.item).ifPresent(new AddItemsConsumer(builder));
		
		logEvent(builder.build());
	}
	
	public static int stateToInt(final WorkInfo.State state) {
		//@formatter:off
		final int intState;
		// Codes 0 to 5 follow this order and must stay in step with intToState, which maps the
		// same codes back; a null state throws NullPointerException at the switch.
		switch (state) {
			case ENQUEUED:  intState = 0;break;
			case RUNNING:   intState = 1;break;
			case SUCCEEDED: intState = 2;break;
			case FAILED:    intState = 3;break;
			case BLOCKED:   intState = 4;break;
			case CANCELLED: intState = 5;break;
			default: throw new IllegalArgumentException("Could not convert " + state + " to int");
		}
		//@formatter:on
		return intState;
	}
	
	public static WorkInfo.State intToState(final int state) {
		//@formatter:off
		final WorkInfo.State runtimeState;
		// Any code outside 0 to 5, such as 6 or -1, throws IllegalArgumentException.
		switch (state) {
			case 0 : runtimeState = WorkInfo.State.ENQUEUED;break;
			case 1 : runtimeState = WorkInfo.State.RUNNING;break;
			case 2 : runtimeState = WorkInfo.State.SUCCEEDED;break;
			case 3 : runtimeState = WorkInfo.State.FAILED;break;
			case 4 : runtimeState = WorkInfo.State.BLOCKED;break;
			case 5 : runtimeState = WorkInfo.State.CANCELLED;break;
			default: throw new IllegalArgumentException("Could not convert " + state + " to State");
		}
		//@formatter:on
		return runtimeState;
	}
	
	public static BackoffPolicy intToBackoffPolicy(final int value) {
		//@formatter:off
		switch (value) {
			// Only 0 and 1 are accepted; this class has no reverse mapping.
			case 0 : return BackoffPolicy.EXPONENTIAL;
			case 1 : return BackoffPolicy.LINEAR;
			default: throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
		}
		//@formatter:on
	}
	
	public static NetworkType intToNetworkType(final int value) {
		//@formatter:off
		switch (value) {
			// Codes 0 to 4 map in this order; anything else throws.
			case 0 : return NetworkType.NOT_REQUIRED;
			case 1 : return NetworkType.CONNECTED;
			case 2 : return NetworkType.UNMETERED;
			case 3 : return NetworkType.NOT_ROAMING;
			case 4 : return NetworkType.METERED;
			default: throw new IllegalArgumentException("Could not convert " + value + " to NetworkType");
		}
		//@formatter:on
	}
	
	/** Reads the serialized trigger count followed by (uri, triggerForDescendants) pairs. */
	public static ContentUriTriggers byteArrayToContentUriTriggers(final byte[] bytes) {
		final ContentUriTriggers triggers = new ContentUriTriggers();
		// Null input gives an empty triggers object, never null.
		if (bytes == null) {
			return triggers;
		}
		final ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
		ObjectInputStream objectStream = null;
		try {
			objectStream = new ObjectInputStream(byteStream);
			// A count of 0 or less adds nothing; a truncated stream ends in an IOException that is
			// printed, and the triggers read before it are still returned.
			for (int count = objectStream.readInt(); count > 0; count--) {
				final Uri uri = Uri.parse(objectStream.readUTF());
				final boolean triggerForDescendants = objectStream.readBoolean();
				triggers.add(uri, triggerForDescendants);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Each stream is closed in its own try, so a failure closing one does not skip the
			// other.
			if (objectStream != null) {
				try {
					objectStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			try {
				byteStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return triggers;
	}
	//endregion
	
	//region images
	public static int getOrientation(
		final List<ImageHeaderParser> parsers,
		InputStream is,
		final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool
	) throws IOException {
		if (is == null) {
			// A null stream gives -1, the same value as when no parser can read an orientation.
			return -1;
		}
		// Marking needs mark support, so other streams are wrapped in e.c.a.n.w.c.w with the array
		// pool first.
		if (!is.markSupported()) {
			is = new RecyclableBufferedInputStream(is, arrayPool);
		}
		// allow the parsers to read up to 5 MB before the stream is reset
		is.mark(5242880);
		final InputStream markedStream = is;
		return getOrientationInternal(parsers, parser -> {
			try {
				return parser.getOrientation(markedStream, arrayPool);
			} finally {
				markedStream.reset();
			}
		});
	}
	
	public static int getOrientationInternal(
		final List<ImageHeaderParser> parsers,
		final OrientationReader reader
	) throws IOException {
		final int size = parsers.size();
		// Parsers run in list order and the first value other than -1 wins; an empty list gives
		// -1.
		for (int i = 0; i < size; i++) {
			final int orientation = reader.getOrientation(parsers.get(i));
			if (orientation != -1) {
				return orientation;
			}
		}
		return -1;
	}
	
	public static ImageHeaderParser.ImageType getType(
		final List<ImageHeaderParser> parsers,
		InputStream is,
		final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool
	) throws IOException {
		if (is == null) {
			// Same stream preparation as getOrientation; a null stream is UNKNOWN.
			return ImageHeaderParser.ImageType.UNKNOWN;
		}
		if (!is.markSupported()) {
			is = new RecyclableBufferedInputStream(is, arrayPool);
		}
		// allow the parsers to read up to 5 MB before the stream is reset
		is.mark(5242880);
		final InputStream markedStream = is;
		return getTypeInternal(parsers, parser -> {
			try {
				return parser.getType(markedStream);
			} finally {
				markedStream.reset();
			}
		});
	}
	
	public static ImageHeaderParser.ImageType getTypeInternal(
		final List<ImageHeaderParser> parsers,
		final TypeReader reader
	) throws IOException {
		final int size = parsers.size();
		// The first type other than UNKNOWN wins; an empty list, or one where every parser answers
		// UNKNOWN, gives UNKNOWN.
		for (int i = 0; i < size; i++) {
			final ImageHeaderParser.ImageType type = reader.getType(parsers.get(i));
			if (type != ImageHeaderParser.ImageType.UNKNOWN) {
				return type;
			}
		}
		return ImageHeaderParser.ImageType.UNKNOWN;
	}
	//endregion
	
	//region video
	public static <R> R withMetadataRetriever(final Function<MediaMetadataRetriever, R> function) {
		MediaMetadataRetriever retriever = null;
		try {
			retriever = new MediaMetadataRetriever();
			return function.apply(retriever);
		} finally {
			// Runs whether function returns or throws; if the constructor throws, retriever is
			// still null and nothing is released.
			Optional.ofNullable(retriever).ifPresent(RetrieverCloser.INSTANCE);
		}
	}
	
	public static void trimVideo(
		final Context c,
		final VideoSource destVideo,
		final MuxerOutput destination,
		final long startK,
		final long endK,
		final boolean audio,
		final boolean video
	) {
		final MediaExtractor mediaExtractor = new MediaExtractor();
		Objects.requireNonNull(destVideo);
		try {
			// A setDataSource failure is rethrown as a RuntimeException naming the source URI.
			mediaExtractor.setDataSource(c, destVideo.uri, null);
		} catch (IOException e) {
			mediaExtractor.release();
			throw new RuntimeException(
				String.format("mediaExtractor.setDataSource failed for uri=%s", destVideo.uri),
				e
			);
		}
		try {
			copyTrimmedTracks(
				c,
				destVideo,
				destination,
				mediaExtractor,
				startK,
				endK,
				audio,
				video
			);
		} catch (final Exception e) {
			// an IOException may escape from the muxer output without being declared
			if (!(e instanceof IOException))
				throw e;
			// The message records source, destination, both trim bounds in milliseconds and both
			// track flags; exceptions other than IOException were already rethrown unchanged.
			throw new RuntimeException(
				String.format(
					Locale.ENGLISH,
					"withDataSourcedExtractor failed for sourceVideo=%s resultDestination=%s startMs=%d endMs=%d useAudio=%b useVideo=%b",
					destVideo,
					destination,
					startK,
					endK,
					audio,
					video
				),
				e
			);
		} finally {
			// Released whether copying succeeds or throws.
			mediaExtractor.release();
		}
	}
	
	/**
	 * @param useAudio
	 * 		true if the audio track should be copied
	 * @param useVideo
	 * 		true if the video track should be copied
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void copyTrimmedTracks(
		final Context c,
		final VideoSource sourceVideo,
		final MuxerOutput resultDestination,
		final MediaExtractor mediaExtractor,
		final long startK,
		final long endK,
		final boolean useAudio,
		final boolean useVideo
	) {
		// startK and endK are milliseconds, multiplied by 1000 to match the extractor's
		// microsecond sample times.
		final int trackCount = mediaExtractor.getTrackCount();
		final MediaMuxer mediaMuxer = resultDestination.createMuxer();
		try {
			// Maps extractor track index to muxer track index, for selected tracks only.
			final Map<Integer, Integer> indexMap = new HashMap<>(trackCount);
		
			int maxInputBufferSize = -1;
		
			//Select and set up the expected media tracks.
			for (int i = 0; i < trackCount; i += 1) {
				final MediaFormat format1 = mediaExtractor.getTrackFormat(i);
			
				final String mime1 = format1.getString(MediaFormat.KEY_MIME);
				final boolean b = mime1 != null && (mime1.startsWith("audio/") && useAudio || mime1.startsWith("video/") && useVideo);
				if (b) {
					mediaExtractor.selectTrack(i);
					indexMap.put(i, mediaMuxer.addTrack(format1));
				
					if (format1.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
						// dstBuf must fit the largest sample of any selected track, so the largest
						// declared KEY_MAX_INPUT_SIZE is kept.
						maxInputBufferSize = Math.max(
							format1.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE),
							maxInputBufferSize
						);
					}
				}
			}
		
			// When no selected track declares a size, 1024 * 1024 = 1048576 bytes is used.
			if (maxInputBufferSize < 0) {
				maxInputBufferSize = 1024 * 1024;
			}
		
			Optional optional = Optional.empty();
			try {
				// A failure reading the rotation is passed to l.a.a.d.e and treated like no rotation,
				// so trimming goes on without a hint.
				optional = (Optional) withMetadataRetriever(new RotationExtractor(c, sourceVideo.uri));
			} catch (Exception e) {
				Timber.e(e);
			}
			final String orientationHint = (String) optional.orElse(null);
		
			if (orientationHint != null) {
				// The value is parsed as decimal degrees; a negative result sets no hint, and
				// non-numeric text throws NumberFormatException here.
				final int degrees = Integer.parseInt(orientationHint);
				if (degrees >= 0) {
					mediaMuxer.setOrientationHint(degrees);
				}
			}
		
			// Copy the samples from MediaExtractor to MediaMuxer.
			boolean sawEOS = false;
			// bufferOffset never changes, so every sample is read to the start of dstBuf. The seek
			// below asks for startK * 1000 microseconds, e.g. 2500 ms becomes 2,500,000 us, and lands
			// on the closest sync sample.
			int bufferOffset = 0;
		
			// Seek to the trim start.
			if (startK > 0) mediaExtractor.seekTo(startK * 1000, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
		
			final ByteBuffer dstBuf = ByteBuffer.allocate(maxInputBufferSize);
			final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
			// MediaMuxer must be started only after every addTrack call and the orientation hint,
			// which is why all setup comes first.
			mediaMuxer.start();
			while (!sawEOS) {
				bufferInfo.offset = bufferOffset;
				bufferInfo.size = mediaExtractor.readSampleData(dstBuf, bufferOffset);
				
				// A negative size means no samples remain; the size is reset to 0 and the loop
				// ends.
				final boolean endOfStream = bufferInfo.size < 0;
				if (endOfStream) {
					Timber.d("Saw input EOS.");
					sawEOS = true;
					bufferInfo.size = 0;
				} else {
					bufferInfo.presentationTimeUs = mediaExtractor.getSampleTime();
					//Test if it is over the trim end time
					boolean b = endK > 0 && bufferInfo.presentationTimeUs > (endK * 1000);
					// endK of 0 or less means no end bound; otherwise e.g. endK 5000 stops at the
					// first sample timed after 5,000,000 us, and that sample is not written.
					if (b) {
						Timber.d("The current sample is over the trim end time.");
						sawEOS = true;
					} else {
						bufferInfo.flags = mediaExtractor.getSampleFlags();
						final int trackIndex = mediaExtractor.getSampleTrackIndex();
						// samples of tracks that were not selected have no muxer track
						Integer index = indexMap.get(trackIndex);
						if (index != null)
							mediaMuxer.writeSampleData(index, dstBuf, bufferInfo);
						// Advances after every sample, written or not, so skipped tracks cannot
						// stall the loop.
						mediaExtractor.advance();
					}
				}
			}
			// Finalizes the output; skipped when the loop throws.
			mediaMuxer.stop();
		} catch (final IllegalStateException e) {
			// An IllegalStateException while copying is logged and rethrown, so the caller drops
			// the unfinished output.
			Timber.w(e, "The source video file is malformed");
			throw e;
		} finally {
			// Released on every path, including after a caught or escaping exception.
			mediaMuxer.release();
		}
	}
	//endregion
	
	/** Reads one orientation from a stream through one parser; Glide keeps its own reader private. */
	public interface OrientationReader {
		int getOrientation(ImageHeaderParser parser) throws IOException;
	}
	
	/** Reads one image type from a stream through one parser; Glide keeps its own reader private. */
	public interface TypeReader {
		ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
	}
}