/*
 * Holds the share screen's two optional arguments, a MediaType and a media URI string, in one
 * untyped map, and converts them to a Bundle. A key counts as set when it is present in the map,
 * even with a null value. The getters return null both for a missing key and for a stored null,
 * while toBundle and equals tell the two apart. The map is public and can be filled through the
 * copying constructor or written directly.
 */
package app.media.share;

import android.os.Bundle;
import android.os.Parcelable;

import com.tools.screenshot.model.MediaType;

import java.io.Serializable;
import java.util.HashMap;

public class ShareMediaFragmentArgs {
  /**
   * Keys are "mediaType" and "mediaUri"; values are cast on read, so a value of the wrong type
   * throws ClassCastException in the getters and in toBundle.
   */
  public final HashMap argsMap = new HashMap();

  public ShareMediaFragmentArgs() {
  }

  public MediaType getMediaType() {
    return (MediaType) argsMap.get("mediaType");
  }

  public String getMediaUri() {
    return (String) argsMap.get("mediaUri");
  }

  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (argsMap.containsKey("mediaType")) {
      MediaType mediaType = (MediaType) argsMap.get("mediaType");
      // A null mediaType also takes the Parcelable branch, so a present-but-null key is still
      // written to the Bundle as a null entry; the Serializable branch is reached only when
      // MediaType is not Parcelable.
      if (Parcelable.class.isAssignableFrom(MediaType.class) || mediaType == null) {
        __outBundle.putParcelable("mediaType", Parcelable.class.cast(mediaType));
      } else if (Serializable.class.isAssignableFrom(MediaType.class)) {
        __outBundle.putSerializable("mediaType", Serializable.class.cast(mediaType));
      } else {
        throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (argsMap.containsKey("mediaUri")) {
      String mediaUri = (String) argsMap.get("mediaUri");
      __outBundle.putString("mediaUri", mediaUri);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ShareMediaFragmentArgs that = (ShareMediaFragmentArgs) object;
    // Key presence is compared before values, so a map holding mediaType=null is not equal to one
    // lacking the key, even though both getters return null.
    if (argsMap.containsKey("mediaType") != that.argsMap.containsKey("mediaType")) {
      return false;
    }
    if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
      return false;
    }
    if (argsMap.containsKey("mediaUri") != that.argsMap.containsKey("mediaUri")) {
      return false;
    }
    if (getMediaUri() != null ? !getMediaUri().equals(that.getMediaUri()) : that.getMediaUri() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the values are hashed, so the cases that equals separates by key presence share a hash;
    // with both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
    result = 31 * result + (getMediaUri() != null ? getMediaUri().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShareMediaFragmentArgs{"
        + "mediaType=" + getMediaType()
        + ", mediaUri=" + getMediaUri()
        + "}";
  }

  /**
   * putAll copies the entries into this instance's own map, so later puts or removals on the
   * caller's map are not seen here; the value objects themselves are shared.
   */
  public ShareMediaFragmentArgs(HashMap argsMap, ArgsMarker marker) {
    this.argsMap.putAll(argsMap);
  }

  /** Tells the arguments-map constructor apart from the others. */
  public static final class ArgsMarker {
  }
}
