/*
 * The crop screen's arguments: the Uri, as a string, of the image to crop.
 */
package app.tools.screenshot.media.editor.image.crop;

import java.util.HashMap;

public class CropImageArgs {

    public final HashMap<String, Object> arguments = new HashMap<>();

    public String getImageUri() {
        return (String) arguments.get("image_uri");
    }
}
