/*
 * Drives the app's two folder pickers under Robolectric. The scoped-storage test hosts a picker
 * subclass in a bare activity. It waits for the list through waitFor, reads it through rows and
 * adds entries through addFolder's dialog, so each step lets asynchronous list updates land before
 * it asserts. The pre-scoped test reaches the screenshot settings through MainActivityTest's
 * helpers, attaches an absolute-path preference, and plays a permission denial and then a
 * document-tree result. The last test calls the folder-name checks directly.
 */
package com.tools.screenshot.common.preferences.folder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tools.screenshot.R;
import com.tools.screenshot.home.HomeFragment;
import com.tools.screenshot.home.MainActivityTest;
import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;
import com.tools.screenshot.screenshooter.preferences.folder.prescopedstorage.ScreenshotAbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathFragment;
import com.tools.screenshot.common.preferences.folder.scopedstorage.select.SelectRelativeFolderPathViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.BooleanSupplier;

import app.lifecycle2.ViewModelResolver;
import app.screenshot.folder.picker.FolderPicker;
import app.preference.PreferenceStore;
import app.screenshot.main.common.preferences.folder.absolute.AbsoluteFolderPathConsumer;
import app.ui.binding.SettingsBinding;
import app.recycler.listener.Item;
import app.screenshot.folder.settings.select.FolderDialogFactory;
import app.screenshot.folder.settings.select.FolderItem;
import app.screenshot.folder.settings.select.FolderStore;

/** The folder pickers: the scoped-storage one lists, adds, refuses, picks and stores; the one before it picks by path. */
@RunWith(RobolectricTestRunner.class)
public class FolderPickerTest {

