/*
 * Builds one shared set of save options when the class loads: flags a and b true, JPEG format and
 * 100 in d. It also keeps the processor passed to the constructor.
 */
package app.editor.image.actions;

import android.graphics.Bitmap;

public class SaveOptionsHolder {

    /**
     * Built in the static block, so every instance shares the same options object.
     */
    public static final g.a.a.v DEFAULT_OPTIONS;

    public final g.a.a.o processor;

    static {
        g.a.a.v.b_2 builder = new g.a.a.v.b_2();
        builder.b = true;
        builder.a = true;
        builder.c = Bitmap.CompressFormat.JPEG;
        builder.d = 100;
        DEFAULT_OPTIONS = new g.a.a.v(builder, null);
    }

    public SaveOptionsHolder(g.a.a.o processor) {
        this.processor = processor;
    }
}
