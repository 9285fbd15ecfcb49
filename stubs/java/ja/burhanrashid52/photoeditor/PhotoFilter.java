/*
 * Stand-in for the PhotoEditor library's filters: each one is a colour matrix over the image.
 */
package ja.burhanrashid52.photoeditor;

public enum PhotoFilter {
    NONE(1, 0, 0, 0, 1, 0, 0, 0, 1, 0),
    GRAY_SCALE(.299f, .587f, .114f, .299f, .587f, .114f, .299f, .587f, .114f, 0),
    SEPIA(.393f, .769f, .189f, .349f, .686f, .168f, .272f, .534f, .131f, 0),
    NEGATIVE(-1, 0, 0, 0, -1, 0, 0, 0, -1, 255),
    BRIGHTNESS(1, 0, 0, 0, 1, 0, 0, 0, 1, 60),
    CONTRAST(1.5f, 0, 0, 0, 1.5f, 0, 0, 0, 1.5f, -64);

    /** A 4x5 colour matrix: the three colour rows, each with the offset, and alpha kept. */
    public final float[] matrix;

    PhotoFilter(float rr, float rg, float rb, float gr, float gg, float gb, float br, float bg,
                float bb, float offset) {
        matrix = new float[]{rr, rg, rb, 0, offset, gr, gg, gb, 0, offset, br, bg, bb, 0, offset,
                0, 0, 0, 1, 0};
    }
}
