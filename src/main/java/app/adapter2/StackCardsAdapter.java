/*
 * Feeds a swipeable card stack from a growing list of card items. Each item supplies its own view
 * and its per-card swipe settings: fast dismiss, rotation limit, dismiss direction and swipe
 * direction. addItems appends cards and refreshes the stack, and removeItem drops one card and
 * reports the removal. Clicks are routed through onChildClick, which finds the clicked view among
 * the stack's current children. It then reports that child index, together with the item at the
 * same index, to the optional listener.
 */
package app.adapter2;

import android.view.View;
import android.view.ViewGroup;

import com.beyondsw.lib.widget.StackCardsView;

import app.news.adapter.BaseItemAdapter;
import stackcard.StackCardItem;

import java.util.ArrayList;
import java.util.List;

public class StackCardsAdapter extends StackCardsView.Adapter {
    public BaseItemAdapter.ItemClickListener itemClickListener;

    public List<StackCardItem> items;

    public void addItems(List<StackCardItem> items) {
        // Null or empty input returns early, without creating the list or notifying the stack.
        final int s = items == null ? 0 : items.size();
        if (s == 0)
            return;
        if (this.items == null) {
            // The list is created lazily and sized to the first batch.
            this.items = new ArrayList<>(s);
        }

        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isFastDismissAllowed(int position) {
        // getCount() returns 0 for a null list, but these lookups throw if called before any items are
        // added.
        return items.get(position).fastDismissAllowed;
    }

    @Override
    public int getMaxRotation(int position) {
        return items.get(position).maxRotation;
    }

    @Override
    public int getDismissDirection(int position) {
        return items.get(position).dismissDirection;
    }

    @Override
    public int getSwipeDirection(int position) {
        return items.get(position).swipeDirection;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        convertView = items.get(position).getView(convertView, parent);
        final View finalConvertView = convertView;
        // The listener captures the parent and the returned view, so a later click can be mapped
        // back to the view's child index.
        convertView.setOnClickListener(v -> onChildClick(parent, finalConvertView, v));
        return convertView;
    }

    public final void onChildClick(ViewGroup parent, View convertView, View v) {
        if (parent != null) {
            final int s = parent.getChildCount();
            for (int i = 0; i < s; i++) {
                if (convertView == parent.getChildAt(i)) {
                    // The reported index is the child's order among the parent's children, and it
                    // is used only when it falls inside the list.
                    if (itemClickListener != null && i < items.size()) {
                        itemClickListener.itemClick(i, items.get(i), convertView);
                    }
                    break;
                }
            }
        }
    }

    public void setItemClickListener(BaseItemAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }
}
