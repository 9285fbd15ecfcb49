/*
 * What an IconBuilder builds.
 */
package app.kit.library.android.commons.icon;

public interface IconResult {
}
