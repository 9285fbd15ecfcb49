/*
 * Stand-in for Google Mobile Ads' banner view: a plain frame that no ad fills.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
    }

    public void destroy() {
        removeAllViews();
    }
}
