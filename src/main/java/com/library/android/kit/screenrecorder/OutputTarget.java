/*
 * Where a screen recording is written: its media uri, and close to release what writing holds.
 */
package com.library.android.kit.screenrecorder;

import android.net.Uri;

public interface OutputTarget {

    Uri getUri();

    void close();
}
