/*
 * Shows a small dropdown offering full-text or title search and reports the pick to
 * SearchTypeListener as a boolean. It wraps its content size and closes on an outside touch, but a
 * choice does not close it.
 */
package app.ui3;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dravator.basic.main.R;

public class SearchTypePopup extends PopupWindow implements View.OnClickListener {
    public Context context;
    public SearchTypeListener listener;

    public SearchTypePopup(Context context) {
        this.context = context;
        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background, together with outside-touchable and focusable, lets a tap outside
        // or the back key dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.layout_search_types, null);
        setContentView(contentView);
        contentView.findViewById(R.id.tv_full_text_search).setOnClickListener(this);
        contentView.findViewById(R.id.tv_title_search).setOnClickListener(this);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setListener(SearchTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Full-text maps to false and title to true. Clicks made before setListener are dropped.
        if (id == R.id.tv_full_text_search) {
            if (listener != null) {
                listener.onTypeSelected(false);
            }

        } else if (id == R.id.tv_title_search) {
            if (listener != null) {
                listener.onTypeSelected(true);
            }

        }
    }

    public interface SearchTypeListener {
        void onTypeSelected(boolean isTitleSearch);
    }
}
