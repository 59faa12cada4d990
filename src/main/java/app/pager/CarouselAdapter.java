/*
 * Feeds a RecyclerView from a list, handing view inflation and data binding to an ItemBinder and
 * reporting clicks and long clicks to optional listeners with the item and its real index. In
 * infinite-loop mode it reports 1000 times the real count and folds each adapter position back
 * with toRealPosition, so scrolling can continue far in both directions; getStartPosition gives
 * the middle of that range. The binder, list and listeners are public fields that setters can
 * swap, and among them only setData calls notifyDataSetChanged.
 */
package app.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.carousel.OnItemClickListener;
import com.dravator.carousel.OnItemLongClickListener;

import java.util.List;

public class CarouselAdapter<E> extends RecyclerView.Adapter<BaseItemViewHolder> {

    public List<E> items;
    public ItemBinder<E> itemBinder;
    public boolean infiniteLoop; // 是否无限循环
    public OnItemClickListener<E> itemClickListener;
    public OnItemLongClickListener<E> itemLongClickListener;

    public CarouselAdapter(ItemBinder<E> itemBinder, List<E> items, boolean infiniteLoop) {
        this.itemBinder = itemBinder;
        this.items = items;
        this.infiniteLoop = infiniteLoop;
    }

    public List<E> getData() {
        return items;
    }

    public E getItem(int position) {
        // Expects a real index; a looped adapter position beyond the list size yields null instead
        // of an exception.
        if (position < 0 || position >= items.size()) return null;

        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // In loop mode 4 items report 4000 positions; an empty or null list reports 0 either way.
        return infiniteLoop ? getRealItemCount() * 1000 : getRealItemCount();
    }

    /**
     * The listeners capture the position passed at bind time, which is the real index from
     * onBindViewHolder, so each rebind replaces them with fresh ones.
     */
    public void bindClickListeners(View holderView, int position) {
        holderView.setOnClickListener(v -> onItemClick(position, v));
        holderView.setOnLongClickListener(v -> onItemLongClick(position, v));
    }

    public ItemBinder<E> getItemBinder() {
        return itemBinder;
    }

    public int getStartPosition() {
        // Half of the looped count is realCount * 500, always a multiple of realCount, so it maps
        // to real index 0: with 3 items, 1500 % 3 = 0.
        return (getRealItemCount() * 1000) >> 1;
    }

    public int getRealItemCount() {
        return items == null ? 0 : items.size();
    }

    public int toRealPosition(int position) {
        int realCount = getRealItemCount();
        // Guards the modulo against division by zero for an empty or null list.
        if (realCount == 0) {
            return 0;
        }

        // Example: with 4 items, adapter position 2503 maps to 2503 % 4 = 3.
        return position % realCount;
    }

    public final void onItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(getItem(position), position);
        }
    }

    public final boolean onItemLongClick(int position, View view) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(getItem(position), position);
        }

        // Always true, so the long press is consumed even without a listener and the view's click
        // listener does not also fire.
        return true;
    }

    @Override
    public void onBindViewHolder(BaseItemViewHolder holder, int position) {
        // 修正 position
        int realPosition = infiniteLoop ? toRealPosition(position) : position;
        // In loop mode the position was folded to a real index just above, and both the binder and
        // the click listeners use that index.
        itemBinder.bindView(holder.itemView, items.get(realPosition));
        bindClickListeners(holder.itemView, realPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView.Adapter's default forwards to the two-argument onBindViewHolder, so a
        // payload bind still rebinds the whole item.
        super.onBindViewHolder(holder, position, payloads);
    }

    @NonNull
    @Override
    public BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses the binder's single layout, and viewType is not consulted; attachToRoot
        // false lets RecyclerView attach the view itself while the parent's layout params still
        // apply.
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(itemBinder.getLayoutId(), parent, false);

        return new BaseItemViewHolder(convertView);
    }


    public void setItemBinder(ItemBinder<E> itemBinder) {
        this.itemBinder = itemBinder;
    }

    public void setData(List<E> data) {
        this.items = data;
        // Redraws the whole list; no per-item diffing is done.
        notifyDataSetChanged();
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
    }

    public void setOnItemClickListener(OnItemClickListener<E> onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<E> onItemLongClickListener) {
        this.itemLongClickListener = onItemLongClickListener;
    }
}
