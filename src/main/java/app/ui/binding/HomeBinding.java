/*
 * Gathers the home screen's views under a CoordinatorLayout root: a bottom app bar, an empty-state
 * text, three floating buttons, a list, a swipe-refresh layout and two inner layouts. Each is a
 * final field set once by the constructor and exposed for callers to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final BottomAppBar bottomAppBar;
    public final TextView emptyText;
    public final FloatingActionButton addButton;
    public final FloatingActionButton cameraButton;
    public final FloatingActionButton galleryButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ConstraintLayout contentLayout;
    public final LinearLayout bottomLayout;

    /**
     * Three FloatingActionButton arguments sit side by side in the order add, camera, gallery, and
     * a swap still compiles but wires the wrong button. The first CoordinatorLayout argument
     * becomes rootView, so the real root must go there.
     */
    public HomeBinding(CoordinatorLayout rootView, BottomAppBar bottomAppBar,
                        CoordinatorLayout unusedCoordinator, TextView emptyText,
                        AppCompatImageView unusedEmpty, FloatingActionButton addButton,
                        FloatingActionButton cameraButton, FloatingActionButton galleryButton,
                        RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
                        ConstraintLayout contentLayout, LinearLayout bottomLayout) {
        // No argument is checked, so a null passed for any view stays null in its field.
        this.rootView = rootView;
        this.bottomAppBar = bottomAppBar;
        this.emptyText = emptyText;
        this.addButton = addButton;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
