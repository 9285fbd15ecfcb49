/*
 * A screen that plays the host activity's video, grabs frames from it, lists them and deletes
 * them. onCreate resolves the frame and delete view models, registers the picker and starts media
 * loading. onCreateView binds the views, and onViewCreated wires the listeners and orients the
 * frame list. When onMediaReady runs, it loads the video, points the view model at the URI and
 * builds the adapter over the view model's frames. Frame results arrive through onFrameAdded and
 * onFrameUpdated, and deletions arrive through showMediaUris; all three use the adapter, so they
 * rely on onMediaReady having run first.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltaza.library.android.commons.recyclerview.adapter.binding.BindingRecyclerViewAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import app.view.text.ResourceTextSource;
import app.common.tracking.MediaEvent;
import app.activity.contract.ViewContract;
import app.lifecycle2.FragmentLifecycleHolder;
import app.lifecycle2.ViewModelResolver;
import app.recycler.listener.ItemListImpl;
import app.recycler.listener.SingleViewTypeSelector;
import lib.unit.DimensionUnit;
import com.tools.screenshot.R;
import app.main.core.databinding.VideoFrameExtractorBinding;
import app.delete.DeleteFragmentHelper;
import app.delete.DeleteMediaView;
import com.tools.screenshot.media.delete.DeleteMediaViewModel;
import com.tools.screenshot.media.editor.video.EditVideoActivity;
import app.media.editor.video.task.mute.TimeFormatter;
import app.player.binding.PlayerControls;
import app.player.binding.PlayerControlsHelper;
import app.main.core.widget.video.preview.loader.VideoPreviewLoader;
import com.tools.screenshot.media.player.VideoViewPresenter;

import com.google.android.material.transition.MaterialSharedAxis;
import com.google.common.collect.Range;

import java.util.Collection;

import javax.inject.Inject;

import timber.log.Timber;

public class VideoFrameExtractorFragment extends Hilt_VideoFrameExtractorFragment implements PlayerControls, FrameListener, DeleteMediaView, LoadStateListener {

	public static final int FIRST_POSITION = 0;

	/**
	 * Resolved in onCreate; its frames list is the adapter's backing data.
	 */
	public VideoFrameExtractorViewModel viewModel;

	@Inject
	public ViewModelResolver viewModelFactory;

	/**
	 * Non-null only between onCreateView and onDestroyView; callbacks that touch views rely on
	 * running inside that window.
	 */
	public VideoFrameExtractorBinding binding;
	/**
	 * Assigned only in onMediaReady; stays null until the media has loaded.
	 */
	public BindingRecyclerViewAdapter frameAdapter;

	public ActivityResultLauncher<Uri> mediaPickerLauncher;

	@Inject
	public VideoViewPresenter presenter;

	public DeleteMediaViewModel deleteViewModel;


	@Override
	public void finishActivity() {
		app.util.AppUtils.navigateUp(this);
	}

	@Override
	public void navigateUp() {
		app.util.AppUtils.navigateUp(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewModel = viewModelFactory.getViewModel(this, VideoFrameExtractorViewModel.class);

		setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
		setReturnTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));

		setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, true));
		setReenterTransition(new MaterialSharedAxis(MaterialSharedAxis.Z, false));

		// AndroidX requires result launchers to be registered before the fragment is started,
		// which is why this happens in onCreate.
		mediaPickerLauncher = registerForActivityResult(new PickMediaContract(), new MediaPickedCallback(this));

		deleteViewModel = viewModelFactory.getViewModel(this, DeleteMediaViewModel.class);
		// Starts media loading as soon as both view models exist.
		refresh();
	}

	@Override
	public void refresh() {
		DeleteFragmentHelper.loadMedia(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_video_frame_extractor, container, false);
		// id always names the view being looked up, so the exception below reports the first
		// missing one; if the slider is absent, id is R.id.slider when the throw is reached.
		int id = R.id.controls_container;
		MaterialCardView controlsContainer = view.findViewById(R.id.controls_container);
		if (controlsContainer != null) {
			id = R.id.extract_frame_button;
			MaterialButton extractFrameButton = view.findViewById(R.id.extract_frame_button);
			if (extractFrameButton != null) {
				id = R.id.frames;
				RecyclerView frames = view.findViewById(R.id.frames);
				if (frames != null) {
					id = R.id.play_pause;
					AppCompatImageView playPause = view.findViewById(R.id.play_pause);
					if (playPause != null) {
						id = R.id.play_pos;
						MaterialTextView playPos = view.findViewById(R.id.play_pos);
						if (playPos != null) {
							id = R.id.slider;
							Slider slider = view.findViewById(R.id.slider);
							if (slider != null) {
								id = R.id.toolbar;
								MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
								if (toolbar != null) {
									id = R.id.video_duration;
									MaterialTextView videoDuration = view.findViewById(R.id.video_duration);
									if (videoDuration != null) {
										id = R.id.video_view;
										VideoView videoView = view.findViewById(R.id.video_view);
										if (videoView != null) {
											// The cast requires the layout's root element to be a
											// ConstraintLayout.
											ConstraintLayout root = (ConstraintLayout) view;
											binding = new VideoFrameExtractorBinding(root, controlsContainer,
													extractFrameButton, frames, playPause, playPos, slider, toolbar,
													videoDuration, videoView);
											return root;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
		binding.playPause.setOnClickListener(new PlayButtonClickListener(this));

		var layoutManager = new LinearLayoutManager(view.getContext());
		var isPortrait = view.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
		// Frames run horizontally in portrait and vertically in landscape.
		layoutManager.setOrientation(isPortrait ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
		binding.frames.setLayoutManager(layoutManager);
		// Spacing goes between frames along the scroll axis: 8dp on the right in portrait, 8dp at
		// the bottom in landscape, and nothing on the other edge.
		binding.frames.addItemDecoration(isPortrait
				? new FrameSpacingDecoration(FrameSpacingDecoration.spacing, 0)
				: new FrameSpacingDecoration(0, FrameSpacingDecoration.spacing));
		binding.extractFrameButton.setOnClickListener(new ExtractButtonClickListener(this));
		binding.slider.addOnChangeListener(new SliderChangeListener(this));
	}

	@Override
	public void onDestroyView() {
		// Dropped before super so nothing holds the destroyed views; any view callback after this
		// would hit a null binding.
		binding = null;
		super.onDestroyView();
	}

	@Override
	public void onBackPressed() {
		PlayerControlsHelper.configure(this);
	}

	@Override
	public DeleteMediaViewModel getViewModel() {
		return deleteViewModel;
	}

	@Override
	public void dismissDialog() {
		DeleteFragmentHelper.onAttached(this);
	}

	@Override
	public void showIndex(int index) {
		DeleteFragmentHelper.onIndexShown(this, index);
	}

	@Override
	public void onFrameAdded(VideoFrame frame) {
		// The newest frame is inserted at the head, and the list scrolls to position 0 so it is
		// visible.
		frameAdapter.items.insertItem(0, frame);
		frameAdapter.notifyItemInserted(0);
		binding.frames.scrollToPosition(0);
	}

	@Override
	public void onFrameUpdated(VideoFrame frame) {
		BindingRecyclerViewAdapter adapter = this.frameAdapter;
		// replaceMatching gives the replaced item's index or a negative value when no frame
		// matches, and only a real index triggers a one-item refresh.
		int position = adapter.items.replaceMatching(frame, FrameEquality.INSTANCE);
		if (position >= 0) {
			adapter.notifyItemRangeChanged(position, 1, null);
		}
	}

	@Override
	public void showPlayIcon() {
		binding.playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
	}

	@Override
	public void hideControls2() {
		binding.playPause.setImageResource(R.drawable.ic_pause_black_24dp);
	}

	@Override
	public void showMediaUris(Collection<Uri> uris) {
		// Only the first URI is used; an empty collection makes next() throw
		// NoSuchElementException.
		Uri uri = uris.iterator().next();
		BindingRecyclerViewAdapter adapter = this.frameAdapter;
		// Removes the frame whose URI equals the deleted one and, if one was found, notifies the
		// adapter of a single removal at that index.
		int position = adapter.items.removeMatching(new SameUriPredicate(uri));
		if (position >= 0) {
			adapter.notifyItemRangeRemoved(position, 1);
		}
	}

	@Override
	public void updateProgress(long positionMillis) {
		Slider slider = binding.slider;
		float value = positionMillis;
		try {
			// Any failure in this bound check or in setValue is caught and logged, so the position
			// text below is still updated.
			if (!Range.closed(slider.getValueFrom(), slider.getValueTo()).contains(value)) {
				throw new IllegalArgumentException();
			}
			slider.setValue(value);
		} catch (Throwable t) {
			Timber.e(t);
		}

		binding.playPos.setText(TimeFormatter.formatMillis(positionMillis));
	}

	@Override
	public void seekTo(long positionMs) {
		// A positive value becomes the slider's upper bound; for example, 90000 gives a range of 0
		// to 90000 ms. With zero or less, the range is left unchanged, but the text is still set.
		if (positionMs > 0L) {
			binding.slider.setValueFrom(0.0F);
			binding.slider.setValueTo(positionMs);
		}
		binding.videoDuration.setText(TimeFormatter.formatMillis(positionMs));
	}

	@Override
	public void togglePlayback() {
		binding.playPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
	}

	@Override
	public void onMediaReady() {
		VideoPreviewLoader.load(binding.videoView, getMediaUri(), ImageView.ScaleType.FIT_CENTER, new FrameLoadCallback(this));
		// Observation is attached to the host's lifecycle owner before the source is set.
		getViewModel2().observe(((FragmentLifecycleHolder) getLifecycleHolder()).fragment);
		getViewModel2().setSource(getMediaUri());

		// The adapter's items are backed by the view model's frames list.
		var items = new ItemListImpl(viewModel.frames);
		var selector = new SingleViewTypeSelector(VideoFrame.VIEW_HOLDER_FACTORY);
		frameAdapter = new BindingRecyclerViewAdapter(items, selector);
		frameAdapter.itemClickListener = new FrameClickListener(this);
		frameAdapter.setChildClickListener(R.id.delete_frame, new DeleteFrameClickListener(this));
		binding.frames.setAdapter(frameAdapter);
	}

	@Override
	public Uri getMediaUri() {
		// Requires the host to be an EditVideoActivity; any other host causes a
		// ClassCastException.
		return ((EditVideoActivity) requireActivity()).mediaUri;
	}

	@Override
	public void onLoadFailed() {
		// Reports the failure with an application-context message, then closes the host activity
		// because there is nothing to show.
		app.util.AppUtils.showToastCentered(requireContext().getApplicationContext(), new ResourceTextSource(R.string.loading_media_failed_message));
		requireActivity().finish();
	}

	public static class FrameSpacingDecoration extends RecyclerView.ItemDecoration {

		/**
		 * Computed once, when the class loads, from 8dp.
		 */
		public static final int spacing = DimensionUnit.DP.toPx(8);

		public final int rightSpacing;

		public final int bottomSpacing;

		public FrameSpacingDecoration(int rightSpacing, int bottomSpacing) {
			this.rightSpacing = rightSpacing;
			this.bottomSpacing = bottomSpacing;
		}

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
				outRect.right = rightSpacing;
				outRect.bottom = bottomSpacing;
			}
		}
	}

	/**
	 * Builds the picker intent from the Uri passed to launch. parseResult always returns null, so
	 * the callback never receives a value.
	 */
	public static class PickMediaContract extends ActivityResultContract {

		@Override
		public Intent createIntent(Context context, Object input) {
			return new ViewContract().createIntent(context, new ViewContract.ViewInput((Uri) input, "image/*"));
		}

		@Override
		public Object parseResult(int resultCode, Intent intent) {
			return null;
		}
	}

	/**
	 * Asks the delete view model to remove the URI, then logs an analytics event named "delete".
	 */
	public final void deleteMedia(Uri uri) {
		deleteViewModel.deleteMediaUri(uri, deleted -> deleteViewModel.deleteUris(java.util.List.of(deleted)));
		requireContext();
		MediaEvent event = app.util.AppUtils.newEventBuilder();
		event.name = "delete";
		event.params.bundle.putString("content_type", "image");
		event.log();
	}

	public VideoFrameExtractorViewModel getViewModel2() {
		return viewModel;
	}
}
