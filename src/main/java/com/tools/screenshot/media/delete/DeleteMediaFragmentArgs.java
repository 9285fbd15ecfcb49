/*
 * The deletion screen's argument: the uris of the media to delete.
 */
package com.tools.screenshot.media.delete;

import java.util.HashMap;

public class DeleteMediaFragmentArgs {

    public final HashMap<String, Object> arguments = new HashMap<>();

    public String[] getMediaUris() {
        return (String[]) arguments.get("mediaUris");
    }
}
