/*
 * Binds the live items: an avatar with placeholder images, a ring background and an animated state
 * icon while liveState is 2, and a name shortened to three characters. The state icon is loaded on
 * every bind, but it is only visible for live items.
 */
package app.adapter2;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import app.ui.ImageLayoutHelper;

import java.util.List;

public class LiveExplorationAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {
    public LiveExplorationAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_exploration_shop, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveNewBean item) {
        RCImageView riv = helper.getView(R.id.iv_pic);
        // A null icon is passed on as an empty string.
        String pic = item.getLiveIcon() == null ? "" : item.getLiveIcon();
        ImageLoader2.loadImageWithSize(1, getContext(), riv, pic, R.drawable.ic_anchor_avatar, R.drawable.ic_anchor_avatar);
        riv.setBackground(item.getLiveState() == 2 ? ContextCompat.getDrawable(getContext(), R.drawable.shape_live_head_bg) : null);
        ImageLayoutHelper.loadApng(getContext(), helper.getView(R.id.iv_state), R.drawable.ic_live_exploration, -1);
        helper.setVisible(R.id.iv_state, item.getLiveState() == 2);
        TextView tvTitle = helper.getView(R.id.tv_title);
        // The user name is used when present, and the title otherwise. Names longer than three
        // characters are cut, so "ABCDE" shows as "ABC…".
        String title = item.getLiveUserName() == null ? item.getTitle() : item.getLiveUserName();
        if (!TextUtils.isEmpty(title) && title.length() > 3)
            title = title.substring(0, 3) + "…";
        tvTitle.setText(title);
    }
}
