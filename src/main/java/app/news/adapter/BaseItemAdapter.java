/*
 * Base adapter for list screens. Subclasses pick a view type for each position and a layout for
 * each type, then fill rows in bindItem. Each bind maps the adapter position to a data index by
 * subtracting the header count, and skips header rows and four special view types. For ordinary
 * rows it calls bindItem and then onBindExtra, and wires click and long-click handlers onto the
 * row's root view. Payload binds go to convertPayload instead. The list helpers are thin wrappers
 * over the library's addData, setList and removeAt.
 */
package app.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAdapter<T, K extends XYBaseViewHolder> extends BaseQuickAdapter<T, K> {
    public final Context context;
    public ItemClickListener onItemClickListener;
    public LayoutInflater inflater;
    public ItemViewClickListener itemViewClickListener;
    public ItemLongClickListener onItemLongClickListener;

    public BaseItemAdapter(Context context, List<T> mList) {
        // Passes layout id 0 because the real layout for each view type comes from
        // getItemLayoutRes in onCreateDefViewHolder.
        super(0, mList);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public BaseItemAdapter(Context context) {
        super(0);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Left empty on purpose, because rows are filled from onBindViewHolder through bindItem and
     * onBindExtra rather than through convert.
     */
    @Override
    public void convert(@NonNull K helper, T item) {

    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // With one header, adapter position 3 maps to data index 2. Header rows get a negative
        // index and return before the library's bind runs.
        int realPosition = position - getHeaderLayoutCount();
        if (realPosition < 0) return;
        super.onBindViewHolder(holder, position);

        // special view types are skipped
        int itemViewsType = holder.getItemViewType();
        // Rows of these four view types are handled only by the library's bind. They get no
        // bindItem call and no click handlers.
        if (itemViewsType == 268436002
                || itemViewsType == 268435729
                || itemViewsType == 268436821
                || itemViewsType == 268436275) {
            return;
        }
        bindItem(holder, realPosition, getItem(realPosition));
        onBindExtra(holder, realPosition, getItem(realPosition));

        if (onItemClickListener != null) {
            // The handler is set again on every bind and captures this bind's indices. After the
            // callback it refreshes the row by its adapter position, which includes the header
            // offset.
            holder.getViewRoot().setOnClickListener(view -> {
                onItemClickListener.itemClick(realPosition, getItem(realPosition), holder.itemView);
                notifyItemChanged(position);
            });
        }

        if (onItemLongClickListener != null) {
            // Returning true consumes the long press, so the click handler does not also fire.
            holder.getViewRoot().setOnLongClickListener(view -> {
                onItemLongClickListener.onItemLongClick(realPosition, getItem(realPosition));
                return true;
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        int realPosition = position - getHeaderLayoutCount();
        if (realPosition < 0) return;
        super.onBindViewHolder(holder, position, payloads);
        
        // special view types are skipped
        int itemViewsType = holder.getItemViewType();
        if (itemViewsType == 268436002
                || itemViewsType == 268435729
                || itemViewsType == 268436821
                || itemViewsType == 268436275) {
            return;
        }
        convertPayload(holder, realPosition, getItem(realPosition), payloads);
    }

    @NonNull
    @Override
    public K onCreateDefViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createBaseViewHolder(viewGroup, getItemLayoutRes(viewType));
    }

    public abstract void bindItem(K holder, int position, T item);

    public void onBindExtra(K holder, int position, T item) {

    }

    public void convertPayload(K baseViewHolder, int position, T item, List<Object> payloads) {

    }

    public void setOnItemLongClickListener(ItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setItemViewClickListener(ItemViewClickListener itemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener;
    }

    public void setItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Called for each position with a data-relative index, and its result is the view type passed
     * to getItemLayoutRes.
     */
    public abstract int getItemType(int position);

    @Override
    public int getDefItemViewType(int position) {
        return getItemType(position);
    }

    public abstract int getItemLayoutRes(int viewType);

    public void insertItem(int position, T item) {
        addData(position, item);
    }

    public void addItemFirst(T item) {
        addData(0, item);
    }

    public void clearList() {
        setList(new ArrayList<>());
    }

    public void appendList(List<T> list) {
        if (list != null) {
            addData(list);
        }
    }

    /**
     * When isRefresh is true the list is first replaced with an empty one, so refreshList(true,
     * null) just clears it. When isRefresh is false the items are appended.
     */
    public void refreshList(boolean isRefresh, List<T> list) {
        if (isRefresh) {
            setList(new ArrayList<>());
        }
        if (list != null) {
            addData(list);
        }
    }

    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        // The position is data-relative, so the header count is added back before refreshing. With
        // one header, position 2 refreshes row 3.
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public void removeItem(int position) {
        removeAt(position);
    }

    public List<T> getList() {
        return getData();
    }

    /**
     * Returns null for any index outside 0 to size minus 1 instead of letting getItem fail.
     */
    public T getItemAt(int position) {
        if (position < 0 || position >= getData().size()) {
            return null;
        }
        return getItem(position);
    }

    public ItemViewClickListener getItemViewClickListener() {
        return itemViewClickListener;
    }

    public ItemClickListener getItemClickListener() {
        return onItemClickListener;
    }

    public interface ItemClickListener<T> {
        void itemClick(int position, T item, View view);
    }

    public interface ItemViewClickListener {
        void itemViewClick(BaseItemAdapter adapter, View v, int position);
    }

    public interface ItemLongClickListener<T> {
        void onItemLongClick(int position, T item);
    }
}
