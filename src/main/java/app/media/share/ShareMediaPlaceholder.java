/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package app.media.share;

public final class ShareMediaPlaceholder {
}
