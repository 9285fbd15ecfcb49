package app.ads.nativead;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Optional;
import java.util.function.Function;

/**
 * Base for text slot binders: it holds a TextView, returns it as the view, and reports visible
 * whenever getText is non-null and non-empty. The factory of builds the concrete TextBinder.
 */
public abstract class TextViewHolder implements ViewBinder {

    public final TextView textView;

    public TextViewHolder(TextView textView) {
        this.textView = textView;
    }

    @Override
    public boolean isVisible() {
        return Optional.ofNullable(textView.getText()).filter(text -> text.length() > 0).isPresent();
    }

    @Override
    public View getView() {
        return textView;
    }

    /**
     * Returns null for a null TextView. Otherwise the same view is both the one written to and the
     * one reported.
     */
    public static TextViewHolder of(TextView textView, Function<NativeAd, String> textExtractor) {
        return Optional.ofNullable(textView)
                .map(presentView -> new TextBinder(presentView, textView, textExtractor))
                .orElse(null);
    }
}
