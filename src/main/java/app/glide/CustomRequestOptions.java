/*
 * Subclasses g_2 so that every chained option call returns a CustomRequestOptions instead of the
 * base type. Most overrides delegate to the superclass and cast the result, which works only while
 * the superclass hands back an instance of this class. m() sets the inherited flag y itself. x()
 * routes through y(transformation, true). clone() and e_4() both cast what super.e_4() returns, so
 * that copy must also be a CustomRequestOptions or a ClassCastException follows.
 */
package app.glide;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class CustomRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public com.bumptech.glide.request.BaseRequestOptions B(boolean flag) {
        return (CustomRequestOptions) super.B(flag);
    }

    /**
     * Named, generically typed way to merge another options object into this one.
     * GlideRequestManager.q uses it to wrap options that are not already this type.
     */
    public CustomRequestOptions applyOptions(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (CustomRequestOptions) super.a(options);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions a(com.bumptech.glide.request.BaseRequestOptions options) {
        return (CustomRequestOptions) super.a(options);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions b() {
        return (CustomRequestOptions) super.b();
    }

    @Override
    public Object clone() {
        return (CustomRequestOptions) super.e_4();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions e_4() {
        return (CustomRequestOptions) super.e_4();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions g(Class resourceClass) {
        return (CustomRequestOptions) super.g(resourceClass);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions h(DiskCacheStrategy cacheStrategy) {
        return (CustomRequestOptions) super.h(cacheStrategy);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions i(DownsampleStrategy downsampleStrategy) {
        return (CustomRequestOptions) super.i(downsampleStrategy);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions j(int resourceId) {
        return (CustomRequestOptions) super.j(resourceId);
    }

    /**
     * Sets y and returns this rather than delegating to super.m().
     */
    @Override
    public com.bumptech.glide.request.BaseRequestOptions Key() {
        y = true;
        return this;
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions Option() {
        return (CustomRequestOptions) super.n();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions o() {
        return (CustomRequestOptions) super.o();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions p() {
        return (CustomRequestOptions) super.p();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions r(int width, int height) {
        return (CustomRequestOptions) super.r(width, height);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions Transformation(com.bumptech.glide.Priority priority) {
        return (CustomRequestOptions) super.s(priority);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions u(Option option, Object value) {
        return (CustomRequestOptions) super.u(option, value);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions v(Key key) {
        return (CustomRequestOptions) super.v(key);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions w(boolean flag) {
        return (CustomRequestOptions) super.w(flag);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions x(Transformation transformation) {
        return (CustomRequestOptions) y(transformation, true);
    }
}
