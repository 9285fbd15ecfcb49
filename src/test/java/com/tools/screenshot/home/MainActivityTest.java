/*
 * Exercises the app from MainActivity outward under Robolectric. settle is the shared wait: it
 * idles the main looper in rounds until a condition holds, and with () -> false it lets everything
 * pending finish. openMainScreen builds MainActivity with storage granted and returns the
 * MainFragment the nav host ends on, and home finds the HomeFragment inside it, so these tests and
 * FolderPickerTest can start from the home screen. Several tests clear PreferenceStore's static
 * instance first. The tests that run under FakeStoreApp share its static update manager and review
 * counter.
 */
package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.gson.Gson;
import com.tools.screenshot.FakeStoreApp;
import com.tools.screenshot.R;
import com.tools.screenshot.databinding.FragmentMainBinding;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.settings.SettingsActivity;
import com.tools.screenshot.permission.storage.RequestStoragePermissionFragment;
import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.inject.capture.CaptureServiceStarter;
import app.preference.PreferenceStore;
import app.ui.binding.SettingsBinding;
import com.tools.screenshot.media.share.ShareMediaFragment;
import com.tools.screenshot.screenrecorder.settings.ScreenRecorderSettingsFragment;
import modules.app.main.update.ui.UpdateEvent;
import modules.app.main.update.ui.UpdateStatus;

