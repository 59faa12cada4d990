/*
 * Generic RecyclerView adapter base that inflates one layout for every row and leaves holder
 * creation and binding to subclasses through three abstract methods. onCreateViewHolder inflates
 * getLayoutId() against the parent without attaching it, then hands the view to createViewHolder.
 * onBindViewHolder calls bindItem and then installs a row click handler. That handler runs the
 * onItemClicked hook first and then the optional external listener, both with the position
 * captured at bind time.
 */
package app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public Context context;
    public List<T> items;
    public OnItemClickListener2<T> itemClickListener;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public interface OnItemClickListener2<T> {
        void onItemClick(int position, T item);
    }

    public void setOnItemClickListener(OnItemClickListener2<T> listener) {
        this.itemClickListener = listener;
    }


    @Override
    public VH onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        return createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        bindItem(holder, items.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(holder, position, items.get(position));
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, items.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks onBindViewHolder to read
        // from it.
        return items == null ? 0 : items.size();
    }

    public abstract int getLayoutId();

    public abstract VH createViewHolder(View view);

    public abstract void bindItem(VH holder, T item, int position);

    public void onItemClicked(VH holder, int position, T item) {
        // 默认为空实现
    }


}
