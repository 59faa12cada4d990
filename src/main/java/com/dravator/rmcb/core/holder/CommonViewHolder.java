/*
 * RecyclerView holder that caches child views by id, so repeated lookups while binding hit a
 * SparseArray instead of searching the item view, and offers chained setters for text and
 * visibility.
 */
package com.dravator.rmcb.core.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    public Context context;

    public SparseArray<View> views;

    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        views = new SparseArray<>();
    }

    /**
     * A non-empty message is parsed as HTML before display. A null or empty one clears the text
     * and hides the view with GONE; otherwise the view is made VISIBLE.
     */
    public CommonViewHolder setText(int id, String message) {
        TextView textView = findViewById(id);
        if (!TextUtils.isEmpty(message)) {
            textView.setText(Html.fromHtml(message));
        } else {
            textView.setText(message);
        }
        textView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommonViewHolder setVisibility3(int id, int visible) {
        findViewById(id).setVisibility(visible);
        return this;
    }

    /**
     * The first lookup for an id searches itemView and stores the result. A null result is stored
     * too, but is searched for again next time because get returns null. The cast is unchecked, so
     * a wrong target type fails at the caller's assignment.
     */
    public <T extends View> T findViewById(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public Context getContext() {
        return context;
    }

    public View getViewRoot(){
        return itemView;
    }

    /**
     * These typed getters all go through the cached lookup.
     */
    public EditText getEditText(int rightId) {
        return getView(rightId);
    }

    public ImageView getImageView(int rightId) {
        return getView(rightId);
    }

    public TextView getTextView(int rightId) {
        return getView(rightId);
    }

    public <T extends View> T getView(int viewId) {
        return findViewById(viewId);
    }
}
