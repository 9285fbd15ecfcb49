/*
 * Base for the video editor's fragments. It sets Material shared-axis transitions, registers a
 * permission requester in onCreate and asks for write-storage access once the view exists. Back
 * presses are routed to navigateUp so that subclasses can override it. Subclasses read the media
 * Uri from the hosting EditVideoActivity and implement onMediaReady. Registration in onCreate
 * always comes before the request in onViewCreated, because the fragment lifecycle calls them in
 * that order.
 */
package com.tools.screenshot.media.editor.video;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zaltaza.library.android.commons.app.BaseFragment;
import com.bumptech.glide.Glide;
import app.resource.ComponentHelpers;
import app.resource.ComponentHost;
import com.google.android.material.transition.MaterialSharedAxis;
import com.tools.screenshot.core.permission.PermissionRequester;
import app.editor.video.EditVideoLoadingObserver;

public abstract class EditVideoFragment extends BaseFragment implements ComponentHost {

    /**
     * Must be set before onCreate, which registers it.
     */
    public PermissionRequester permissionRequester;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle, so the callback is removed together with the view. It is
        // enabled from the start and calls the overridable navigateUp, which CompressVideoFragment
        // replaces.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateUp();
            }
        });
        permissionRequester.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                new EditVideoLoadingObserver(this));
    }

    /**
     * Each editor screen implements this; CompressVideoFragment loads the thumbnail and the video
     * info here.
     */
    public abstract void onMediaReady();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionRequester.attachTo(this);
        // Forward (true) on enter and exit and backward (false) on return and reenter, all along
        // the Z axis.
        setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
        setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
        setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public AppCompatActivity getAppCompatActivity() {
        return ComponentHelpers.getAppCompatActivity(this);
    }

    @Override
    public androidx.activity.result.ActivityResultCaller getRegistryOwner() {
        return ComponentHelpers.getRegistry(this);
    }

    public Uri getMediaUri() {
        // Requires an EditVideoActivity host; any other activity causes a ClassCastException here.
        return ((EditVideoActivity) requireActivity()).mediaUri;
    }

    public void loadThumbnail(ImageView imageView) {
        // Glide ties the request to this fragment's lifecycle.
        Glide.with(this)
                .load(getMediaUri())
                .into(imageView);
    }

    public void navigateUp() {
        app.util.AppUtils.navigateUp(this);
    }

    public void finishActivity() {
        requireActivity().finish();
    }
}
