/*
 * Binds a photo editing screen: a RecyclerView of tools, a PhotoEditorView, an inner container and
 * a toolbar. All of them are final fields set once by the constructor, and getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class PhotoEditorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView toolsList;
    public final PhotoEditorView photoEditorView;
    /**
     * This is a separate field from rootView, although both are ConstraintLayout. The constructor
     * takes the root first and this container fourth, so swapping them compiles but binds the
     * wrong layouts.
     */
    public final ConstraintLayout editorContainer;
    public final MaterialToolbar toolbar;

    public PhotoEditorBinding(ConstraintLayout rootView, RecyclerView toolsList,
                               PhotoEditorView photoEditorView, ConstraintLayout editorContainer,
                               MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolsList = toolsList;
        this.photoEditorView = photoEditorView;
        this.editorContainer = editorContainer;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
