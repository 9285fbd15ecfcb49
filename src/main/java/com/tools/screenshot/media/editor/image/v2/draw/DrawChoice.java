/*
 * A choice on the drawing panel, shown with an icon and a label.
 */
package com.tools.screenshot.media.editor.image.v2.draw;

import app.view.image.ResourceImageSource;
import app.view.text.ResourceTextSource;
import app.view.text.TextSource;

public interface DrawChoice {

    int getImageRes();

    int getLabelRes();

    default ResourceImageSource getImageSource() {
        return new ResourceImageSource(getImageRes());
    }

    default TextSource getTextSource() {
        return getLabel();
    }

    default TextSource getLabel() {
        return new ResourceTextSource(getLabelRes());
    }
}
