/*
 * What a drawable resource resolves to.
 */
package app.drawable;

public interface DrawableSource {
}
