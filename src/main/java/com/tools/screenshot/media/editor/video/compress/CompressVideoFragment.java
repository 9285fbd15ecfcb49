/*
 * Screen that shows a video's thumbnail, size and dimensions, lets the user pick a target
 * resolution and quality, and runs one compression through CompressVideoViewModel. Views are bound
 * by hand in onCreateView, and listeners are wired in onViewCreated. The view model is observed
 * there with this fragment as the CompressVideoView, whose methods show options, progress, errors
 * or the result. The view model's started flag decides whether leaving asks for confirmation and
 * whether the loading state is shown again when the view is rebuilt. binding is non-null only
 * between onCreateView and onDestroyView.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.transition.TransitionManager;

import com.tools.screenshot.model.MediaType;
import app.view.text.ResourceTextSource;
import com.commons.media.core.arch.navigation.NavigationHelper;
import app.lifecycle2.ViewModelResolver;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;
import com.tools.screenshot.databinding.FragmentCompressVideoBinding;
import app.mergeddata.ActivityLifecycleWrapper;
import app.media.share.ShareMediaFragmentArgs;
import app.editor.video.compress.*;


import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

public class CompressVideoFragment extends Hilt_CompressVideoFragment implements CompressVideoView {

    /**
     * Must be injected before onCreate, which uses it to obtain the view model.
     */
    public ViewModelResolver viewModelFactory;
    /**
     * Obtained once in onCreate and shared by every view callback below.
     */
    public CompressVideoViewModel viewModel;
    public FragmentCompressVideoBinding binding;
    public static final int defaultValue = 0;
    /** The units of a byte count, each a thousand times the one before. */
    public static final String[] SIZE_UNITS = {"B", "kB", "MB", "GB", "TB"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = viewModelFactory.getViewModel(this, CompressVideoViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compress_video, container, false);
        // Every view is required; the first missing id is reported
        int id;
        // Each lookup sets id before testing it, so after a break id names the missing view.
        // Reaching the end of the block returns, so the throw below runs only after a break. The
        // order of the checks decides which id is reported when several views are absent.
        missingView:
        {
            id = R.id.button_compress_video;
            MaterialButton buttonCompressVideo = (MaterialButton) view.findViewById(id);
            if (buttonCompressVideo == null) {
                break missingView;
            }
            id = R.id.cards_container;
            ConstraintLayout cardsContainer = (ConstraintLayout) view.findViewById(id);
            if (cardsContainer == null) {
                break missingView;
            }
            id = R.id.custom_quality_slider;
            Slider customQualitySlider = (Slider) view.findViewById(id);
            if (customQualitySlider == null) {
                break missingView;
            }
            id = R.id.label_original_video;
            MaterialTextView labelOriginalVideo = (MaterialTextView) view.findViewById(id);
            if (labelOriginalVideo == null) {
                break missingView;
            }
            id = R.id.label_quality;
            MaterialTextView labelQuality = (MaterialTextView) view.findViewById(id);
            if (labelQuality == null) {
                break missingView;
            }
            id = R.id.label_resolution;
            MaterialTextView labelResolution = (MaterialTextView) view.findViewById(id);
            if (labelResolution == null) {
                break missingView;
            }
            id = R.id.label_target_video;
            MaterialTextView labelTargetVideo = (MaterialTextView) view.findViewById(id);
            if (labelTargetVideo == null) {
                break missingView;
            }
            id = R.id.original_video_card;
            MaterialCardView originalVideoCard = (MaterialCardView) view.findViewById(id);
            if (originalVideoCard == null) {
                break missingView;
            }
            id = R.id.original_video_metadata;
            MaterialTextView originalVideoMetadata = (MaterialTextView) view.findViewById(id);
            if (originalVideoMetadata == null) {
                break missingView;
            }
            id = R.id.progress_compress;
            CircularProgressIndicator progressCompress = (CircularProgressIndicator) view.findViewById(id);
            if (progressCompress == null) {
                break missingView;
            }
            id = R.id.selected_quality;
            MaterialTextView selectedQuality = (MaterialTextView) view.findViewById(id);
            if (selectedQuality == null) {
                break missingView;
            }
            id = R.id.selected_resolution;
            MaterialTextView selectedResolution = (MaterialTextView) view.findViewById(id);
            if (selectedResolution == null) {
                break missingView;
            }
            id = R.id.target_video_bit_rate_drop_down;
            TargetVideoQualityDropDown targetVideoQualityDropDown = (TargetVideoQualityDropDown) view.findViewById(id);
            if (targetVideoQualityDropDown == null) {
                break missingView;
            }
            id = R.id.target_video_bit_rate_drop_down_layout;
            TextInputLayout targetVideoQualityDropDownLayout = (TextInputLayout) view.findViewById(id);
            if (targetVideoQualityDropDownLayout == null) {
                break missingView;
            }
            id = R.id.target_video_card;
            MaterialCardView targetVideoCard = (MaterialCardView) view.findViewById(id);
            if (targetVideoCard == null) {
                break missingView;
            }
            id = R.id.target_video_resolution_drop_down;
            TargetVideoResolutionDropDown targetVideoResolutionDropDown = (TargetVideoResolutionDropDown) view.findViewById(id);
            if (targetVideoResolutionDropDown == null) {
                break missingView;
            }
            id = R.id.target_video_resolution_drop_down_layout;
            TextInputLayout targetVideoResolutionDropDownLayout = (TextInputLayout) view.findViewById(id);
            if (targetVideoResolutionDropDownLayout == null) {
                break missingView;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(id);
            if (toolbar == null) {
                break missingView;
            }
            id = R.id.video_frame;
            AppCompatImageView videoFrame = (AppCompatImageView) view.findViewById(id);
            if (videoFrame == null) {
                break missingView;
            }
            // The layout's root must be a CoordinatorLayout, otherwise this cast throws
            // ClassCastException.
            CoordinatorLayout root = (CoordinatorLayout) view;
            // Argument order must match FragmentCompressVideoBinding's constructor. Many arguments
            // share a type, such as the MaterialTextView ones, so a swap would still compile.
            binding = new FragmentCompressVideoBinding(root, buttonCompressVideo, cardsContainer, customQualitySlider,
                    labelOriginalVideo, labelQuality, labelResolution, labelTargetVideo, originalVideoCard,
                    originalVideoMetadata, progressCompress, selectedQuality, selectedResolution, targetVideoQualityDropDown,
                    targetVideoQualityDropDownLayout, targetVideoCard, targetVideoResolutionDropDown,
                    targetVideoResolutionDropDownLayout, toolbar, videoFrame);
            return root;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new CompressStartClickListener(this));
        binding.qualitySlider.setLabelFormatter(new CompressSliderLabelFormatter(this));
        // The slider is used through its c_2 type so that the change listener can be added
        // straight to q_2.
        Slider slider = binding.qualitySlider;
        CompressSliderListener sliderListener = new CompressSliderListener(this);
        slider.addOnChangeListener(sliderListener);
        binding.buttonCompressVideo.setOnClickListener(new CompressConfirmClickListener(this));
        // Observation is bound to the view lifecycle owner, the same span in which binding is
        // non-null.
        viewModel.observeValue(new ActivityLifecycleWrapper(getViewLifecycleOwner()), this);
    }

    @Override
    public void onMediaReady() {
        // The return value of getVideoInfo is ignored because it is always null; the load only
        // starts while the view model has no compressResult.
        loadThumbnail(binding.videoFrame);
        this.viewModel.getVideoInfo(getMediaUri());
        CompressVideoViewModel viewModel = this.viewModel;
        // If a compression is already running, for example after the view was rebuilt,
        // ShowLoadingAction is emitted again to restore the loading state.
        if (viewModel.started.get()) {
            viewModel.actions.emit(new ShowLoadingAction());
        }
    }

    @Override
    public void onProgress(float progress) {
        // Math.round on a float gives an int, so 42.6 becomes 43; the indicator only takes whole
        // steps.
        binding.progressCompress.setProgress(Math.round(progress));
    }

    @Override
    public void showProgress() {
        showProgress(true);
    }

    public final void showProgress(boolean visible) {
        // Only changes inside the toolbar's view hierarchy are animated; null selects the default
        // transition.
        TransitionManager.beginDelayedTransition(binding.toolbar, null);
        if (visible) {
            binding.progressCompress.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space in the layout while the indicator shows, whereas
            // the indicator uses GONE when hidden and so frees its space.
            binding.buttonCompressVideo.setVisibility(View.INVISIBLE);
        } else {
            binding.progressCompress.setVisibility(View.GONE);
            binding.buttonCompressVideo.setVisibility(View.VISIBLE);
        }
    }

    public final String formatLabel(float progress) {
        // Rounds the value and adds a percent sign, so 42.6 gives "43 %"; %% is the literal
        // percent sign.
        return String.format(Locale.getDefault(), "%d %%", Integer.valueOf(Math.round(progress)));
    }

    @Override
    public void showError() {
        // Passes the loading-failed string together with the application context, then makes the
        // same c.e0.f_2.P call that EditVideoFragment.navigateUp makes.
        app.util.AppUtils.showLongToast(
                requireContext().getApplicationContext(),
                new ResourceTextSource(R.string.loading_media_failed_message));
        app.util.AppUtils.navigateUp(this);
    }

    @Override
    public void showVideo(Uri uri) {
        // Brings the compress button back before moving to the share screen.
        showProgress(false);
        MediaType mediaType = MediaType.VIDEO;
        String mediaUri = uri.toString();
        HashMap arguments = new HashMap();
        arguments.put("mediaType", mediaType);
        // A null uri already fails at toString with a NullPointerException, so this throw only
        // restates the argument rule.
        if (mediaUri == null) {
            throw new IllegalArgumentException("Argument \"mediaUri\" is marked as non-null but was passed a null value.");
        }
        arguments.put("mediaUri", mediaUri);
        // ShareMediaFragmentArgs turns the map, keyed by argument name, into the bundle sent with
        // the navigation action.
        Bundle bundle = new ShareMediaFragmentArgs(arguments, null).toBundle();
        new NavigationHelper(requireContext(), NavHostFragment.findNavController(this))
                .navigate(R.id.action_compressVideoFragment_to_shareMediaFragment2, bundle);
    }

    @Override
    public void showSuccess() {
        // Hands the context and a CompressDialogClickListener for this fragment to
        // e.g.b.c.b.b_2.y0.
        app.util.AppUtils.showLeaveDialog(requireContext(), new CompressDialogClickListener(this));
    }

    @Override
    public void hideProgress() {
        // Makes the same c.e0.f_2.P call as EditVideoFragment.navigateUp and does not change the
        // progress views.
        app.util.AppUtils.navigateUp(this);
    }

    @Override
    public void navigateUp() {
        // Replaces the base call with view-model actions, and the back-press callback set in
        // EditVideoFragment also lands here. While a compression runs, leaving is turned into a
        // confirmation request instead.
        CompressVideoViewModel viewModel = this.viewModel;
        // While compressing, ask before leaving
        if (viewModel.started.get()) {
            viewModel.actions.emit(new ShowCancelConfirmAction());
        } else {
            viewModel.actions.emit(new NavigateUpAction());
        }
    }

    @Override
    public void showEmptyOptions() {
        // Brings the button back and passes the unknown-error string to c.e0.f_2.d0 with the
        // application context.
        showProgress(false);
        app.util.AppUtils.showToastCentered(
                requireContext().getApplicationContext(),
                new ResourceTextSource(R.string.unknown_error_message));
    }

    @Override
    public void showOptions(CompressVideoInfo videoInfo) {
        VideoInfo videoMetadata = videoInfo.info;
        TextView metadataView = binding.originalVideoMetadata;
        long size = videoMetadata.size;
        NumberFormat format = new DecimalFormat("#,##0.#");
        // Negative byte counts are rejected before any formatting.
        if (size < 0L) {
            throw new IllegalArgumentException("bytes < 0: " + size);
        }
        // Scale the byte count by 1000 per unit step
        double scaledSize = size;
        int unitIndex = 0;
        // The index stops at the last entry of a.l, so it never leaves the array; larger values
        // simply stay above 1000. For example, 1,234,567 bytes with a.l holding at least three
        // entries become 1234.567 and then 1.234567 at index 2, which #,##0.# prints as 1.2
        // followed by a.l[2].
        while (scaledSize >= 1000.0 && unitIndex < SIZE_UNITS.length - 1) {
            scaledSize /= 1000.0;
            unitIndex++;
        }
        String displaySize = format.format(scaledSize) + " " + SIZE_UNITS[unitIndex];
        metadataView.setText(String.format(
                Locale.getDefault(), "%s, %d x %d",
                displaySize,
                videoMetadata.width,
                videoMetadata.height));
        CompressOptions compressOptions = videoInfo.options;
        // Both drop-downs and their click listeners receive the same CompressOptions, so the
        // labels and the listeners work from one set of choices.
        binding.targetVideoResolutionDropDown.bindOptions(compressOptions, new ResolutionItemClickListener(this, compressOptions));
        binding.targetVideoQualityDropDown.bindOptions(compressOptions, new QualityItemClickListener(this, compressOptions));
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView; any callback that reaches binding after this point
        // throws a NullPointerException.
        binding = null;
        super.onDestroyView();
    }
}
