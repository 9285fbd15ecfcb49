/*
 * A value holder that can also be filled from saved instance state.
 */
package app.value;

import app.base.android.ui.common.state.MutableSavedState;

public class SimpleValueHolder<T> extends BaseValueHolder<T> implements MutableSavedState<T> {
}
