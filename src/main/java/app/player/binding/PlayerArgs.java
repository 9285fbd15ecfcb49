/*
 * Holds the player's arguments in a map keyed by video_uri and gives value equality on that entry.
 */
package app.player.binding;

import java.util.HashMap;

public class PlayerArgs {

    /**
     * PlayerArgsFactory fills this map, and it only ever puts a non-null string.
     */
    public final HashMap args = new HashMap<>();

    public PlayerArgs() {
    }

    public String videoUri() {
        return (String) args.get("video_uri");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PlayerArgs.class != o.getClass()) {
            return false;
        }
        PlayerArgs videoPlayerActivityArgs = (PlayerArgs) o;
        // Key presence is compared first, so an empty instance never equals one that holds a uri.
        if (this.args.containsKey("video_uri") != videoPlayerActivityArgs.args.containsKey("video_uri")) {
            return false;
        }
        if (videoUri() != null) {
            if (!videoUri().equals(videoPlayerActivityArgs.videoUri())) {
                return false;
            }
        } else if (videoPlayerActivityArgs.videoUri() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An instance with no uri hashes to 31; equal instances hold the same uri string and so
        // share the same hash.
        return 31 + (videoUri() != null ? videoUri().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VideoPlayerActivityArgs{videoUri=" + videoUri() + "}";
    }
}
