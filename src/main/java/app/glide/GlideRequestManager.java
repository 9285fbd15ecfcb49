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

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull com.bumptech.glide.Glide glide,
                               @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode,
                               @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder d(@NonNull Class resourceClass) {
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
    public RequestBuilder g() {
        return (GlideRequestBuilder) super.g();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder k() {
        return (GlideRequestBuilder) super.k();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder m(@Nullable Uri uri) {
        return (GlideRequestBuilder) k().K(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder n(@Nullable String string) {
        return (GlideRequestBuilder) k().M(string);
    }

    @Override
    public void RequestManagerTreeNode(@NonNull RequestOptions toSet) {
        // Custom options are stored as they are. Any other g_2 is copied into a new
        // CustomRequestOptions first, so the superclass only ever receives the custom type.
        if (toSet instanceof CustomRequestOptions) {
            super.q(toSet);
        } else {
            super.q(new CustomRequestOptions().applyOptions(toSet));
        }
    }

}
