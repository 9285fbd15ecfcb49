/*
 * Dialog whose content is built in a: it inflates ImageDialogBinding, lets imageBinder fill the
 * image view, and sets the binding root as the view before calling the superclass.
 */
package app.screenshot.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ImageDialogBinding;

import c.b.c.i_2;

import e.g.b.c.n.b_2;

import java.util.function.Consumer;

public class ImageDialog extends b_2 {

    /**
     * Must be assigned before a runs, since it is called there without a null check.
     */
    public Consumer<AppCompatImageView> imageBinder;

    public ImageDialog(Context context) {
        super(context);
    }

    @Override
    public i_2 a() {
        ImageDialogBinding binding = ImageDialogBinding.inflate(LayoutInflater.from(a_4.a), null, false);
        imageBinder.accept(binding.image);

        q(binding.root);
        return super.a();
    }
}
