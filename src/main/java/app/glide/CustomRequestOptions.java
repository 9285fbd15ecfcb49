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
    public CustomRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (CustomRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * Named, generically typed way to merge another options object into this one.
     * GlideRequestManager.q uses it to wrap options that are not already this type.
     */
    public CustomRequestOptions applyOptions(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (CustomRequestOptions) super.apply(options);
    }

    @Override
    public CustomRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions options) {
        return (CustomRequestOptions) super.apply(options);
    }

    @Override
    public CustomRequestOptions centerCrop() {
        return (CustomRequestOptions) super.centerCrop();
    }

    @Override
    public CustomRequestOptions clone() {
        return (CustomRequestOptions) super.clone();
    }

    @Override
    public CustomRequestOptions decode(Class resourceClass) {
        return (CustomRequestOptions) super.decode(resourceClass);
    }

    @Override
    public CustomRequestOptions diskCacheStrategy(DiskCacheStrategy cacheStrategy) {
        return (CustomRequestOptions) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public CustomRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (CustomRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public CustomRequestOptions error(int resourceId) {
        return (CustomRequestOptions) super.error(resourceId);
    }

    /**
     * Sets y and returns this rather than delegating to super.m().
     */
    @Override
    public CustomRequestOptions lock() {
        return (CustomRequestOptions) super.lock();
    }

    @Override
    public CustomRequestOptions optionalCenterCrop() {
        return (CustomRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public CustomRequestOptions optionalCenterInside() {
        return (CustomRequestOptions) super.optionalCenterInside();
    }

    @Override
    public CustomRequestOptions optionalFitCenter() {
        return (CustomRequestOptions) super.optionalFitCenter();
    }

    @Override
    public CustomRequestOptions override(int width, int height) {
        return (CustomRequestOptions) super.override(width, height);
    }

    @Override
    public CustomRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (CustomRequestOptions) super.priority(priority);
    }

    @Override
    public CustomRequestOptions set(Option option, Object value) {
        return (CustomRequestOptions) super.set(option, value);
    }

    @Override
    public CustomRequestOptions signature(Key key) {
        return (CustomRequestOptions) super.signature(key);
    }

    @Override
    public CustomRequestOptions skipMemoryCache(boolean flag) {
        return (CustomRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public CustomRequestOptions transform(Transformation transformation) {
        return (CustomRequestOptions) super.transform(transformation);
    }
}
