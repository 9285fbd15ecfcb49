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

import e.c.a.g_2;
import e.c.a.i_2;
import e.c.a.j_2;
import e.c.a.n.m;
import e.c.a.n.n;
import e.c.a.n.s;
import e.c.a.n.u.k_2;
import e.c.a.n.w.c.l_2;
import e.c.a.r.f_2;

public class GlideRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable {
    /**
     * Forwards all four arguments unchanged. GlideRequestManager.d passes its own f and g fields
     * and itself as the request manager.
     */
    public GlideRequestBuilder(@NonNull e.c.a.c_2 glide,
                               @NonNull j_2 requestManager,
                               @NonNull Class<TranscodeType> transcodeClass,
                               @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public e.c.a.r.a B(boolean flag) {
        return (GlideRequestBuilder) super.B(flag);
    }

    @Override
    public i_2 C(f_2 listener) {
        return (GlideRequestBuilder) super.C(listener);
    }

    @Override
    public i_2 D_2(e.c.a.r.a options) {
        return (GlideRequestBuilder) super.D_2(options);
    }

    /**
     * K, L and M differ only in the static type of the model, and each passes it to N. Changes to
     * how models are handled therefore belong in N.
     */
    @Override
    public i_2 K(Uri uri) {
        return (GlideRequestBuilder) N(uri);
    }

    @Override
    public i_2 L(Object model) {
        return (GlideRequestBuilder) N(model);
    }

    @Override
    public i_2 M(String string) {
        return (GlideRequestBuilder) N(string);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public e.c.a.r.a a(e.c.a.r.a options) {
        // Goes to D_2 rather than super.a(), so a() and D_2() give the same result on this
        // builder.
        return (GlideRequestBuilder) super.D_2(options);
    }

    @Override
    public e.c.a.r.a c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public e.c.a.r.a d() {
        // Applies l_2.b with a new j_2 through z. It then sets D to true on the returned options
        // before narrowing the type.
        e.c.a.r.a options = z(l_2.b, new e.c.a.n.w.c.j_2());
        options.D = true;
        return (GlideRequestBuilder) options;
    }

    @Override
    public e.c.a.r.a e_4() {
        return clone();
    }

    @Override
    public e.c.a.r.a g(Class resourceClass) {
        return (GlideRequestBuilder) super.g(resourceClass);
    }

    @Override
    public e.c.a.r.a h(k_2 cacheStrategy) {
        return (GlideRequestBuilder) super.h(cacheStrategy);
    }

    @Override
    public e.c.a.r.a i(l_2 downsampleStrategy) {
        return (GlideRequestBuilder) super.i(downsampleStrategy);
    }

    @Override
    public e.c.a.r.a j(int resourceId) {
        return (GlideRequestBuilder) super.j(resourceId);
    }

    @Override
    public e.c.a.r.a k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public e.c.a.r.a m() {
        // Sets y and returns this instead of delegating to the superclass.
        y = true;
        return this;
    }

    @Override
    public e.c.a.r.a n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public e.c.a.r.a o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public e.c.a.r.a p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public e.c.a.r.a r(int width, int height) {
        return (GlideRequestBuilder) super.r(width, height);
    }

    @Override
    public e.c.a.r.a s(g_2 priority) {
        return (GlideRequestBuilder) super.s(priority);
    }

    @Override
    public e.c.a.r.a u(n option, Object value) {
        return (GlideRequestBuilder) super.u(option, value);
    }

    @Override
    public e.c.a.r.a v(m key) {
        return (GlideRequestBuilder) super.v(key);
    }

    @Override
    public e.c.a.r.a w(boolean flag) {
        return (GlideRequestBuilder) super.w(flag);
    }

    @Override
    public e.c.a.r.a x(s transformation) {
        return (GlideRequestBuilder) y(transformation, true);
    }
}
