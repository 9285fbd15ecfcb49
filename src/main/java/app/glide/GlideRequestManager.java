/*
 * Request manager that makes every request it creates a GlideRequestBuilder and every options
 * object it stores a CustomRequestOptions. d() builds the builder directly. m() and n() start from
 * k() and then set the model.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import e.c.a.i_2;
import e.c.a.j_2;
import e.c.a.o.l_2;
import e.c.a.o.q;
import e.c.a.r.g_2;

public class GlideRequestManager extends j_2 {
    public GlideRequestManager(@NonNull e.c.a.c_2 glide,
                               @NonNull l_2 lifecycle,
                               @NonNull q treeNode,
                               @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public i_2 d(@NonNull Class resourceClass) {
        // Each builder is tied to this manager and takes this manager's f and g fields.
        return new GlideRequestBuilder<>(
                this.f,
                this,
                resourceClass,
                this.g);
    }

    @NonNull
    @CheckResult
    @Override
    public i_2 g() {
        return (GlideRequestBuilder) super.g();
    }

    @NonNull
    @CheckResult
    @Override
    public i_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @NonNull
    @CheckResult
    @Override
    public i_2 m(@Nullable Uri uri) {
        return (GlideRequestBuilder) k().K(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public i_2 n(@Nullable String string) {
        return (GlideRequestBuilder) k().M(string);
    }

    @Override
    public void q(@NonNull g_2 toSet) {
        // Custom options are stored as they are. Any other g_2 is copied into a new
        // CustomRequestOptions first, so the superclass only ever receives the custom type.
        if (toSet instanceof CustomRequestOptions) {
            super.q(toSet);
        } else {
            super.q(new CustomRequestOptions().applyOptions(toSet));
        }
    }

}
