/*
 * Hears whether a media projection could be had.
 */
package app.projection;

import lib.screenshot.app.service.ProjectionHolder;

public interface ProjectionCallback extends ProjectionHolder.Callback {
}
