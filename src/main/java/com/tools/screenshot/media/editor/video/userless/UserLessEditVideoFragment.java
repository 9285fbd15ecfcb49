/*
 * Base fragment for video edits that are driven by an AsyncVideoExtractor subclass. u1 resolves
 * the view model from the class returned by getViewModelClass, x1 builds the binding and y1 clears
 * it, so binding is only usable between x1 and y1. When the media is ready, onMediaReady shows a
 * thumbnail and runs the extractor's extractBlocking as a task. On success the output Uri is
 * handed back through X0().e0, and success, failure and finishActivity all end with
 * c.e0.f_2.P(this).
 */
package com.tools.screenshot.media.editor.video.userless;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.EditVideoFragment;

import app.lifecycle2.ViewModelResolver;
import app.view.text.ResourceTextSource;
import app.ui.binding.ToolbarImageBinding;
import app.media.editor.video.task.AsyncVideoExtractor;
import app.media.editor.video.task.EditVideoClickListener;
import app.media.editor.video.task.ExtractResultCallback;
import app.media.editor.video.task.ExtractorView;

import javax.inject.Inject;

public abstract class UserLessEditVideoFragment extends EditVideoFragment implements ExtractorView {

    @Inject
    public ViewModelResolver viewModelFactory;
    /**
     * Set in u1 and null before that, so getViewModel and onMediaReady depend on u1 having already
     * run.
     */
    public AsyncVideoExtractor viewModel;
    public ToolbarImageBinding binding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Navigation clicks go to an EditVideoClickListener holding this fragment; binding must
        // already have been set by x1 at this point.
        binding.toolbar.setNavigationOnClickListener(new EditVideoClickListener(this));
    }

    @Override
    public void onFailure() {
        // The failure path passes the unknown_error_message text to c.e0.f_2.c0 with the
        // application context before the same P call used on success.
        app.util.AppUtils.showLongToast(requireContext().getApplicationContext(), new ResourceTextSource(R.string.unknown_error_message));
        app.util.AppUtils.navigateUp(this);
    }

    @Override
    public void navigateUp() {
    }

    @Override
    public void onSuccess(@NonNull Uri uri) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("editedVideoUri", uri);
        // The key "editVideoResult" and the "editedVideoUri" entry above must match whatever reads
        // this result back.
        getParentFragmentManager().setFragmentResult("editVideoResult", bundle);
        app.util.AppUtils.navigateUp(this);
    }

    @Override
    public void finishActivity() {
        app.util.AppUtils.navigateUp(this);
    }

    @NonNull
    public abstract Class<? extends AsyncVideoExtractor> getViewModelClass();

    @Override
    public void onMediaReady() {
        loadThumbnail(binding.imageView);
        getViewModel().observe(this);
        // The extractor and Uri are read into locals, so the lambda uses these fixed values rather
        // than reading fields when the task runs.
        AsyncVideoExtractor extractor = getViewModel();
        Uri uri = getMediaUri();
        // Run the extraction as a task and hand its result to the callback on the given executor.
        app.tasks.Task.callBackground(() -> extractor.extractBlocking(uri)).continueWith(new ExtractResultCallback(extractor), app.tasks.Task.executorService, null);
    }

    @NonNull
    public AsyncVideoExtractor getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // getViewModelClass is abstract, so the subclass chooses which extractor runs, and every
        // later step uses this one instance.
        viewModel = viewModelFactory.getViewModel(this, getViewModelClass());
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The binding is built by hand: each required view is looked up in turn, and i keeps the
        // id of the last one tried so that a missing view can be named in the exception.
        View view = layoutInflater.inflate(R.layout.fragment_mute_video, viewGroup, false);
        int i = R.id.mute_video_progress;
        ProgressBar progressBar = (ProgressBar) view.findViewById(i);
        if (progressBar != null) {
            i = R.id.toolbar;
            Toolbar toolbar = (Toolbar) view.findViewById(i);
            if (toolbar != null) {
                i = R.id.video_frame;
                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(i);
                if (appCompatImageView != null) {
                    // The root of fragment_mute_video is cast to ConstraintLayout, so any other
                    // root type would throw ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ToolbarImageBinding(root, progressBar, toolbar, appCompatImageView);
                    return root;
                }
            }
        }
        // Example: if the progress bar is found but R.id.toolbar is not, i still holds
        // R.id.toolbar, and its resource name goes into the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.y1, so the fragment holds no views afterwards, and any later use of
        // binding would throw NullPointerException.
        binding = null;
        super.onDestroyView();
    }
}
