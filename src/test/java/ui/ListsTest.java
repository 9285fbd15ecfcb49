/*
 * Robolectric tests of the list helpers: a BindingRecyclerViewAdapter with one TextView row type,
 * a SelectionRecyclerViewAdapter driven through a JetpackRecyclerViewItemSelector and a
 * DefaultSelectionTracker, and a CompositeActionModeCallback. Row supplies the key, view type and
 * binding for each item. show() measures and lays out a list so that its children exist, and
 * TitledMode records the title the selection writes. RecordingCallback logs into a shared list, so
 * one list checks the order in which the composite reaches its callbacks.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.selection.DefaultSelectionTracker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.zaltaza.library.android.commons.recyclerview.adapter.binding.BindingRecyclerViewAdapter;
import com.zaltaza.library.android.commons.recyclerview.adapter.selection.SelectionRecyclerViewAdapter;
import com.zaltaza.library.android.commons.recyclerview.adapter.selection.jetpack.JetpackRecyclerViewItemSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.recycler.listener.EmptyViewObserver;
import app.recycler.listener.ItemListImpl;
import app.recycler.listener.SingleViewTypeSelector;
import app.recycler.listener.ViewType;
import ui.actionmode.CompositeActionModeCallback;
import ui.actionmode.Selectable;
import ui.actionmode.callbacks.ActionModeTitleConsumer;
import ui.list.binding.BindingViewHolder;
import ui.list.binding.BindingViewHolderFactory;

/** A list bound and clicked, a selection counted and cleared, an action mode fanned out. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Robolectric's application context, used for every view and list built here.
     */
    final Context context = ApplicationProvider.getApplicationContext();

    /**
     * The only view type used here: each row is a new TextView in the parent's context, wrapped by
     * binding.
     */
    static final ViewType TEXT_ROW = new BindingViewHolderFactory(0,
            (inflater, parent) -> binding(new TextView(parent.getContext())));

    /**
     * ViewBinding's single method is getRoot, so the lambda makes the given view the binding's
     * root.
     */
    static ViewBinding binding(TextView view) {
        return () -> view;
    }

    /** A row showing its name; selected rows are marked. */
    static final class Row implements Selectable {
        final String name;
        boolean selected;

        Row(String name) {
            this.name = name;
        }

        /**
         * The name is the selection key, so the tracker's keys in the selection test are row
         * names. Two rows with the same name would share a key.
         */
        @Override
        public Object getKey() {
            return name;
        }

        @Override
        public void setSelected(boolean isSelected) {
            selected = isSelected;
        }

        @Override
        public ViewType getViewType() {
            return TEXT_ROW;
        }

        /**
         * Casts the holder to BindingViewHolder and its root to TextView, which holds for holders
         * made by TEXT_ROW.
         */
        @Override
        public <VH extends RecyclerView.ViewHolder> void bind(VH holder, int position) {
            ((TextView) ((BindingViewHolder) holder).binding.getRoot()).setText(name);
        }
    }

    RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // A detached RecyclerView creates no children until it is measured and laid out. Exact
        // bounds of 480 by 800 leave room for both rows, so getChildAt(1) is the second row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void listIsBoundClickedAndShowsItsEmptyView() {
        BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter(ItemListImpl.empty(),
                new SingleViewTypeSelector(TEXT_ROW));
        View emptyView = new View(context);
        // The observer sets emptyView's visibility from the adapter's contents when it is told of
        // a data change.
        adapter.registerAdapterDataObserver(new EmptyViewObserver(adapter, emptyView));
        List<String> clicked = new ArrayList<>();
        // Records each click as position:name, so a click on the second row gives "1:b.png".
        adapter.itemClickListener = (view, position, item) -> clicked.add(position + ":" + ((Row) item).name);
        adapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, emptyView.getVisibility());

        adapter.setItems(List.of(new Row("a.png"), new Row("b.png")));
        adapter.notifyDataSetChanged();
        // The list is laid out after the items are set, so both rows exist as children 0 and 1.
        RecyclerView list = show(adapter);
        list.getChildAt(1).performClick();

        assertEquals(View.GONE, emptyView.getVisibility());
        assertEquals("b.png", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals(List.of("1:b.png"), clicked);
    }

    @Test
    public void selectionIsCountedInTheTitleAndCleared() {
        Row first = new Row("a.png");
        Row second = new Row("b.png");
        BindingRecyclerViewAdapter items = new BindingRecyclerViewAdapter(ItemListImpl.empty(),
                new SingleViewTypeSelector(TEXT_ROW));
        items.setItems(List.of(first, second));
        // Wraps the bound adapter. It is given the selector below, which joins it to the tracker,
        // before it is shown.
        SelectionRecyclerViewAdapter<BindingViewHolder> adapter = new SelectionRecyclerViewAdapter<>(items);
        DefaultSelectionTracker<Object> tracker = new DefaultSelectionTracker<>();
        JetpackRecyclerViewItemSelector<Object> selector = new JetpackRecyclerViewItemSelector<>(adapter, tracker);
        adapter.selector = selector;
        TitledMode mode = new TitledMode();
        // On each selection state, the observer builds an ActionModeTitleConsumer and applies it
        // to mode, so mode.title follows the number of selected keys.
        selector.addObserver(state -> new ActionModeTitleConsumer(state).accept(mode));

        // b.png is selected first, yet the getItems assertion shows the adapter listing a.png
        // first.
        tracker.select("b.png");
        tracker.select("a.png");
        show(adapter);

        // Two keys are selected, so the title is "2". After clearing, it is "0".
        assertEquals("2", mode.title);
        assertEquals(List.of("a.png", "b.png"), adapter.getItems());
        assertTrue(first.selected && second.selected);
        adapter.onSelectionCleared();
        assertEquals("0", mode.title);
        assertTrue(adapter.isEmpty());
    }

    @Test
    public void compositeActionModeAsksEveryCallbackAndEndsThemAll() {
        List<String> calls = new ArrayList<>();
        // The recorded calls show that callbacks are asked in the order given: share, then delete.
        CompositeActionModeCallback composite = new CompositeActionModeCallback(
                new RecordingCallback("share", false, calls), new RecordingCallback("delete", true, calls));

        // share answers false and delete answers true, and the composite answers true.
        assertTrue(composite.onActionItemClicked(new TitledMode(), null));
        composite.onDestroyActionMode(new TitledMode());
        // removeAllObservers drops both callbacks, so the next click asks none of them, returns
        // false and records nothing; calls keeps only its four entries.
        composite.removeAllObservers();
        assertFalse(composite.onActionItemClicked(new TitledMode(), null));
        assertEquals(List.of("share clicked", "delete clicked", "share ended", "delete ended"), calls);
    }

    /**
     * Logs each click and each end with its name into a list shared by every instance in a test.
     * handles fixes what a click returns.
     */
    static final class RecordingCallback implements ActionMode.Callback {
        final String name;
        final boolean handles;
        final List<String> calls;

        RecordingCallback(String name, boolean handles, List<String> calls) {
            this.name = name;
            this.handles = handles;
            this.calls = calls;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            calls.add(name + " clicked");
            return handles;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            calls.add(name + " ended");
        }
    }

    /** An action mode that only keeps its title. */
    static final class TitledMode extends ActionMode {
        /**
         * Only the CharSequence title is kept. Every other setter ignores its argument, and every
         * other getter returns null.
         */
        CharSequence title;

        @Override
        public void setTitle(CharSequence title) {
            this.title = title;
        }

        /**
         * A title given by resource id is dropped, so only CharSequence titles reach the
         * assertions.
         */
        @Override
        public void setTitle(int resId) {
        }

        @Override
        public void setSubtitle(CharSequence subtitle) {
        }

        @Override
        public void setSubtitle(int resId) {
        }

        @Override
        public void setCustomView(View view) {
        }

        @Override
        public void invalidate() {
        }

        @Override
        public void finish() {
        }

        @Override
        public Menu getMenu() {
            return null;
        }

        @Override
        public CharSequence getTitle() {
            return title;
        }

        @Override
        public CharSequence getSubtitle() {
            return null;
        }

        @Override
        public View getCustomView() {
            return null;
        }

        @Override
        public MenuInflater getMenuInflater() {
            return null;
        }
    }
}
