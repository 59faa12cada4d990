/*
 * Shows a bottom sheet with four share targets in a horizontal list and reports which position was
 * tapped. getInstance hands out one shared instance. show rebuilds the items, shows a popup, dims
 * the activity window to alpha 0.8 and then fills the list. Tapping an item calls the listener and
 * dismisses the popup. Every dismissal restores alpha 1 and clears the popup and list references.
 */
package ui.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.rmcb.R;
import com.dravator.rmcb.core.holder.CommonViewHolder;

import java.util.ArrayList;

import adapter2.BaseRecyclerAdapter;
import adapter2.ShareAdapter;

public class ShareModel {

    public ArrayList<ShareItem> items;
    public OnItemSelectListener listener;

    public PopupWindow popupWindow;
    public RecyclerView recyclerView;


    /**
     * volatile makes double-checked locking in getInstance publish a fully constructed object to
     * other threads.
     */
    public static volatile ShareModel instance;

    public static ShareModel getInstance() {
        if (instance == null) {
            synchronized (ShareModel.class) {
                if (instance == null) {
                    instance = new ShareModel();
                }
            }
        }
        return instance;
    }

    public ShareModel() {
    }


    /**
     * Needs both recyclerView and items to be set already, so show calls it last, after loadItems
     * and findViewById.
     */
    public final void setupRecyclerView(final Activity activity) {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        BaseRecyclerAdapter<ShareItem, CommonViewHolder> shareAdapter = new ShareAdapter(activity);
        shareAdapter.setItems(false, items);
        recyclerView.setAdapter(shareAdapter);

        shareAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, Object item) {
                // The listener must be set before any tap. position runs 0 to 3, in the order
                // built by loadItems.
                listener.onItemSelected(position);
                // Dismissing fires the OnDismissListener set in show, which restores the window
                // alpha and clears the references.
                if (popupWindow != null) popupWindow.dismiss();
            }
        });

    }


    public ShareModel show(final Activity activity) {

        // Items are rebuilt before the list is filled, so each show starts from a fresh list.
        loadItems(activity);

        View layout = activity.getLayoutInflater().inflate(R.layout.rmcb_select_img_dailog, null);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // The activity window stays at alpha 0.8 while the sheet is open.
        setWindowAlpha(activity, 0.8f);

        recyclerView = layout.findViewById(R.id.share_container_recycler);
        TextView btn = layout.findViewById(R.id.share_cancel);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    // The dismiss listener also restores alpha, so this call repeats that step.
                    setWindowAlpha(activity, 1f);
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
                // Clearing these references drops this show's views from the long-lived singleton;
                // a later show builds new ones.
                popupWindow = null;
                recyclerView = null;
            }
        });
        setupRecyclerView(activity);
        // Returns the static instance field rather than this object.
        return instance;
    }


    public final void loadItems(final Activity activity) {
        // Fixed order, which is what the listener's position refers to: 0 图片, 1 视频, 2 音频, 3 文件.
        ShareItem share = new ShareItem(R.drawable.rmcb_ic_add_photo, "图片");
        ShareItem links = new ShareItem(R.drawable.rmcb_ic_add_video, "视频");
        ShareItem msg = new ShareItem(R.drawable.rmcb_ic_add_audio, "音频");
        ShareItem img = new ShareItem(R.drawable.rmcb_ic_add_file, "文件");
        items = new ArrayList<>();
        items.add(share);
        items.add(links);
        items.add(msg);
        items.add(img);

    }


    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }


    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public static class ShareItem {
        public int iconResId;
        public String label;

        public ShareItem(int iconResId, String label) {
            this.iconResId = iconResId;
            this.label = label;

        }

        public int getIconResId() {
            return iconResId;
        }

        public String getLabel() {
            return label;
        }

    }

    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // Window alpha 0.8 lets a fifth of what lies behind the activity window show through; 1
        // restores full opacity.
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }

}
