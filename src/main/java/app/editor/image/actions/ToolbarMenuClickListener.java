/*
 * Routes toolbar taps to redo, undo or save, logs an analytics event for each, and reports any
 * other item as unhandled. Undo and redo work on fragment.canvas through two view lists: f holds
 * applied views and g_4 holds views that can be redone, and the last entry moves between them.
 * When that last entry is a brush, one stroke moves between the brush's stacks i and j instead.
 * The action chosen always depends on the newest entry of the list.
 */
package app.editor.image.actions;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;

import app.common.tracking.event.AnalyticsEvent;
import app.util.AppUtils;

import java.util.List;

import ja.burhanrashid52.photoeditor.BrushDrawingView;
import ja.burhanrashid52.photoeditor.BrushViewChangeListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;

public final class ToolbarMenuClickListener implements Toolbar.OnMenuItemClickListener {

    public final EditImageActions owner;

    public ToolbarMenuClickListener(EditImageActions owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Starts true, so each matched branch only does its own work; only the final else clears
        // it, which tells the toolbar the tap was not consumed.
        boolean handled = true;
        int id = item.getItemId();
        if (id == R.id.redo_last_edit) {
            PhotoEditor editor = owner.fragment.canvas;
            // Brush strokes are redone inside the brush view, other views are added back
            if (editor.redoViews.size() > 0) {
                // Redo takes the newest entry of g_4, so redos replay in the reverse order of the
                // undos that filled the list.
                List<View> redoViews = editor.redoViews;
                View view = redoViews.get(redoViews.size() - 1);
                // For a brush entry g_4 is not changed here; the brush's own stacks change, and
                // its listener is told through f.
                if (view instanceof BrushDrawingView) {
                    BrushDrawingView brush = editor.brushDrawingView;
                    if (brush != null) {
                        // The newest stroke moves from j back onto i and the brush redraws; if j
                        // is empty the strokes stay as they are, but the listener is still
                        // notified.
                        if (!brush.mRedoPaths.empty()) {
                            brush.mDrawnPaths.push(brush.mRedoPaths.pop());
                            brush.invalidate();
                        }
                        // The listener is cast to the same type as the editor, so any other
                        // listener type would throw ClassCastException.
                        BrushViewChangeListener brushListener = brush.mBrushViewChangeListener;
                        if (brushListener != null) {
                            ((PhotoEditor) brushListener).onViewAdd(brush);
                        }
                        brush.mRedoPaths.empty();
                    }
                } else {
                    // A non-brush view is taken off g_4, added back to container c and appended to
                    // f, so a later undo can remove it again.
                    List<View> views = editor.redoViews;
                    views.remove(views.size() - 1);
                    editor.parentView.addView(view);
                    editor.addedViews.add(view);
                    view.getTag();
                    editor.redoViews.size();
                }
            } else {
                editor.redoViews.size();
            }
            // The redo event is logged even when g_4 was empty and nothing changed.
            AnalyticsEvent event = AnalyticsEvent.createEvent();
            event.action = "redo_last_photo_edit";
            AppUtils.logCustomEvent(event);
        } else if (id == R.id.undo_last_edit) {
            PhotoEditor editor = owner.fragment.canvas;
            // Brush strokes are undone inside the brush view, other views are removed
            if (editor.addedViews.size() > 0) {
                // Undo mirrors redo: the newest entry of f decides whether a stroke or a whole
                // view is undone.
                List<View> addedViews = editor.addedViews;
                View view = addedViews.get(addedViews.size() - 1);
                if (view instanceof BrushDrawingView) {
                    BrushDrawingView brush = editor.brushDrawingView;
                    if (brush != null) {
                        // The newest stroke moves from i onto j and the brush redraws; an empty i
                        // leaves the strokes unchanged.
                        if (!brush.mDrawnPaths.empty()) {
                            brush.mRedoPaths.push(brush.mDrawnPaths.pop());
                            brush.invalidate();
                        }
                        BrushViewChangeListener brushListener = brush.mBrushViewChangeListener;
                        if (brushListener != null) {
                            PhotoEditor listenerEditor = (PhotoEditor) brushListener;
                            // The listener's own f list is trimmed as well. Its last entry goes to
                            // g_4, but it is removed from container c only when it is not a brush,
                            // so the brush view stays in place for its remaining strokes.
                            if (listenerEditor.addedViews.size() > 0) {
                                List<View> listenerViews = listenerEditor.addedViews;
                                View removed = listenerViews.remove(listenerViews.size() - 1);
                                if (!(removed instanceof BrushDrawingView)) {
                                    listenerEditor.parentView.removeView(removed);
                                }
                                listenerEditor.redoViews.add(removed);
                            }
                        }
                        brush.mDrawnPaths.empty();
                    }
                } else {
                    // A non-brush view leaves f and container c and is pushed onto g_4, ready for
                    // redo.
                    List<View> views = editor.addedViews;
                    views.remove(views.size() - 1);
                    editor.parentView.removeView(view);
                    editor.redoViews.add(view);
                    editor.addedViews.size();
                }
            } else {
                editor.addedViews.size();
            }
            AnalyticsEvent event = AnalyticsEvent.createEvent();
            event.action = "undo_last_photo_edit";
            AppUtils.logCustomEvent(event);
        } else if (id == R.id.save_edited_image) {
            // Save passes the tapped item itself to owner.save.
            owner.save(item);
            AnalyticsEvent event = AnalyticsEvent.createEvent();
            event.action = "save_edited_photo";
            AppUtils.logCustomEvent(event);
        } else {
            handled = false;
        }
        return handled;
    }
}
