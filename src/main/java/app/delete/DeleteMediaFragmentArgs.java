/*
 * Holds fragment arguments in a map, where mediaUris is read as a String array. Two objects are
 * equal only if they are the same class, have the same presence of the mediaUris key, and their
 * arrays compare equal; hashCode hashes the array contents.
 */
package app.delete;

import java.util.Arrays;
import java.util.HashMap;

public class DeleteMediaFragmentArgs  {
    public final HashMap values = new HashMap<>();

    public DeleteMediaFragmentArgs() {
    }

    public String[] getMediaUris() {
        // Returns null when the key is missing and throws ClassCastException if the stored value
        // is not a String array.
        return (String[]) values.get("mediaUris");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || DeleteMediaFragmentArgs.class != o.getClass()) {
            return false;
        }
        DeleteMediaFragmentArgs that = (DeleteMediaFragmentArgs) o;
        // A key stored with a null value is not equal to a missing key, even though both read as
        // null.
        if (values.containsKey("mediaUris") != that.values.containsKey("mediaUris")) {
            return false;
        }
        return Arrays.equals(getMediaUris(), that.getMediaUris());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with no mediaUris, Arrays.hashCode(null) is 0, so the result is 31 * 1 + 0 =
        // 31.
        result = 31 * result + (Arrays.hashCode(getMediaUris()));
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("DeleteMediaFragmentArgs{")
                .append("mediaUris=")
                .append(getMediaUris())
                .append("}")
                .toString();
    }
}
