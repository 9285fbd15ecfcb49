/*
 * Functions over view holders: TO_VIEW gives the holder's root view.
 */
package shared.common.library.commons.app.base;

import android.view.View;

import java.util.function.Function;

import shared.common.library.commons.app.view.ViewHolder;

public final class ViewHolderMappers {

    public static final Function<ViewHolder, View> TO_VIEW = ViewHolder::getView;
}
