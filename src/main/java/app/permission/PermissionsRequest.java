/*
 * Runtime permissions to ask for together, the request code their answer comes back with and the
 * callback that acts on it.
 */
package app.permission;

import java.util.ArrayList;
import java.util.List;

public class PermissionsRequest {

    public final List<Permission> permissions;
    public final Callback callback;
    public final int requestCode;

    public PermissionsRequest(List<Permission> permissions, Callback callback, int requestCode) {
        this.permissions = permissions;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String[] names() {
        final String[] names = new String[permissions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = permissions.get(i).name;
        }
        return names;
    }

    /** Acts on the answer: whether every permission was granted. */
    public interface Callback {
        void onPermissionsResult(boolean granted);
    }

    public static class Builder {
        public final List<Permission> permissions = new ArrayList<>();
        public Callback callback;
        public int requestCode;

        public PermissionsRequest build() {
            return new PermissionsRequest(new ArrayList<>(permissions), callback, requestCode);
        }
    }
}
