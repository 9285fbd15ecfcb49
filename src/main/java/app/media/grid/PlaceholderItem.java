/*
 * Empty class with no fields or methods; it does not extend GridItem.
 */
package app.media.grid;

public class PlaceholderItem {
}
