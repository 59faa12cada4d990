/*
 * Shows an audio list in a full-screen popup window. The window is built from a caller-supplied
 * layout that must contain a RecyclerView with id rcv_audio_list and a view with id root_view. The
 * constructor puts the adapter into the list and sets the popup's touch and animation behaviour.
 * showAtBottom displays the window and refreshes the adapter, while a tap on the root view or any
 * dismissal goes through dismissIfShowing. After release, showAtBottom skips the window once it is
 * null and always skips the adapter refresh.
 */
package app.dialog3;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.news.adapter2.AudioListAdapter;
import com.dravator.basic.news.R;
import com.dravator.luck.picture.lib.decoration.RecycleViewDivider;

public class AudioListPopup {

    public Activity activity;
    public View contentView;
    public PopupWindow popupWindow;
    public AudioListAdapter adapter;
    public int layoutId;

    public AudioListPopup(Activity activity, int layoutId, int h, AudioListAdapter adapter) {
        this.adapter = adapter;
        this.activity = activity;
        this.layoutId = layoutId;
        this.contentView = View.inflate(activity, this.layoutId, null);
        // Width and height both match the parent; the h argument is never used.
        this.popupWindow = new PopupWindow(this.contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RecyclerView rcv_audio_list = this.contentView.findViewById(R.id.rcv_audio_list);
        rcv_audio_list.setLayoutManager(new LinearLayoutManager(activity));
        rcv_audio_list.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.HORIZONTAL));
        rcv_audio_list.setAdapter(this.adapter);
        this.popupWindow.setAnimationStyle(R.style.pop_animation);
        // A background drawable is set along with setOutsideTouchable so that touches outside the
        // content can dismiss the popup.
        this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setTouchable(true);

        this.popupWindow.setOnDismissListener(this::onPopupDismissed);
        this.contentView.findViewById(R.id.root_view).setOnClickListener(this::onRootClick);
    }

    public void release() {
        // dismissIfShowing returns true whenever the window reference is non-null, so the window
        // is cleared whether or not it was showing.
        if (this.dismissIfShowing()) {
            this.popupWindow = null;
        }
        this.contentView = null;
        this.adapter = null;
    }

    /**
     * Dismisses only a window that is showing. The return value reports whether a window exists,
     * not whether it was dismissed.
     */
    public boolean dismissIfShowing() {
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
        return popupWindow != null;
    }

    public final void onPopupDismissed() {
        this.dismissIfShowing();
    }

    public final void onRootClick(View view) {
        if (this.popupWindow != null) {
            this.dismissIfShowing();
        }
    }

    /**
     * The adapter is refreshed on every show so the list reflects data that changed while it was
     * hidden.
     */
    public void showAtBottom(View view) {
        if (this.popupWindow != null) {
            this.popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
