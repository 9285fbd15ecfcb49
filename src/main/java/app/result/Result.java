/*
 * An outcome that is carried out on the screen that asked for it.
 */
package app.result;

import androidx.fragment.app.Fragment;

public interface Result<T> {

    void execute(Fragment fragment);
}
