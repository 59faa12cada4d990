/*
 * A dropdown PopupWindow that lists the current user's media entries and lets one be chosen. The
 * constructor builds the list from UserManager's user info, marking the entry whose id equals the
 * user's current media id as selected. A tap re-marks the selection in the adapter's list and
 * reports the matching bean to the listener. The popup does not change UserManager's stored media
 * id, so each new instance re-marks the entries from that stored id.
 */
package app.ui.popup;

import app.me.adapter.MediaNameAdapter;
import app.session.UserManager;
import decoration.DividerDecoration;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.me.R;

import java.util.List;

public class MediaSelectPopup extends PopupWindow {
    public OnMediaSelectListener listener;
    public MediaNameAdapter adapter;
    public View contentView;
    public RecyclerView recyclerView;
    public Activity activity;

    public MediaSelectPopup(Activity activity, OnMediaSelectListener listener) {

        contentView = LayoutInflater.from(activity).inflate(R.layout.item_change_media_me, null, false);
        setContentView(contentView);
        this.listener = listener;
        this.activity = activity;
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a background drawable set, makes a tap
        // outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adapter = new MediaNameAdapter<MediaIdListBean>(activity);
        adapter.setItemType(501);
        recyclerView = contentView.findViewById(R.id.rv_change_media);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerDecoration(activity, R.drawable.shape_divider));
        recyclerView.setAdapter(adapter);
        // With no media list, or an empty one, the adapter is never filled and the popup shows an
        // empty list.
        if (hasMediaList()) {
            List<MediaIdListBean> list = UserManager.getInstance().getUserInfo().getMediaList();
            // Mark the user's current media as selected
            for (int i = 0; i < list.size(); i++) {
                MediaIdListBean bean = list.get(i);
                // The beans are UserManager's own list objects, so these select flags stay on them
                // after the popup is gone.
                if (TextUtils.equals(bean.getMediaId(), UserManager.getInstance().getUserInfo().getMediaId())) {
                    bean.setSelect(1);
                } else {
                    bean.setSelect(0);
                }
            }
            adapter.refreshList(true, list);
        }
        adapter.setItemClickListener((position, item, v) -> onMediaItemClick(listener, position, item, v));
    }

    /**
     * Reads the user info fresh on every call, so it must be non-null whenever this runs.
     */
    public boolean hasMediaList() {
        return UserManager.getInstance().getUserInfo().getMediaList() != null && UserManager.getInstance().getUserInfo().getMediaList().size() > 0;
    }

    public final void onMediaItemClick(OnMediaSelectListener listener, int position, Object item, View v) {
        // Without a listener a tap changes nothing, not even the highlight.
        if (listener != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                MediaIdListBean bean = (MediaIdListBean) adapter.getList().get(i);
                if (TextUtils.equals(bean.getMediaId(), ((MediaIdListBean) item).getMediaId())) {
                    bean.setSelect(1);
                    // Fires once for every bean whose id matches, so duplicate ids in the list
                    // give duplicate callbacks. The popup stays open after a pick.
                    listener.onMediaSelected(bean);
                } else {
                    bean.setSelect(0);
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

    public interface OnMediaSelectListener {
        void onMediaSelected(MediaIdListBean mediaBean);
    }
}
