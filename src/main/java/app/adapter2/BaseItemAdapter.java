/*
 * Binds a list to RecyclerView rows. onCreateViewHolder inflates the subclass's layout and wraps
 * it in the subclass's holder, and onBindViewHolder hands each item to bindItem and hooks a row
 * tap to the listener. The list is read again on every bind, count and tap.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list: subclasses give the row layout, make the holder from the
 * inflated row and bind each item; a tap on a row reports its position and item.
 */
public abstract class BaseItemAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Context context;
    public final List<T> items;
    public OnItemClickListener2<T> onItemClickListener;

    public BaseItemAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public abstract int getLayoutId();

    public abstract void bindItem(VH holder, T item, int position);

    public abstract VH createViewHolder(View itemView);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params;
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        return createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T item = items.get(position);
        bindItem(holder, item, position);
        // The position is read when the row is tapped, not taken from the bind, so after a move
        // the tap still reports the current item. NO_POSITION means the row was removed or awaits
        // layout, and such a tap is dropped.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(pos, items.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called to read from it.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener2<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener2<T> {
        void onItemClick(int position, T item);
    }
}
