/*
 * Exposes a GridCapturedMedia source to the UI. Each load request is passed through d.f_2.c along
 * with a CapturedMediaLoader for this view model, and change notices from the source are sent on
 * as ChangedNotifier values.
 */
package com.tools.screenshot.media.captured;

import com.tools.screenshot.media.viewer.grid.GridCapturedMedia;

import app.lifecycle2.ObserverViewModel;
import app.media.grid.GridItem;
import app.captured.CapturedMediaLoader;
import app.captured.CapturedMediaRepository;
import app.captured.ChangedNotifier;

import java.util.Collections;
import java.util.List;

public abstract class CapturedMediaViewModel<T> extends ObserverViewModel implements CapturedMediaRepository, CapturedMediaRepository.Listener {

	public final CapturedMediaRepository<GridItem> dataSource;

	public CapturedMediaViewModel(GridCapturedMedia dataSource) {
		this.dataSource = dataSource;
		dataSource.addListener(this);
	}

	@Override
	public void addListener(Listener listener) {
		dataSource.addListener(listener);
	}

	@Override
	public void removeListener(Listener listener) {
		dataSource.removeListener(listener);
	}

	@Override
	public void addObserver(Object listener) {
		dataSource.addObserver((Listener) listener);
	}

	@Override
	public void removeObserver(Object listener) {
		dataSource.removeObserver((Listener) listener);
	}

	@Override
	public List<T> getAllItems() {
		app.tasks.Task.callBackground(dataSource::getAllItems)
				.continueWith(new CapturedMediaLoader(this), app.tasks.Task.executorService, null);
		// Always returns an empty list; the loaded items reach the UI only through the
		// CapturedMediaLoader, never through this return value.
		return Collections.emptyList();
	}

	@Override
	public List<T> getItems() {
		app.tasks.Task.callBackground(dataSource::getItems)
				.continueWith(new CapturedMediaLoader(this), app.tasks.Task.executorService, null);
		return Collections.emptyList();
	}

	@Override
	public void onChanged() {
		// Each change notice from the repository becomes one ChangedNotifier dispatched on
		// valueLiveData.
		valueLiveData.postValue(new ChangedNotifier());
	}
}
