/*
 * A runtime permission a screen has to ask for; create gives the storage permission that picking
 * a folder by its absolute path needs.
 */
package app.permission;

import android.Manifest;

public class Permission {

    public final String name;

    public Permission(String name) {
        this.name = name;
    }

    public static Permission create() {
        return new Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
