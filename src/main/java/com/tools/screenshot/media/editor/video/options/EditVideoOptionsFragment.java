/*
 * Shows a grid of video editing choices once the media is ready, each item pairing an icon and a
 * label with a navigation action to one editor screen. onCreateView builds a ListToolbarBinding by
 * hand and keeps it in a field that onDestroyView clears, so any method that touches binding must
 * run between those two callbacks. onMediaReady loads the preview image, fills the list and
 * registers a listener for results sent back under the "editVideoResult" key. The toolbar's
 * navigation button and finishActivity both end in navigateUp, which finishes the host.
 */
package com.tools.screenshot.media.editor.video.options;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListToolbarBinding;
import editor.video.options.ui.EditVideoOptionsClickListener;
import editor.video.options.ui.EditedVideoResultListener;
import editor.video.options.ui.OptionSpanSizeLookup;
import editor.video.options.ui.VideoOptionClickListener;
import editor.video.options.ui.VideoOptionItem;

import com.zaltaza.library.android.commons.recyclerview.adapter.RecyclerViewAdapter;
import com.zaltaza.library.android.commons.recyclerview.adapter.binding.BindingRecyclerViewAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.common.collect.Lists;
import com.tools.screenshot.R;

import app.recycler.listener.Item;
import app.recycler.listener.ItemListImpl;
import app.recycler.listener.SingleViewTypeSelector;

public class EditVideoOptionsFragment extends Hilt_EditVideoOptionsFragment {

    public static final int REQUEST_CODE_NONE = 0;

    /**
     * Set only in onCreateView and nulled in onDestroyView; it holds the list, guideline, toolbar
     * and preview image views.
     */
    public ListToolbarBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new EditVideoOptionsClickListener(this));
    }

    @Override
    public void navigateUp() {
        requireActivity().finish();
    }

    @Override
    public void finishActivity() {
        // Delegates so that finishing from a callback and leaving through the toolbar both close
        // the host through the same call.
        navigateUp();
    }

    @Override
    public void onMediaReady() {
        loadThumbnail(binding.imageView);

        Context context = requireContext();
        // Two spans per row; OptionSpanSizeLookup, built with this fragment, decides how many of
        // them each item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new OptionSpanSizeLookup(this));
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        // Five items in a fixed order: trim, extract frame, mute, compress, extract audio. The
        // third argument of each is the navigation action that leads from this fragment to that
        // editor screen.
        ItemListImpl itemList = new ItemListImpl(Lists.newArrayList(new Item[]{
                new VideoOptionItem(R.drawable.ic_content_cut_black_24dp, R.string.trim,
                        R.id.action_editVideoOptionsFragment_to_trimVideoFragment),
                new VideoOptionItem(R.drawable.ic_photo_camera_black_24dp, R.string.extract_frame,
                        R.id.action_editVideoOptionsFragment_to_videoFrameExtractorFragment),
                new VideoOptionItem(R.drawable.ic_baseline_volume_mute_24, R.string.mute,
                        R.id.action_editVideoOptionsFragment_to_muteVideoFragment),
                new VideoOptionItem(R.drawable.ic_baseline_photo_size_select_small_24, R.string.compress,
                        R.id.action_editVideoOptionsFragment_to_compressVideoFragment),
                new VideoOptionItem(R.drawable.ic_baseline_music_note_24, R.string.extract_audio,
                        R.id.action_editVideoOptionsFragment_to_extractVideoAudioFragment)}));
        // Keyed on VideoOptionItem.ITEM_TYPE; every entry in this list is a VideoOptionItem, so
        // all of them share that type.
        SingleViewTypeSelector viewTypeSelector = new SingleViewTypeSelector(VideoOptionItem.ITEM_TYPE);
        RecyclerViewAdapter adapter = new BindingRecyclerViewAdapter(itemList, viewTypeSelector);
        // One shared listener instance handles taps on every option in the list.
        adapter.itemClickListener = VideoOptionClickListener.INSTANCE;
        binding.recyclerView.setAdapter(adapter);

        // The listener is registered with this fragment as its lifecycle owner, so results arrive
        // only while the fragment is at least started, and the registration is dropped when the
        // fragment is destroyed.
        getParentFragmentManager().setFragmentResultListener("editVideoResult", this, new EditedVideoResultListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_video_options, container, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first one that is missing; for example, a layout without the guideline reports
        // edit_video_options_guideline.
        int id = R.id.edit_video_options;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.edit_video_options);
        if (recyclerView != null) {
            id = R.id.edit_video_options_guideline;
            Guideline guideline = (Guideline) view.findViewById(R.id.edit_video_options_guideline);
            if (guideline != null) {
                // The inflated root is the ConstraintLayout itself, and it is passed to the
                // binding in two argument positions.
                ConstraintLayout root = (ConstraintLayout) view;
                MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.video_frame);
                    if (imageView != null) {
                        binding = new ListToolbarBinding(root, recyclerView, guideline, root, toolbar, imageView);
                        return root;
                    }
                    id = R.id.video_frame;
                } else {
                    id = R.id.toolbar;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the destroyed view tree; any
        // access to binding after this throws NullPointerException.
        binding = null;
        super.onDestroyView();
    }
}
