/*
 * Implements the d_2 callback by passing every task it receives, together with the name fixed at
 * construction, to f_2.I.
 */
package app.ads.bridge;

import app.util.AppUtils;

import e.g.b.b.g.d_2;
import e.g.b.b.g.i_2;

public final class ConstantStringConsumer implements d_2 {

    public final String name;

    public ConstantStringConsumer(String name) {
        this.name = name;
    }

    @Override
    public final void a(i_2 task) {
        AppUtils.logTaskResult(task, name);
    }
}
