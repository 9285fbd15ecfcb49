/*
 * Yes-or-no test on a Uri; MediaExistenceChecker implements it.
 */
package app.delete;

import android.net.Uri;

public interface MediaFilter {

    boolean matches(Uri uri);
}
