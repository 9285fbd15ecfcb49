/*
 * Holds navigation arguments in a raw map and compares instances only by their "imageUri" entry.
 */
package app.draw.attributes.ui;

import java.util.HashMap;

public class ImageDrawerArgs
{
  public final HashMap arguments = new HashMap();


  @SuppressWarnings("unchecked")
  public String getImageUri() {
    // Returns null when the key is absent, and throws ClassCastException if the stored value is
    // not a String.
    return (String) arguments.get("imageUri");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || ImageDrawerArgs.class != object.getClass()) {
      return false;
    }

    ImageDrawerArgs that = (ImageDrawerArgs) object;

    // A key mapped to null and a missing key both read as null, so only this presence check tells
    // them apart. Both cases still hash to 31.
    if (arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
      return false;
    }
    if ((getImageUri() != null) ? !getImageUri().equals(that.getImageUri()) : (that.getImageUri() != null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + ((getImageUri() != null) ? getImageUri().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The printed name differs from the class name.
    return "OnImageDrawerFragmentArgs{"
        + "imageUri=" + getImageUri()
        + "}";
  }
}
