/*
 * Creates RecyclerView view holders for one view type id: an inflater is built from the parent's
 * context and passed with the parent to bindingFactory, and the resulting ViewBinding is wrapped
 * in a BindingViewHolder.
 */
package ui.list.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.recycler.listener.ViewTypeBase;

import java.util.function.BiFunction;

public class BindingViewHolderFactory extends ViewTypeBase {

    public final BiFunction<LayoutInflater, ViewGroup, ViewBinding> bindingFactory;

    public BindingViewHolderFactory(int id, BiFunction<LayoutInflater, ViewGroup, ViewBinding> bindingFactory) {
        super(id);
        this.bindingFactory = bindingFactory;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> VH createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return (VH) new BindingViewHolder(bindingFactory.apply(inflater, parent));
    }

}