/** Opening the app: MainActivity, its nav host's first screen and its update view model. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    @Config(application = FakeStoreApp.class)
    public void openingTheAppShowsTheStorageScreenAndHandsUpdateResultsOn() {
        // Marks an update as available for a flexible flow on the store's update manager before
        // the activity is built.
        FakeStoreApp.updateManager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Storage is not granted in this test, so the nav host's first screen is the storage
        // request rather than the main screen.
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_main_activity);
        assertTrue(navHost.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof RequestStoragePermissionFragment);

        // Binding, as the home screen does, posts the update type that the store allows.
        AppUpdateHandlerViewModel viewModel = activity.appUpdateViewModel;
        // bind takes null arguments here; it posts an UpdateEvent to observerLiveData, which the
        // next line waits for.
        viewModel.bind(null, null);
        settle(() -> viewModel.observerLiveData.getValue() != null);
        assertEquals(UpdateStatus.FLEXIBLE_UPDATE_AVAILABLE, ((UpdateEvent) viewModel.observerLiveData.getValue()).status);

        // The update flow's result comes back to the activity under its request code.
        activity.onActivityResult(301, Activity.RESULT_CANCELED, null);
        // Idling runs what the cancelled result posted, after which the live data holds
        // USER_REJECTED.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UpdateStatus.USER_REJECTED, ((UpdateEvent) viewModel.observerLiveData.getValue()).status);
    }

    /**
     * Runs up to 200 rounds of idling the main looper and sleeping 5 ms until done holds, so a
     * full run takes about a second of real time. With () -> false it always runs all 200 rounds,
     * which callers use to let pending work finish. It returns without failing on timeout.
     */
    public static void settle(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A last idle runs even when done held from the start, so tasks posted by the work that
        // satisfied it also run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the app with storage granted: the storage screen goes straight on to the main screen. */
    public static MainFragment openMainScreen() {
        // The grant must come before the activity is built, so the storage screen finds access
        // already given and moves on.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_main_activity);
        settle(() -> false);
        // The cast fails if navigation has not reached the main screen by the end of settle.
        return (MainFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The home screen sits one level deeper: the MainFragment's child container holds a nav host,
     * whose primary navigation fragment is the HomeFragment.
     */
    public static HomeFragment home(MainFragment main) {
        return (HomeFragment) main.getChildFragmentManager().findFragmentById(R.id.fragment_container_main_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void grantedStorageOpensTheMainScreenWithDrawerAndHome() {
        MainFragment main = openMainScreen();
        FragmentMainBinding binding = (FragmentMainBinding) main.getBinding();
        assertEquals(main.getString(R.string.app_name), binding.content.toolbarTop.getTitle().toString());
        // getNavController returns an Optional here, unwrapped with get().
        assertEquals(R.id.homeFragment, main.getNavController().get().getCurrentDestination().getId());

        // The toolbar's icon opens the drawer, whose header shows the version.
        TextView version = binding.navView.getHeaderView(0).findViewById(R.id.text_app_version);
        assertEquals(app.util.AppUtils.getVersionName(main.requireContext()), version.getText().toString());
        // The toolbar's navigation icon is an ImageButton child; clicking every such child reaches
        // it without depending on its index.
        for (int i = 0; i < binding.content.toolbarTop.getChildCount(); i++) {
            if (binding.content.toolbarTop.getChildAt(i) instanceof android.widget.ImageButton) {
                binding.content.toolbarTop.getChildAt(i).performClick();
            }
        }
        // The drawer slides open over time. Each of 50 steps advances the looper by 20 ms, one
        // second in all, and then calls computeScroll so the slide moves on.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            binding.drawerLayout.computeScroll();
        }
        assertTrue(binding.drawerLayout.isDrawerOpen(Gravity.START));

        // Its settings item opens the app settings and closes the drawer.
        assertTrue(main.navigationDrawerPresenter.onNavigationItemSelected(binding.navView.getMenu().findItem(R.id.nav_settings)));
        // getNextStartedActivity consumes the settings start, so the next call sees the social
        // item's.
        Intent settings = shadowOf(main.requireActivity()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // A social item opens its page outside the app.
        main.navigationDrawerPresenter.onNavigationItemSelected(binding.navView.getMenu().findItem(R.id.nav_twitter));
        // The social item is expected to open with ACTION_VIEW rather than a screen of the app.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main.requireActivity()).getNextStartedActivity().getAction());
    }

    @Test
    public void mainScreenAsksForConsentStoresItAndShowsTheForm() {
        android.content.SharedPreferences preferences = androidx.preference.PreferenceManager
                .getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());
        // The stored consent starts absent, as the default preferences of a fresh test application
        // are empty.
        assertEquals(null, preferences.getString("prefConsentV2", null));
        openMainScreen();
        // Unknown consent is required in the EEA: the form is shown, and the choice it closes with stored.
        settle(() -> preferences.getString("prefConsentV2", "").contains("OBTAINED"));
        // The stored value is JSON, which Gson reads back into a Consent.
        app.consent.Consent consent = new Gson().fromJson(preferences.getString("prefConsentV2", null), app.consent.Consent.class);
        // The test expects the form to close with consent obtained, non-personalized.
        assertEquals(app.consent.ConsentStatus.OBTAINED, consent.status);
        assertEquals(app.consent.ConsentType.NON_PERSONALIZED, consent.type);
    }

    @Test
    public void homeStartsCaptureAndKeepsItsCardsInStep() {
        PreferenceStore.instance = null;
        HomeFragment home = home(openMainScreen());
        SettingsBinding binding = (SettingsBinding) home.getBinding();
        Application app = ApplicationProvider.getApplicationContext();
        // The store can't be asked from here: no update card.
        assertEquals(android.view.View.GONE, binding.firstCard.getVisibility());

        // The capture button starts the capture service while it is not running...
        PreferenceStore.getInstance(app).putBoolean("prefCaptureServiceRunStatus", false);
        // The button's label follows the stored run status, so writing false is enough to make it
        // read start_service.
        settle(() -> binding.fab.getText().toString().equals(app.getString(R.string.start_service)));
        binding.fab.performClick();
        // peekNextStartedService waits without consuming; getNextStartedService then takes the
        // start off the queue so the stop request below is seen alone.
        settle(() -> shadowOf(app).peekNextStartedService() != null);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(CaptureServiceStarter.CAPTURE_SERVICE, start.getComponent().getClassName());
        // A plain start carries no action, unlike the stop request's ACTION_EXIT.
        assertEquals(null, start.getAction());
        // ...and once the service runs, it shows stop and asks the service to exit.
        PreferenceStore.getInstance(app).putBoolean("prefCaptureServiceRunStatus", true);
        settle(() -> binding.fab.getText().toString().equals(app.getString(R.string.stop_service)));
        assertEquals(app.getString(R.string.stop_service), binding.fab.getText().toString());
        binding.fab.performClick();
        settle(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals("ACTION_EXIT", shadowOf(app).getNextStartedService().getAction());

        // The sticky switch stores its flag and posts the notification whose tap toggles the service.
        android.app.NotificationManager notifications = app.getSystemService(android.app.NotificationManager.class);
        binding.switchView.performClick();
        // The sticky notification is looked up by its id, 104, which is also used below to see it
        // cancelled.
        settle(() -> shadowOf(notifications).getNotification(104) != null);
        android.app.Notification sticky = shadowOf(notifications).getNotification(104);
        // FLAG_ONGOING_EVENT keeps the notification from being swiped away.
        assertTrue((sticky.flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0);
        // The intent saved in the notification's content PendingIntent is launched by hand, as a
        // tap would; the handler activity is then expected to start the capture service.
        Intent tap = shadowOf(sticky.contentIntent).getSavedIntent();
        Robolectric.buildActivity(com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity.class, tap).setup();
        settle(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(CaptureServiceStarter.CAPTURE_SERVICE, shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Off cancels it.
        binding.switchView.performClick();
        // A second switch click cancels the notification under the same id.
        settle(() -> shadowOf(notifications).getNotification(104) == null);
        assertEquals(null, shadowOf(notifications).getNotification(104));

        // Without overlay permission the card shows; dismissing hides it for good.
        settle(() -> binding.thirdCard.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, binding.thirdCard.getVisibility());
        // The card's second button opens the system overlay page for a result; its first button
        // dismisses the card.
        binding.secondButton.performClick();
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(home.requireActivity()).getNextStartedActivityForResult().intent.getAction());
        binding.firstButton.performClick();
        assertEquals(android.view.View.GONE, binding.thirdCard.getVisibility());

        // The floating button card opens its customization screen.
        binding.footerLayout.performClick();
        // The customization screen is started for a result; building it from that same intent runs
        // it as launched.
        Intent customize = shadowOf(home.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(CustomizeFloatingButtonActivity.class.getName(), customize.getComponent().getClassName());
        CustomizeFloatingButtonActivity sizes = Robolectric.buildActivity(CustomizeFloatingButtonActivity.class, customize).setup().get();
        ((android.widget.SeekBar) sizes.findViewById(R.id.seek_bar_size)).setProgress(52);
        // The stored size is not the raw progress: setting 52 is expected to store 100 under the
        // size preference's key.
        assertEquals(100, PreferenceStore.getInstance(sizes).getInt(
                com.tools.screenshot.service.trigger.floating.FloatingButtonSizePreference.KEY, 0));
    }

    @Test
    public void screenshotSettingsOpenFromHomeAndStoreEachSetting() {
        // The store is one per process; this test's application has preferences of its own.
        PreferenceStore.instance = null;
        // With no vibrator reported, the vibration preference is left off the screen, as asserted
        // below.
        org.robolectric.shadows.ShadowVibrator vibrator = shadowOf((android.os.Vibrator)
                ApplicationProvider.getApplicationContext().getSystemService(android.content.Context.VIBRATOR_SERVICE));
        vibrator.setHasVibrator(false);
        HomeFragment home = home(openMainScreen());
        ((SettingsBinding) home.getBinding()).valueText.performClick();
        settle(() -> false);
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(home);
        assertEquals(R.id.screenshotSettingsFragment, navController.getCurrentDestination().getId());
        com.tools.screenshot.screenshooter.ScreenshotSettingsFragment settings = (com.tools.screenshot.screenshooter.ScreenshotSettingsFragment)
                home.getParentFragmentManager().getPrimaryNavigationFragment();

        // The shutter sound: with the ringer, stored and shown.
        androidx.preference.ListPreference sound = settings.findPreference("pref_play_sound_on_screenshot_v2");
        // callChangeListener asks the change listener first, as a user's choice would. The value
        // is set only if the listener accepts it, so a refusal shows up as the store check
        // failing.
        if (sound.callChangeListener("2")) {
            sound.setValue("2");
        }
        // The choice lands in PreferenceStore, read back with "0" as the default so a missing
        // value fails.
        assertEquals("2", PreferenceStore.getInstance(settings.requireContext()).getString("pref_play_sound_on_screenshot_v2", "0"));
        // For "2" the summary reads follow_device_setting.
        assertEquals(settings.getString(R.string.follow_device_setting), sound.getSummary().toString());
        // Without a vibrator there is nothing to set.
        assertEquals(null, settings.findPreference("prefVibrateOnScreenshotV2"));

        // The folder opens the folder screen; a folder chosen there shows on return.
        androidx.preference.Preference folder = settings.findPreference("pref_scar_screenshot_dir");
        folder.performClick();
        settle(() -> false);
        // The folder row navigates to the folder screen rather than opening a dialog.
        assertEquals(R.id.enterScreenshotFolderFragment, navController.getCurrentDestination().getId());
        // Writing the store directly, as the folder screen would, is enough: the summary follows
        // the stored value even while the settings screen is not in front.
        PreferenceStore.getInstance(settings.requireContext()).putString("pref_scar_screenshot_dir", "Pictures/Mine/");
        settle(() -> false);
        assertEquals("Pictures/Mine/", folder.getSummary().toString());
    }

    @Test
    public void recorderSettingsAskToDrawTheCountdownAndStoreEachSetting() {
        PreferenceStore.instance = null;
        HomeFragment home = home(openMainScreen());
        ((SettingsBinding) home.getBinding()).subtitleText.performClick();
        settle(() -> false);
        ScreenRecorderSettingsFragment settings = (ScreenRecorderSettingsFragment) home.getParentFragmentManager().getPrimaryNavigationFragment();
        // The recorder settings are read from the default shared preferences, not through
        // PreferenceStore.
        android.content.SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(settings.requireContext());

        androidx.preference.TwoStatePreference audio = settings.findPreference("pref_key_rec_ext_audio");
        // One click is expected to leave the external-audio flag false. It is read with true as
        // the default, so an unwritten flag fails.
        audio.performClick();
        assertEquals(false, preferences.getBoolean("pref_key_rec_ext_audio", true));
        // Fewer than two qualities on this device: there is nothing to choose.
        assertEquals(null, settings.findPreference("pref_key_screen_rec_quality"));

        // A countdown needs drawing over other apps: the system page is asked, and the answer shown.
        settings.findPreference("pref_key_countdown_duration").performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Clicking list item 5 is expected to store "5" and, because a countdown draws over other
        // apps, to open the overlay permission page for a result.
        shadowOf(dialog.getListView()).performItemClick(5);
        assertEquals("5", preferences.getString("pref_key_countdown_duration", "3"));
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(settings.requireActivity()).getNextStartedActivityForResult().intent.getAction());
        // Overlays are allowed before the result arrives, so handling it finds the permission
        // given and the summary shows 5 seconds.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        settings.onActivityResult(202, Activity.RESULT_OK, null);
        settle(() -> false);
        assertEquals(settings.getString(R.string.n_seconds, "5"), settings.findPreference("pref_key_countdown_duration").getSummary().toString());

        // A folder picked on the folder screen shows in its row on return.
        androidx.preference.Preference folder = settings.getRelativeFolderPathPreference();
        folder.performClick();
        settle(() -> false);
        // The key comes from the preference itself, so the test uses whatever key the recorder
        // keeps its folder under.
        PreferenceStore.getInstance(settings.requireContext()).putString(folder.getKey(), "Movies/Clips/");
        androidx.fragment.app.FragmentActivity activity = settings.requireActivity();
        // Back from the folder screen returns to the recorder settings, whose folder row must now
        // show the stored folder.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> false);
        assertEquals(R.id.screenRecorderSettingsFragment2, NavHostFragment.findNavController(home).getCurrentDestination().getId());
        assertEquals("Movies/Clips/", folder.getSummary().toString());
        // Back from the settings returns home, and the app stays open.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> false);
        assertEquals(R.id.homeFragment, NavHostFragment.findNavController(home).getCurrentDestination().getId());
        // Going back from the settings must only pop to home, not finish the activity.
        assertTrue(!activity.isFinishing());
    }

    @Test
    @Config(application = FakeStoreApp.class)
    public void shareScreenSharesTheMediaThenAsksForAReview() {
        MainActivity activity = (MainActivity) openMainScreen().requireActivity();
        android.net.Uri image = android.net.Uri.parse("content://media/external/images/media/1");
        // The share screen's arguments: the media type, and the media URI as a string, turned into
        // a bundle by ShareMediaFragmentArgs.
        java.util.HashMap<String, Object> arguments = new java.util.HashMap<>();
        arguments.put("mediaType", com.tools.screenshot.model.MediaType.IMAGE);
        arguments.put("mediaUri", image.toString());
        ShareMediaFragment share = new ShareMediaFragment();
        share.setArguments(new app.media.share.ShareMediaFragmentArgs(arguments, null).toBundle());
        // The share screen is added directly over the activity's content instead of being
        // navigated to.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, share).commitNow();
        settle(() -> false);

        // reviewsAsked is static on FakeStoreApp, so it is zeroed before the share to count only
        // this one.
        FakeStoreApp.reviewsAsked = 0;
        share.binding.actionButton.performClick();
        // The send is started for a result, and that result's arrival is what leads to the review.
        Intent send = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(image, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/*", send.getType());
        // Once shared, the store is asked for the review flow.
        shadowOf(activity).receiveResult(send, Activity.RESULT_OK, null);
        // After receiveResult delivers OK for the send intent, the review is expected to be asked
        // for exactly once.
        settle(() -> FakeStoreApp.reviewsAsked > 0);
        assertEquals(1, FakeStoreApp.reviewsAsked);
    }

    @Test
    public void bulkDeleteRemovesEachMediaAndReportsThem() {
        // Registers Robolectric's fake media provider under the MediaStore authority, so the
        // inserts, deletes and queries below work on real rows.
        Robolectric.setupContentProvider(org.robolectric.fakes.FakeMediaProvider.class, android.provider.MediaStore.AUTHORITY);
        MainActivity activity = (MainActivity) openMainScreen().requireActivity();
        java.util.List<android.net.Uri> images = new java.util.ArrayList<>();
        // Two images are inserted, each row named only by its display name; the returned URIs are
        // what the dialog is given to delete.
        for (String name : new String[]{"SCAR_Screenshot_1.jpg", "SCAR_Screenshot_2.jpg"}) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name);
            images.add(activity.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
        }
        java.util.List<android.net.Uri> reported = new java.util.ArrayList<>();
        // Collects the URIs the delete screen reports under the "deletion_result" key, from its
        // "deletedUris" list.
        activity.getSupportFragmentManager().setFragmentResultListener("deletion_result", activity,
                (key, result) -> reported.addAll(result.getParcelableArrayList("deletedUris")));
        com.tools.screenshot.media.delete.DeleteMediaFragment delete = new com.tools.screenshot.media.delete.DeleteMediaFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArray("mediaUris", new String[]{images.get(0).toString(), images.get(1).toString()});
        delete.setArguments(arguments);
        // Showing the dialog starts the deletion; the test then waits until the report arrives.
        delete.show(activity.getSupportFragmentManager(), "delete");
        settle(() -> !reported.isEmpty());

        // Both images are reported, in the order given, and the provider has no images left.
        assertEquals(images, reported);
        try (android.database.Cursor left = activity.getContentResolver().query(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(0, left.getCount());
        }
    }

    @Test
    @Config(application = FakeStoreApp.class)
    public void homeUpdateCardOffersTheUpdate() {
        HomeFragment home = home(openMainScreen());
        SettingsBinding binding = (SettingsBinding) home.getBinding();
        // Until an update is prepared, the update card stays hidden.
        assertEquals(android.view.View.GONE, binding.firstCard.getVisibility());

        FakeStoreApp.updateManager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        home.appUpdateViewModel.bind(null, null);
        settle(() -> binding.firstCard.getVisibility() == android.view.View.VISIBLE);
        // The title is the second entry of the update status messages, the one expected for an
        // available update.
        assertEquals(home.getResources().getStringArray(R.array.app_update_status_messages)[1],
                binding.titleText.getText().toString());

        // The card's third button starts the update flow, which shows the store's confirmation
        // dialog; settle waits until it is visible.
        binding.thirdButton.performClick();
        settle(FakeStoreApp.updateManager::isConfirmationDialogVisible);
        assertTrue(FakeStoreApp.updateManager.isConfirmationDialogVisible());
    }
}
