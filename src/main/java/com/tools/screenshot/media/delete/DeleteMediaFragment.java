/*
 * Runs a non-cancelable dialog that deletes a list of media URIs and shows its progress. A caller
 * opens it with navigateToDelete, which packs the URIs as strings under "mediaUris". u1 reads them
 * back into args and resolves the DeleteMediaViewModel. J1 sets up the progress row and asks the
 * view model to delete the parsed URIs. showIndex then updates the row as items are processed, and
 * showMediaUris publishes the deleted URIs under "deletion_result". The binding exists only from
 * x1 to y1, and every view update goes through it.
 */
package com.tools.screenshot.media.delete;

import app.delete.*;
import timber.log.Timber;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import app.resource.ComponentHelpers;
import platform.navigation.NavigationHelper;
import app.lifecycle2.ViewModelResolver;
import com.tools.screenshot.R;
import app.ui.binding.ProgressRowBinding;

import androidx.activity.result.ActivityResultCaller;
import app.util.AppUtils;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class DeleteMediaFragment extends Hilt_DeleteMediaFragment implements DeleteMediaView {

    public static final int NO_REQUEST = 0;

    @Inject
    public ViewModelResolver viewModelFactory;

    public ProgressRowBinding binding;
    public DeleteMediaViewModel viewModel;
    public DeleteMediaFragmentArgs args;

    /**
     * The list must be non-null. Each Uri is stored as its string form because the bundle holds a
     * string array, and J1 parses the strings back. For example, two URIs become a two-element
     * array under "mediaUris". actionId selects the navigation action that is performed with this
     * bundle.
     */
    public static void navigateToDelete(Fragment hostFragment, int actionId, List<Uri> uris) {
        String[] strings = uris.stream().map(Uri::toString).toArray(String[]::new);
        HashMap<String, Object> arguments = new HashMap<>();
        if (strings == null) {
            throw new IllegalArgumentException("Argument \"mediaUris\" is marked as non-null but was passed a null value.");
        }
        arguments.put("mediaUris", strings);
        HashMap<String, Object> navigationArguments = new HashMap<>();
        navigationArguments.putAll(arguments);
        Bundle bundle = new Bundle();
        if (navigationArguments.containsKey("mediaUris")) {
            bundle.putStringArray("mediaUris", (String[]) navigationArguments.get("mediaUris"));
        }
        NavHostFragment.findNavController(hostFragment).navigate(actionId, bundle);
    }

    /**
     * Looks up the five child views in a fixed order, moving missingId forward before each lookup
     * so the exception names the first view that is absent. For example, if text_max is missing,
     * the message carries the text_max resource name. The root is cast directly, so the layout's
     * root must be a ConstraintLayout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delete_media, null, false);
        int missingId = R.id.cancel_deletion;
        MaterialButton cancelDeletion = (MaterialButton) view.findViewById(R.id.cancel_deletion);
        if (cancelDeletion != null) {
            missingId = R.id.progress_bar_delete_media;
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_delete_media);
            if (progressBar != null) {
                missingId = R.id.text_delete;
                MaterialTextView textDelete = (MaterialTextView) view.findViewById(R.id.text_delete);
                if (textDelete != null) {
                    missingId = R.id.text_max;
                    MaterialTextView textMax = (MaterialTextView) view.findViewById(R.id.text_max);
                    if (textMax != null) {
                        missingId = R.id.text_min;
                        MaterialTextView textMin = (MaterialTextView) view.findViewById(R.id.text_min);
                        if (textMin != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ProgressRowBinding(root, cancelDeletion, progressBar, textDelete, textMax, textMin);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void dismissDialog() {
        Optional.ofNullable(getDialog()).ifPresent(CancelableDialogConsumer.INSTANCE);
        AppUtils.navigateUp(this);
    }

    /**
     * Rebuilds args from the argument bundle and fails when "mediaUris" is absent or null. The
     * view model is resolved before refresh runs, so getViewModel no longer returns null at that
     * point.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = requireArguments();
        DeleteMediaFragmentArgs fragmentArgs = new DeleteMediaFragmentArgs();
        arguments.setClassLoader(DeleteMediaFragmentArgs.class.getClassLoader());
        if (!arguments.containsKey("mediaUris")) {
            throw new IllegalArgumentException("Required argument \"mediaUris\" is missing and does not have an android:defaultValue");
        }
        String[] mediaUris = arguments.getStringArray("mediaUris");
        if (mediaUris == null) {
            throw new IllegalArgumentException("Argument \"mediaUris\" is marked as non-null but was passed a null value.");
        }
        fragmentArgs.values.put("mediaUris", mediaUris);
        args = fragmentArgs;
        Timber.d("uris to delete: %d", args.getMediaUris().length);
        viewModel = viewModelFactory.getViewModel(this, DeleteMediaViewModel.class);
        refresh();
    }

    /**
     * The URI count from args sets both the progress maximum and the title. With four URIs the bar
     * runs from 0 to 4 and the title reads "4". Deletion is started last, after the views and the
     * button listener are in place.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppUtils.logScreenView(this);
        binding.progressBar.setMax(args.getMediaUris().length);
        binding.titleText.setText(String.valueOf(args.getMediaUris().length));
        binding.retryButton.setOnClickListener(new DeleteButtonListener(this));
        viewModel.deleteUris(Arrays.stream(args.getMediaUris()).map(Uri::parse).collect(Collectors.toList()));
    }

    /**
     * The dialog is made non-cancelable, so back presses and outside touches do not dismiss it
     * while deletion runs.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * The binding is dropped here, so showIndex and the other view updates must not run after this
     * point.
     */
    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public DeleteMediaViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public ActivityResultCaller getRegistryOwner() {
        return ComponentHelpers.getRegistry(this);
    }

    @Override
    public AppCompatActivity getAppCompatActivity() {
        return ComponentHelpers.getAppCompatActivity(this);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void refresh() {
        app.delete.DeleteFragmentHelper.loadMedia(this);
    }

    /**
     * Called with a running count. A value of 2 moves the bar to 2 out of the maximum set in J1
     * and sets the subtitle to "2".
     */
    @Override
    public void showIndex(int index) {
        binding.progressBar.setProgress(index);
        binding.subtitleText.setText(String.valueOf(index));
    }

    /**
     * Copies the URIs into an ArrayList so the bundle can store them as a parcelable list. It
     * passes that bundle with the key "deletion_result" to X0().e0, then calls f_2.P.
     */
    @Override
    public void showMediaUris(Collection<Uri> uris) {
        Bundle result = new Bundle();
        result.putParcelableArrayList("deletedUris", new ArrayList<>(uris));
        getParentFragmentManager().setFragmentResult("deletion_result", result);
        AppUtils.navigateUp(this);
    }
}
