/*
 * Subclasses g_2 so that every chained option call returns a CustomRequestOptions instead of the
 * base type. Most overrides delegate to the superclass and cast the result, which works only while
 * the superclass hands back an instance of this class. m() sets the inherited flag y itself. x()
 * routes through y(transformation, true). clone() and e_4() both cast what super.e_4() returns, so
 * that copy must also be a CustomRequestOptions or a ClassCastException follows.
 */
package app.glide;

import e.c.a.n.m;
import e.c.a.n.n;
import e.c.a.n.s;
import e.c.a.n.u.k_2;
import e.c.a.n.w.c.l_2;
import e.c.a.r.g_2;

public final class CustomRequestOptions extends g_2 implements Cloneable {
    @Override
    public e.c.a.r.a B(boolean flag) {
        return (CustomRequestOptions) super.B(flag);
    }

    /**
     * Named, generically typed way to merge another options object into this one.
     * GlideRequestManager.q uses it to wrap options that are not already this type.
     */
    public CustomRequestOptions applyOptions(e.c.a.r.a<?> options) {
        return (CustomRequestOptions) super.a(options);
    }

    @Override
    public e.c.a.r.a a(e.c.a.r.a options) {
        return (CustomRequestOptions) super.a(options);
    }

    @Override
    public e.c.a.r.a b() {
        return (CustomRequestOptions) super.b();
    }

    @Override
    public Object clone() {
        return (CustomRequestOptions) super.e_4();
    }

    @Override
    public e.c.a.r.a e_4() {
        return (CustomRequestOptions) super.e_4();
    }

    @Override
    public e.c.a.r.a g(Class resourceClass) {
        return (CustomRequestOptions) super.g(resourceClass);
    }

    @Override
    public e.c.a.r.a h(k_2 cacheStrategy) {
        return (CustomRequestOptions) super.h(cacheStrategy);
    }

    @Override
    public e.c.a.r.a i(l_2 downsampleStrategy) {
        return (CustomRequestOptions) super.i(downsampleStrategy);
    }

    @Override
    public e.c.a.r.a j(int resourceId) {
        return (CustomRequestOptions) super.j(resourceId);
    }

    /**
     * Sets y and returns this rather than delegating to super.m().
     */
    @Override
    public e.c.a.r.a m() {
        y = true;
        return this;
    }

    @Override
    public e.c.a.r.a n() {
        return (CustomRequestOptions) super.n();
    }

    @Override
    public e.c.a.r.a o() {
        return (CustomRequestOptions) super.o();
    }

    @Override
    public e.c.a.r.a p() {
        return (CustomRequestOptions) super.p();
    }

    @Override
    public e.c.a.r.a r(int width, int height) {
        return (CustomRequestOptions) super.r(width, height);
    }

    @Override
    public e.c.a.r.a s(e.c.a.g_2 priority) {
        return (CustomRequestOptions) super.s(priority);
    }

    @Override
    public e.c.a.r.a u(n option, Object value) {
        return (CustomRequestOptions) super.u(option, value);
    }

    @Override
    public e.c.a.r.a v(m key) {
        return (CustomRequestOptions) super.v(key);
    }

    @Override
    public e.c.a.r.a w(boolean flag) {
        return (CustomRequestOptions) super.w(flag);
    }

    @Override
    public e.c.a.r.a x(s transformation) {
        return (CustomRequestOptions) y(transformation, true);
    }
}
