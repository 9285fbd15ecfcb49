/*
 * Screen for choosing a relative folder from a list, with toolbar actions to add a folder and to
 * confirm the choice. In o1 the view model is resolved and its FolderStore is given the initial
 * path, the preference key and the saved path. The folders are then loaded through
 * LoadFoldersCallable and LoadFoldersContinuation. onViewCreated wires the toolbar and a vertical
 * RecyclerView whose adapter starts empty and sends taps to FolderItemClickListener. Subclasses
 * supply the key and paths.
 */
package com.tools.screenshot.common.preferences.folder.scopedstorage.select;

import timber.log.Timber;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lifecycle2.ViewModelResolver;
import app.recycler.listener.ItemListImpl;
import app.recycler.listener.SingleViewTypeSelector;
import app.screenshot.folder.settings.select.AddFolderListener;
import app.screenshot.folder.settings.select.FolderDialogFactory;
import app.screenshot.folder.settings.select.FolderError;
import app.screenshot.folder.settings.select.FolderItem;
import app.screenshot.folder.settings.select.FolderItemClickListener;
import app.screenshot.folder.settings.select.FolderStore;
import app.screenshot.folder.settings.select.LoadFoldersCallable;
import app.screenshot.folder.settings.select.LoadFoldersContinuation;
import app.screenshot.folder.settings.select.NavigateUpListener;
import app.screenshot.folder.settings.select.SelectFolderCallable;
import app.screenshot.folder.settings.select.SelectFolderContinuation;
import app.text.LatestTextWatcher;

import com.zaltaza.library.android.commons.recyclerview.adapter.binding.BindingRecyclerViewAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseFragment;
import com.tools.screenshot.databinding.FragmentSelectFolderBinding;
import com.tools.screenshot.settings.SettingsFragmentPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import javax.inject.Inject;

