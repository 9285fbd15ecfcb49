/*
 * Callable that holds a view model and an Intent and, when called, returns whatever loadIntent on
 * the model's delegate returns for that Intent. The delegate is read from the model at call time.
 */
package app.editor.image.ui;

import android.content.Intent;

import com.tools.screenshot.media.editor.image.v2.ui.ImageEditorViewModel;

import java.util.concurrent.Callable;

public final class IntentLoadCallable implements Callable {
    public final Intent intent;
    public final ImageEditorViewModel viewModel;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ImageEditorViewModel viewModel = this.viewModel;
        Intent intent = this.intent;
        return viewModel.delegate.loadFromIntent(intent);
    }

    public IntentLoadCallable(ImageEditorViewModel imageEditorViewModel, Intent intent) {
        this.viewModel = imageEditorViewModel;
        this.intent = intent;
    }
}
