package com.tools.screenshot.media.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.home.MainActivityTest;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.editor.video.EditVideoIntentFunction;

/** The video editor, opened as the saved recording's notification opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.App.class)
public class VideoEditorTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void editorListsItsToolsAndHandsAnEditedVideoToTheShareScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Uri video = Uri.parse("content://media/external/video/media/1");
        Intent edit = (Intent) new EditVideoIntentFunction(app, video).apply(video);
        EditVideoActivity activity = Robolectric.buildActivity(EditVideoActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        EditVideoOptionsFragment options = (EditVideoOptionsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        RecyclerView list = options.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> tools = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            tools.add(((TextView) list.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        assertEquals(List.of("Trim", "Extract frame", "Mute", "Compress", "Extract audio"), tools);

        // An editor's result goes on to the share screen.
        Bundle result = new Bundle();
        result.putParcelable("editedVideoUri", video);
        options.getParentFragmentManager().setFragmentResult("editVideoResult", result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.shareMediaFragment2, host.getNavController().getCurrentDestination().getId());

        options.navigateUp();
        assertTrue(activity.isFinishing());
    }
}