    /** The screenshot picker's keys, with its objects built as AppComponent builds them. */
    public static class ScreenshotFolderPicker extends SelectRelativeFolderPathFragment {
        /**
         * Fills the inherited viewModelFactory field at construction, so it is already set when
         * the fragment is added to an activity.
         */
        public ScreenshotFolderPicker() {
            viewModelFactory = new ViewModelResolver();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // Whatever class is asked for, this factory builds a
                    // SelectRelativeFolderPathViewModel over a FolderStore on the application-wide
                    // PreferenceStore, so it serves only requests for that view model.
                    return (T) new SelectRelativeFolderPathViewModel(
                            new FolderStore(PreferenceStore.getOrCreateInstance(requireContext().getApplicationContext())));
                }
            };
        }

        @Override
        public int getTitleResId() {
            return R.string.folder;
        }

        @Override
        public String getPreferenceKey() {
            // The key the chosen folder is written under; the first test reads it back from
            // PreferenceStore after the select menu item.
            return "pref_scar_screenshot_dir";
        }

        @Override
        public String getPathKey() {
            // The root of the listed paths: an added folder appears beneath it, as "Screenshots"
            // becomes "Pictures/Screenshots/" in the first test.
            return "Pictures/";
        }

        @Override
        public String getInitialPath() {
            // Given without a trailing slash, yet the first row the test expects is "Pictures/".
            return "Pictures";
        }
    }

    /**
     * Polls up to 200 times, sleeping 10 ms and then running the tasks queued on the main looper,
     * so background work that posts back gets to finish. The condition is checked before each
     * round, so one already true costs nothing. On timeout it returns quietly and leaves the next
     * assertion to fail.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Turns the adapter into strings, one per item: the path, prefixed by "* " when the item is
     * selected, so a selected Pictures/ becomes "* Pictures/". Every item must be a FolderItem or
     * the cast throws.
     */
    static List<String> rows(ScreenshotFolderPicker picker) {
        List<String> rows = new ArrayList<>();
        for (Item item : picker.adapter.getAllItems()) {
            FolderItem folder = (FolderItem) item;
            rows.add((folder.selected ? "* " : "") + folder.path);
        }
        return rows;
    }

    /**
     * Plays the add-folder flow: the toolbar's add item opens a dialog, the name goes into its
     * text field and the positive button confirms. It relies on that dialog being the latest one
     * shown.
     */
    void addFolder(ScreenshotFolderPicker picker, String name) {
        picker.onMenuItemClick(picker.getBinding().getRoot().<androidx.appcompat.widget.Toolbar>findViewById(R.id.toolbar_top)
                .getMenu().findItem(R.id.menu_item_fragment_select_folder_toolbar_top_add_folder));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.<EditText>findViewById(R.id.dialog_edit_text).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void foldersAreListedAddedPickedAndStored() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so a fragment added next
        // comes up at once.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScreenshotFolderPicker picker = new ScreenshotFolderPicker();
        // commitNow adds the fragment synchronously, so its views and adapter exist by the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();
        // The picker is not hosted by a navigation graph, so a NavController is attached to the
        // content view for Navigation lookups made from the picker's views.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), new NavController(activity));
        // The list fills asynchronously; at first only the initial path is listed, and it is
        // selected.
        waitFor(() -> picker.adapter.getItemCount() > 0);
        assertEquals(List.of("* Pictures/"), rows(picker));
        // The analytics instance's recorded events must include a screen_view whose screen_name is
        // the subclass's simple name.
        assertTrue(FirebaseAnalytics.getInstance(activity).events.stream().anyMatch(event ->
                event.name.equals("screen_view") && "ScreenshotFolderPicker".equals(event.params.getString("screen_name"))));

        addFolder(picker, "Screenshots");
        waitFor(() -> picker.adapter.getItemCount() > 1);
        // The new folder is listed under the root with a trailing slash and takes the selection
        // from Pictures/.
        assertEquals(List.of("Pictures/", "* Pictures/Screenshots/"), rows(picker));

        // ".." is refused: the test waits for a toast and then checks that the list still has only
        // its two rows.
        addFolder(picker, "..");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(2, picker.adapter.getItemCount());

        RecyclerView list = picker.getBinding().getRoot().findViewById(R.id.folders);
        // Robolectric lays nothing out by itself. Measuring and laying the list out at 480 by 800
        // makes it create its row views, so child 0, the Pictures/ row, can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        // Waits until the first row carries the selection marker; by then the selection has moved
        // back from Pictures/Screenshots/.
        waitFor(() -> rows(picker).get(0).startsWith("*"));
        assertEquals(List.of("* Pictures/", "Pictures/Screenshots/"), rows(picker));

        // The select item writes the selected folder, not the one last added, under the preference
        // key; the write is asynchronous, hence the wait.
        picker.onMenuItemClick(picker.getBinding().getRoot().<androidx.appcompat.widget.Toolbar>findViewById(R.id.toolbar_top)
                .getMenu().findItem(R.id.menu_item_fragment_select_folder_toolbar_top_select_folder));
        PreferenceStore store = PreferenceStore.getOrCreateInstance(activity.getApplicationContext());
        waitFor(() -> store.contains("pref_scar_screenshot_dir"));
        assertEquals("Pictures/", store.getString("pref_scar_screenshot_dir", null));
    }

    @Test
    public void absolutePickerAsksForStorageWhenRefusedAndStoresAndShowsThePickedFolder() {
        // Clears the PreferenceStore singleton so it is rebuilt for this test's application rather
        // than left over from an earlier test.
        PreferenceStore.instance = null;
        HomeFragment home = MainActivityTest.home(MainActivityTest.openMainScreen());
        ((SettingsBinding) home.getBinding()).valueText.performClick();
        // settle(() -> false) runs its full 200 rounds so the tap on the value text has finished
        // navigating to the screenshot settings.
        MainActivityTest.settle(() -> false);
        ScreenshotSettingsFragment settings =
                (ScreenshotSettingsFragment) home.getParentFragmentManager().getPrimaryNavigationFragment();
        // Before scoped storage the screen's preferences hold the absolute folder, wired so.
        ScreenshotAbsoluteFolderPathPreference folder =
                new ScreenshotAbsoluteFolderPathPreference(settings.requireContext());
        settings.getPreferenceScreen().addPreference(folder);
        // The clicks below go through the handling this consumer attaches to the preference on the
        // settings fragment.
        new AbsoluteFolderPathConsumer(settings).accept(folder);

        // Without storage access a tap asks for it.
        shadowOf(settings.requireActivity().getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        folder.onClick();
        MainActivityTest.settle(() -> false);
        ShadowActivity.PermissionsRequest asked = shadowOf(settings.requireActivity()).getLastRequestedPermission();
        // Exactly one permission, write access to external storage, is expected in the request.
        assertEquals(List.of(Manifest.permission.WRITE_EXTERNAL_STORAGE), List.of(asked.requestedPermissions));

        // With it, the system's folder chooser opens; its answer is stored and shown.
        shadowOf(settings.requireActivity().getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        folder.onClick();
        // getNextStartedActivityForResult consumes the recorded start, so a later call sees only
        // newer ones.
        Intent chooser = shadowOf(settings.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, chooser.getAction());
        // The chooser's answer is handed straight to the fragment: a tree URI on the
        // external-storage documents authority with document id "primary:Pictures/Shots".
        settings.onActivityResult(306, Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildTreeDocumentUri(
                "com.android.externalstorage.documents", "primary:Pictures/Shots")));
        // The expected value is an absolute path: the external storage directory joined with the
        // part after "primary:".
        String path = new File(Environment.getExternalStorageDirectory(), "Pictures/Shots").getPath();
        // Waits until the summary shows the path, because storing and showing happen after the
        // result is handled.
        MainActivityTest.settle(() -> path.equals(String.valueOf(folder.getSummary())));
        // The path is stored under "screenshot.output.dir", a different key from the one the
        // relative picker writes.
        assertEquals(path, PreferenceStore.getInstance(settings.requireContext()).getString("screenshot.output.dir", null));
        assertEquals(path, folder.getSummary().toString());

        // A cancelled chooser picks nothing.
        assertEquals(Optional.empty(), ((FolderPicker) settings.pickFolderViewModel.delegate)
                .parseResult(Activity.RESULT_CANCELED, null));
    }

    @Test
    public void folderNamesThatStorageForbidsAreRefused() {
        // A name made only of whitespace is refused.
        assertEquals(false, FolderDialogFactory.isValidName(" "));
        // A colon anywhere in the name is refused, while inner spaces and digits, as in the next
        // line, are accepted.
        assertEquals(false, FolderDialogFactory.isValidName("a:b"));
        assertEquals(true, FolderDialogFactory.isValidName("Screenshots 2"));
        // As an input filter it drops the slash from the typed text "a/b" over its full range 0 to
        // 3, leaving "ab"; a null destination is accepted here.
        assertEquals("ab", new FolderDialogFactory.FolderNameFilter().filter("a/b", 0, 3, null, 0, 0).toString());
    }
}
