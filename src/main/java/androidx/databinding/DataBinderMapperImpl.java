/*
 * The app's data-bound layouts and their bindings, as the data-binding compiler would list them:
 * the photo editor's tool and filter rows.
 */
package androidx.databinding;

import android.view.View;

import com.tools.screenshot.R;

import app.ui.binding.ItemDetailBinding;
import app.ui.binding.ItemEditImageOptionBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.item_filter) {
            return new ItemDetailBinding(component, view);
        }
        if (layoutId == R.layout.item_edit_image_option) {
            return new ItemEditImageOptionBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
