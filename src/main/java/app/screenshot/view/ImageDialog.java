/*
 * Dialog whose content is built in a: it inflates ImageDialogBinding, lets imageBinder fill the
 * image view, and sets the binding root as the view before calling the superclass.
 */
package app.screenshot.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ImageDialogBinding;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.function.Consumer;

public class ImageDialog extends MaterialAlertDialogBuilder {

    /**
     * Must be assigned before a runs, since it is called there without a null check.
     */
    public Consumer<AppCompatImageView> imageBinder;

    public ImageDialog(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        ImageDialogBinding binding = ImageDialogBinding.inflate(LayoutInflater.from(getContext()), null, false);
        imageBinder.accept(binding.image);

        setView(binding.root);
        return super.create();
    }
}
