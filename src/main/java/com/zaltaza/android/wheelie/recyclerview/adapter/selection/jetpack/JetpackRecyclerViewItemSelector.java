/*
 * Selector that replaces the inherited onDestroy, which would clear the selection, with one that
 * throws NullPointerException.
 */
package com.zaltaza.android.wheelie.recyclerview.adapter.selection.jetpack;

import com.zaltaza.android.wheelie.recyclerview.adapter.selection.AbstractRecyclerViewItemSelector;

public class JetpackRecyclerViewItemSelector<K> extends AbstractRecyclerViewItemSelector {

    @Override
    public void onDestroy() {
        throw new NullPointerException();
    }
}
