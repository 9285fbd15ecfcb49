package app.ads.nativead;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Function;

/**
 * Text slot binder that writes the extractor's output into textView2, while getView and the
 * inherited isVisible use the first TextView. TextViewHolder.of passes the same view for both.
 */
public final class TextBinder extends TextViewHolder {

    public final TextView textView2;
    public final Function<NativeAd, String> textExtractor;

    public TextBinder(TextView textView1, TextView textView2, Function<NativeAd, String> textExtractor) {
        super(textView1);
        this.textView2 = textView2;
        this.textExtractor = textExtractor;
    }

    @Override
    public void populate(NativeAd adData) {
        // The extracted string is passed to setText as it is, including the null that
        // TextExtractor returns on failure.
        textView2.setText(textExtractor.apply(adData));
    }

    @Override
    public View getView() {
        return textView;
    }
}
