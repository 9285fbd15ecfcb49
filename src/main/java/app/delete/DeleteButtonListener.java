/*
 * Click handler that asks the fragment's view-model delegate to confirm deletion. viewModel and
 * delegate are read at click time, so both must be set by then.
 */
package app.delete;

import android.view.View;

import com.tools.screenshot.media.delete.DeleteMediaFragment;

public final class DeleteButtonListener implements View.OnClickListener {

    public final DeleteMediaFragment fragment;

    public DeleteButtonListener(DeleteMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.viewModel.delegate.confirmDelete();
    }
}
