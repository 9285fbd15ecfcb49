/*
 * What is known of a media beside its Uri.
 */
package lib.commons.mediastore.model;

public interface MediaMetadata {
}
