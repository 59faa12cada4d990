package app.pager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of the carousel adapters: one inflated page, read through {@link #itemView}.
 */
public class BaseItemViewHolder extends RecyclerView.ViewHolder {

    public BaseItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