public abstract class SelectRelativeFolderPathFragment extends BaseFragment
        implements Toolbar.OnMenuItemClickListener {

    /**
     * Assigned in o1. Both menu actions read it, so it must be set before either runs.
     */
    public SelectRelativeFolderPathViewModel viewModel;

    /**
     * Injected resolver that gives the view model scoped to this fragment.
     */
    @Inject
    public ViewModelResolver viewModelFactory;

    @Inject
    public FolderDialogFactory folderDialogFactory;

    public BindingRecyclerViewAdapter adapter;

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater) {
        return FragmentSelectFolderBinding.inflate(layoutInflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((FragmentSelectFolderBinding) getBinding()).toolbarTop.setNavigationOnClickListener(new NavigateUpListener(this));
        ((FragmentSelectFolderBinding) getBinding()).toolbarTop.setTitle(R.string.folder);
        ((FragmentSelectFolderBinding) getBinding()).toolbarTop.setOnMenuItemClickListener(this);

        ((FragmentSelectFolderBinding) getBinding()).folders.setLayoutManager(new LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL, false));

        // Every row uses one view type, built by FolderItem.FACTORY, and the list starts with no
        // items.
        adapter = new BindingRecyclerViewAdapter(ItemListImpl.empty(),
                new SingleViewTypeSelector(FolderItem.FACTORY));
        // Row taps go to FolderItemClickListener, which holds this fragment.
        adapter.itemClickListener = new FolderItemClickListener(this);
        ((FragmentSelectFolderBinding) getBinding()).folders.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter observes this fragment's lifecycle from this point on.
        SettingsFragmentPresenter presenter = SettingsFragmentPresenter.create();
        presenter.owner = this;
        getLifecycle().addObserver(presenter);
        // Must come before the store setup below, which reads viewModel.folderStore.
        viewModel = viewModelFactory.getViewModel(this, SelectRelativeFolderPathViewModel.class);
        String initialPath = getInitialPath();
        String pathKey = getPreferenceKey();
        String defaultPath = getPathKey();
        try {
            FolderStore folderStore = viewModel.folderStore;
            folderStore.initialPath = initialPath;
            folderStore.pathKey = pathKey;
            // The saved value under pathKey wins. For example, when nothing is saved under that
            // key, path becomes exactly getPathKey().
            folderStore.path = folderStore.preferenceStore.getString(pathKey, defaultPath);
        } catch (Throwable throwable) {
            Timber.e(throwable);
            viewModel.observerLiveData.postValue(FolderError.INSTANCE);
        }
        // The fragment subscribes, as both lifecycle owner and observer, before the load below is
        // started.
        viewModel.observeValue(this, this);
        // The load runs in LoadFoldersCallable, and its result is handed to
        // LoadFoldersContinuation; both are bound to the view model.
        app.tasks.Task.callBackground(new LoadFoldersCallable(viewModel))
                .continueWith(new LoadFoldersContinuation(viewModel), app.tasks.Task.executorService, null);
        Collections.emptyList();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The add action builds a dialog with a single text field, and the OK button runs
        // AddFolderListener.
        if (menuItem.getItemId() == R.id.menu_item_fragment_select_folder_toolbar_top_add_folder) {
            Context context = requireContext();
            // The same watcher is attached to the field and handed to AddFolderListener, together
            // with the view model.
            LatestTextWatcher textWatcher = new LatestTextWatcher();
            // Watchers and filters are collected in sets first, which drops duplicates, and then
            // copied into lists to be applied.
            HashSet<TextWatcher> textWatchers = new HashSet<>();
            HashSet<InputFilter> inputFilters = new HashSet<>();
            String hint = context.getString(R.string.folder);
            textWatchers.add(textWatcher);
            inputFilters.add(new FolderDialogFactory.FolderNameFilter());
            String positiveButtonText = context.getString(android.R.string.ok);
            AddFolderListener addFolderListener = new AddFolderListener(textWatcher, viewModel);
            ArrayList<TextWatcher> textWatcherList = new ArrayList<>();
            ArrayList<InputFilter> inputFilterList = new ArrayList<>();
            textWatcherList.addAll(textWatchers);
            inputFilterList.addAll(inputFilters);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(null);
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_edit_text, null, false);
            EditText editText = (TextInputEditText) view.findViewById(R.id.dialog_edit_text);
            // Stops early if the inflated layout lacks dialog_edit_text, naming the resource in
            // the message, e.g. "Missing required view with ID: " followed by its full resource
            // name.
            if (editText == null) {
                String resourceName = view.getResources().getResourceName(R.id.dialog_edit_text);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The layout root must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout layout = (FrameLayout) view;
            editText.setHint(hint);
            for (TextWatcher watcher : textWatcherList) {
                editText.addTextChangedListener(watcher);
            }
            // setFilters replaces any filters already on the field; it does not add to them.
            editText.setFilters(inputFilterList.toArray(new InputFilter[0]));
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            builder.setView(layout);
            // Only a positive button is added, and AddFolderListener handles it.
            builder.setPositiveButton(positiveButtonText, addFolderListener);
            builder.create().show();
            return true;
        } else if (menuItem.getItemId() == R.id.menu_item_fragment_select_folder_toolbar_top_select_folder) {
            FolderStore folderStore = viewModel.folderStore;
            app.tasks.Task.callBackground(new SelectFolderCallable(folderStore))
                    .continueWith(new SelectFolderContinuation(viewModel), app.tasks.Task.executorService, null);
            return true;
        }
        // Returning false leaves unknown items unhandled, so other handlers can act on them.
        return false;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    public abstract int getTitleResId();

    /**
     * The preference entry whose saved value becomes the starting path, and the key under which
     * the store tracks it.
     */
    public abstract String getPreferenceKey();

    public abstract String getInitialPath();

    /**
     * Used as the starting path when nothing is saved under getPathKey.
     */
    public abstract String getPathKey();
}
