/*
 * Request builder subclass that narrows every chained call to GlideRequestBuilder, so a chain
 * keeps the subtype from start to end. Most overrides delegate to super and cast. The model
 * setters K, L and M all funnel into N. a() maps to D_2, so both option-merging names behave the
 * same. d() and m() do their own work instead of delegating. e_4() returns clone(), whose cast
 * relies on super.clone() producing this class.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Forwards all four arguments unchanged. GlideRequestManager.d passes its own f and g fields
     * and itself as the request manager.
     */
    public GlideRequestBuilder(@NonNull com.bumptech.glide.Glide glide,
                               @NonNull RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass,
                               @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions B(boolean flag) {
        return (GlideRequestBuilder) super.B(flag);
    }

    @Override
    public RequestBuilder C(RequestListener listener) {
        return (GlideRequestBuilder) super.C(listener);
    }

    @Override
    public RequestBuilder D_2(com.bumptech.glide.request.BaseRequestOptions options) {
        return (GlideRequestBuilder) super.D_2(options);
    }

    /**
     * K, L and M differ only in the static type of the model, and each passes it to N. Changes to
     * how models are handled therefore belong in N.
     */
    @Override
    public RequestBuilder K(Uri uri) {
        return (GlideRequestBuilder) N(uri);
    }

    @Override
    public RequestBuilder L(Object model) {
        return (GlideRequestBuilder) N(model);
    }

    @Override
    public RequestBuilder M(String string) {
        return (GlideRequestBuilder) N(string);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions a(com.bumptech.glide.request.BaseRequestOptions options) {
        // Goes to D_2 rather than super.a(), so a() and D_2() give the same result on this
        // builder.
        return (GlideRequestBuilder) super.D_2(options);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions d() {
        // Applies l_2.b with a new j_2 through z. It then sets D to true on the returned options
        // before narrowing the type.
        com.bumptech.glide.request.BaseRequestOptions options = z(DownsampleStrategy.b, new e.c.a.n.w.c.j_2());
        options.D = true;
        return (GlideRequestBuilder) options;
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions e_4() {
        return clone();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions g(Class resourceClass) {
        return (GlideRequestBuilder) super.g(resourceClass);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions h(DiskCacheStrategy cacheStrategy) {
        return (GlideRequestBuilder) super.h(cacheStrategy);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions i(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.i(downsampleStrategy);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions j(int resourceId) {
        return (GlideRequestBuilder) super.j(resourceId);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions Key() {
        // Sets y and returns this instead of delegating to the superclass.
        y = true;
        return this;
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions Option() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions r(int width, int height) {
        return (GlideRequestBuilder) super.r(width, height);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions Transformation(Priority priority) {
        return (GlideRequestBuilder) super.s(priority);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions u(Option option, Object value) {
        return (GlideRequestBuilder) super.u(option, value);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions v(Key key) {
        return (GlideRequestBuilder) super.v(key);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions w(boolean flag) {
        return (GlideRequestBuilder) super.w(flag);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions x(Transformation transformation) {
        return (GlideRequestBuilder) y(transformation, true);
    }
}
