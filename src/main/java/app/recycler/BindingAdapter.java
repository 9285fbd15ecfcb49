/*
 * Adapts a replaceable list of objects to data-bound rows that all share one config. setItems
 * swaps the list held in ItemList, and the count, bind and lookup methods read that list by
 * position. Each holder is inflated from the config's layout, wrapped in a BindingViewHolder and
 * given the adapter's click listener. Binding passes each item to the holder's binding under the
 * config's dataId.
 */
package app.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;


import java.util.Optional;
import java.util.function.Consumer;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

abstract public class BindingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final ItemModel items = new ItemList(Collections.emptyList());
    public final ConfigMap factory;
    /**
     * Read only when a holder is created, so it must be set before rows appear; holders made
     * earlier keep the old listener.
     */
    public View.OnClickListener clickListener;

    public void setItems(List<?> newItems) {
        ItemList itemModel = (ItemList) this.items;
        Objects.requireNonNull((itemModel));
        itemModel.itemList = (List) com.google.common.base.Optional.fromNullable(newItems).or((List) Collections.emptyList());
        notifyDataSetChanged();
        Optional<View> emptyView = Optional.ofNullable((View) null);
        Consumer<View> visibilityConsumer = new VisibilityConsumer(itemModel);
        emptyView.ifPresent(visibilityConsumer);
    }

    public BindingAdapter(ViewTypeConfig defaultConfig) {
        super();
        this.factory = new ConfigMap(defaultConfig);
    }

    @Override
    public int getItemCount() {
        List<?> itemList = ((ItemList) this.items).itemList;
        return itemList.size();
    }

    /**
     * Every position gets the default config's view type, which is the only key in
     * configsByViewType, so the lookup in d0 finds that config.
     */
    @Override
    public int getItemViewType(int position) {
        ConfigMap configMap = this.factory;
        return configMap.defaultConfig.viewType;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ConfigMap configMap = this.factory;
        ViewTypeConfig config = configMap.defaultConfig;
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        // The cast requires the default config to be an ItemConfig; a plain ViewTypeConfig throws
        // ClassCastException here.
        int dataId = ((ItemConfig) config).dataId;
        Object item = ((ItemList) this.items).itemList.get(position);
        viewHolder.binding.setVariable(dataId, item);
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        ConfigMap configMap = this.factory;
        ViewTypeConfig config = configMap.configsByViewType.get(viewType);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = config.layoutResId;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false, defaultComponent);

        RecyclerView.ViewHolder holder = new BindingViewHolder(binding);
        holder.itemView.setOnClickListener(this.clickListener);
        // Any long-click listener on the row root is cleared, so the root reacts only to taps.
        holder.itemView.setOnLongClickListener(null);

        return (VH) holder;
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> findItemByView(View view, RecyclerView recyclerView) {
        int position = recyclerView.getChildAdapterPosition(view);
        // A position of -1 gives an empty Optional instead of calling get(-1).
        T item = position != -1 ? (T) ((ItemList) this.items).itemList.get(position) : null;
        return Optional.ofNullable(item);
    }
}
