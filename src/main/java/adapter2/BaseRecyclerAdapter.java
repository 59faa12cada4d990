/*
 * Generic RecyclerView adapter base that owns its item list, hands each bound row to the
 * subclass's bindItem together with the item at that position, and reports row taps to an optional
 * listener along with the tapped item. Subclasses choose a view type per position and a layout id
 * per view type, and createItemViewHolder inflates that layout into a CommonViewHolder. The list
 * is what getItemCount and binding read, and addItem and setItems pair each change to it with the
 * matching notify call.
 */
package adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.rmcb.core.holder.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView的基类adapter
 * 直接继承RecyclerView.Adapter
 * 自带上下文
 * 封装好了对数据的添加和设置操作
 * 简单实现了子项的点击事件
 */
public abstract class BaseRecyclerAdapter<T, K extends CommonViewHolder> extends RecyclerView.Adapter<K> {


    public final Context context;
    public OnItemClickListener2 itemClickListener;
    public LayoutInflater inflater;
    public View inflatedView;
    /**
     * The list object is never replaced: setItems copies entries into it, and getItems hands out
     * this same live list.
     */
    public final List<T> items = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Despite the parameter name, createItemViewHolder passes the view type here, not an adapter
     * position.
     */
    public abstract int getLayoutId(int postion);

    public abstract void bindItem(K holder, int position, T item);

    /**
     * The value returned here becomes RecyclerView's view type, which then reaches
     * createItemViewHolder and getLayoutId.
     */
    public abstract int getItemType(int position);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    /**
     * The position must lie between 0 and the current size, or ArrayList.add throws
     * IndexOutOfBoundsException; notifyItemInserted lets RecyclerView update just the one new row.
     */
    public void addItem(int position, T item) {
        items.add(position, item);
        notifyItemInserted(position);
    }


    /**
     * On refresh the old items are cleared first; with a null list nothing is added, and the
     * change is always notified.
     */
    public void setItems(boolean isRefresh, List<T> items) {
        if (isRefresh) {
            this.items.clear();
        }
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        bindItem(holder, position, items.get(position));
        // The click listener reads the holder's current adapter position at click time, so it
        // stays correct after inserts made with only notifyItemInserted.
        holder.getViewRoot().setOnClickListener(view -> {
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClick(currentPosition, view);
            }
        });
        // onItemLongClick returns false, so the long press is not reported as consumed.
        holder.getViewRoot().setOnLongClickListener(view -> onItemLongClick(position, view));
    }

    public K createItemViewHolder(ViewGroup parent, int viewType) {
        // inflatedView only keeps the most recently inflated row; passing false for attach leaves
        // adding the view to the parent to RecyclerView.
        inflatedView = inflater.inflate(getLayoutId(viewType), parent, false);
        return (K) new CommonViewHolder(context, inflatedView);
    }

    private void onItemClick(int position, View v) {
        if (itemClickListener != null) {
            // The listener gets the position and the item read from the current list at tap time.
            itemClickListener.onItemClick(position, items.get(position));
        }
    }

    private boolean onItemLongClick(int position, View v) {
        return false;
    }

    public void setItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;

    }

    public interface OnItemClickListener2<T> {
        void onItemClick(int position, T t);
    }

}
