/*
 * Shows a list of text rows in a bottom sheet dialog and passes row taps to callers. Callers fill
 * items, listeners and flags through the public fields, addItem or addQrCodeOption. onViewInflated
 * then applies the cancel settings and builds the RecyclerView, using a ListAdapter over the same
 * items list and a DividerDecoration. A tap goes from the adapter to onAdapterItemClick, which
 * prefers a listener registered for that exact position over the general itemClickListener, then
 * dismisses the dialog.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class BottomListDialog extends BottomDialogBase {
    public DialogInterface.OnCancelListener cancelListener;
    /**
     * Inset in pixels that DividerDecoration applies to both ends of each thin divider.
     */
    public int dividerInset;
    public FragmentManager fragmentManager;
    public ItemClickListener itemClickListener;
    /**
     * Row data of type ListItem; when non-null, the adapter is built over this same list object,
     * so rows inserted through the adapter also land here.
     */
    public ArrayList items;
    /**
     * Per-position listeners keyed by boxed Integer index; an entry here takes over from
     * itemClickListener for that row only.
     */
    public HashMap positionListeners;

    public String title;

    // 硬编码布尔值（默认true）
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;

    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

    @Override
    public final int getBackgroundColorRes() {
        return R.color.white;
    }

    @Override
    public final int getStubLayoutRes() {
       return R.layout.mp_layout_dialog_bottom_list;
    }

    @Override
    public final void onViewInflated() {
        // These are applied only here, after inflation, so values must be set on the fields before
        // the dialog is shown.
        this.setCancelable(this.cancelable);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(this.canceledOnTouchOutside);
            dialog.setOnCancelListener(this.cancelListener);
        }

        RecyclerView recyclerView = (RecyclerView)this.rootView.findViewById(R.id.recycler_view);
        // Never-overscroll removes the edge glow at the ends of the short list.
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter(this.createAdapter(recyclerView));
        // The divider spacing depends on the adapter's item count, which the decoration reads on
        // each layout pass.
        recyclerView.addItemDecoration(new DividerDecoration(this.context, this.dividerInset));
    }

    public final ListAdapter createAdapter(RecyclerView list) {

        ListAdapter adapter = new ListAdapter(this, this.items);

        // A fresh adapter starts at -1, so only row 0 is notified: previousPosition is -1 and the
        // first branch is skipped.
        int previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = 0;
        if (previousPosition != -1) {
            adapter.notifyItemChanged(previousPosition);
        }
        if (adapter.selectedPosition != -1) {
            adapter.notifyItemChanged(adapter.selectedPosition);
        }
        // The lambda captures the list so the click handler can post the dismissal onto it.
        adapter.listener = (_adapter, _v, _index) -> onAdapterItemClick(adapter, list, _adapter, _v, _index);

        return adapter;
    }

    public final void onAdapterItemClick(ListAdapter adapter, RecyclerView list, RecyclerView.Adapter<?> _adapter, View _v, int index) {
        if (!(_adapter instanceof ListAdapter)) {
            return;
        }
        ListAdapter otherAdapter = (ListAdapter)_adapter;
        if (index >= 0 && index < otherAdapter.items.size()) {
            ListItem item = (ListItem)otherAdapter.items.get(index);
        }
        ItemClickListener positionListener;
        // containsKey boxes index to an Integer, matching the keys stored by addQrCodeOption; a
        // key mapped to null falls through to the general listener.
        if (this.positionListeners != null && this.positionListeners.containsKey(index)
                && (positionListener = (ItemClickListener)this.positionListeners.get(index)) != null) {
            positionListener.onItemClick(_adapter, _v, index);
        } else {
            ItemClickListener adapterListener = this.itemClickListener;
            if (adapterListener != null) {
                adapterListener.onItemClick(_adapter, _v, index);
            }
        }

        // Posting delays dismissal until the current click dispatch has finished, so the listener
        // runs while the dialog is still showing.
        list.post(this::dismiss);
    }

    public final void addQrCodeOption(ItemClickListener listener) {
        int position = 1;

            // Before inflation, the row goes into items and is picked up when the adapter is
            // created; after inflation, it must go into the live adapter with change notices.
            if (this.rootView == null) {
                if (this.items == null) {
                    this.items = new ArrayList();
                }

                // An empty list takes the option at index 0.
                position = Math.min(position, this.items.size());
                this.items.add(position, new ListItem("识别二维码"));
                if (this.positionListeners == null) {
                    this.positionListeners = new HashMap();
                }

                // Example: items [A, B] becomes [A, QR, B] with the listener at key 1, while an
                // empty list becomes [QR] with the listener at key 0.
                this.positionListeners.put(position, listener);
            } else {
                RecyclerView recyclerView = (RecyclerView)this.rootView.findViewById(R.id.recycler_view);
                if (recyclerView != null) {
                    RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
                    if (currentAdapter instanceof ListAdapter) {
                        if (this.positionListeners == null) {
                            this.positionListeners = new HashMap();
                        }

                        // After inflation, both the listener key and the insert index are 1.
                        this.positionListeners.put(1, listener);
                        ListAdapter listAdapter = (ListAdapter)currentAdapter;
                        ListItem item = new ListItem("识别二维码");
                        listAdapter.items.add(position, item);
                        listAdapter.notifyItemInserted(position);
                        int itemCount = listAdapter.items.size();
                        // Rows from the insert point down are rebound, so their dividers follow
                        // the new positions.
                        listAdapter.notifyItemRangeChanged(position, itemCount);
                    }
                }
            }

    }

    /** Adds a row at the end; rows answer the item click listener by their position. */
    public final void addItem(ListItem item) {
        // A null list is created on first use, as in addQrCodeOption.
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.add(item);
    }

    /**
     * Fallback listener for any row without an entry in positionListeners.
     */
    public final void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * This is read only in onViewInflated, so it reaches the dialog only if set before the view is
     * inflated.
     */
    public final void setCancelListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
    }
}
