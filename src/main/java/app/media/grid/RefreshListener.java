package app.media.grid;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

/**
 * Only keeps the fragment reference it is given; no callback method is declared here.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CapturedMediaFragment fragment;

    public RefreshListener(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.gridMediaViewModel.getItems();
    }
}
