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
    public RequestBuilder as(@NonNull Class resourceClass) {
        // Each builder is tied to this manager and takes this manager's glide and context.
        return new GlideRequestBuilder<>(
                this.glide,
                this,
                resourceClass,
                this.context);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Uri uri) {
        return (GlideRequestBuilder) asDrawable().load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable String string) {
        return (GlideRequestBuilder) asDrawable().load(string);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // Custom options are stored as they are. Any other g_2 is copied into a new
        // CustomRequestOptions first, so the superclass only ever receives the custom type.
        if (toSet instanceof CustomRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new CustomRequestOptions().applyOptions(toSet));
        }
    }

}
