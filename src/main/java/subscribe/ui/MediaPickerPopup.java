/*
 * A full-width PopupWindow that lets the user filter by media, offering an "all" entry followed by
 * the given media beans. The constructor builds the items list with the "all" entry first and
 * hands it to the adapter. A tap marks every entry whose id equals the tapped entry's id as
 * selected and clears the rest. It then refreshes the list and reports the tapped bean to the
 * listener. The dismiss view closes the popup.
 */
package subscribe.ui;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import decoration.DividerDecoration;

import subscribe.MediaContentAdapter;

import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerPopup extends PopupWindow {
    public OnMediaPickListener listener;
    public MediaContentAdapter adapter;
    public View contentView;
    public RecyclerView recyclerView;
    public Activity activity;
    /**
     * Position 0 is always the synthetic "all" entry, so the caller's list starts at position 1.
     */
    public List<MediaIdListBean> items = new ArrayList<>();

    public MediaPickerPopup(Activity activity, List<MediaIdListBean> list, OnMediaPickListener listener) {
        contentView = LayoutInflater.from(activity).inflate(R.layout.item_change_pai_media, null, false);
        setContentView(contentView);
        this.listener = listener;
        this.activity = activity;
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        // Replaces the bitmap drawable set just above; the popup ends up with a transparent
        // background, which lets outside taps dismiss it.
        setBackgroundDrawable(activity.getDrawable(android.R.color.transparent));
        adapter = new MediaContentAdapter<MediaIdListBean>(activity);
        adapter.setDefaultType(502);
        recyclerView = contentView.findViewById(R.id.rv_change_media);
        contentView.findViewById(R.id.dissmiss).setOnClickListener(this::onCloseClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerDecoration(activity, R.drawable.shape_divider,20));
        recyclerView.setAdapter(adapter);
        // Leading "all" entry, selected by default
        MediaIdListBean mediaIdListBean = new MediaIdListBean();
        // An empty media id stands for "all". A bean in the caller's list that also has an empty
        // id would be selected together with it.
        mediaIdListBean.setMediaId("");
        mediaIdListBean.setSelect(1);
        mediaIdListBean.setName(activity.getString(R.string.string_all));
        items.add(mediaIdListBean);
        // The list must be non-null, since addAll throws on null. Its beans keep whatever select
        // values they already had.
        items.addAll(list);
        adapter.refreshList(true, items);
        adapter.setItemClickListener((position, item, v) -> onItemSelected(listener, position, item, v));
    }

    public final void onCloseClick(View v) {
        dismiss();
    }

    public final void onItemSelected(OnMediaPickListener listener, int position, Object item, View v) {
        for (int i = 0; i < items.size(); i++) {
            // Matches by media id rather than by position, so duplicate ids are all selected
            // together.
            if (TextUtils.equals(items.get(i).getMediaId(), items.get(position).getMediaId())) {
                items.get(i).setSelect(1);
            } else {
                items.get(i).setSelect(0);
            }
        }
        adapter.notifyDataSetChanged();
        if (listener != null) {
            // The popup is not dismissed here; closing is left to the listener or the dismiss
            // view.
            listener.onMediaSelected((MediaIdListBean) adapter.getList().get(position));
        }
    }

    public interface OnMediaPickListener {
        void onMediaSelected(MediaIdListBean mediaBean);
    }
}
