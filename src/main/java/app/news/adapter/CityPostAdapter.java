/*
 * Binds city posts as comment-style cards: avatar, name, title text and a praise count whose
 * trailing icon shows whether the post is praised. At most two rows are shown however many posts
 * the list holds, and taps on the avatar or name arrive as child clicks.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class CityPostAdapter extends BaseQuickAdapter<CityPostBean, BaseViewHolder> {

    public CityPostAdapter(List<CityPostBean> cityPostBeans) {
        super(R.layout.news_item_style_card_comment, cityPostBeans);
        // Registering these ids sends their taps to the child-click listener instead of the row's
        // item-click listener.
        addChildClickViewIds(R.id.iv_avatar,R.id.tv_name);
    }

    @Override
    public int getItemCount() {
        // Caps the reported count: with 5 items RecyclerView sees 2, and with 1 item it sees 1.
        return super.getItemCount() > 2 ? 2 : super.getItemCount();
    }

    @Override
    public void convert(BaseViewHolder helper, CityPostBean item) {
        if (item == null) return;
        RCImageView ivAvatar = (RCImageView) helper.getView(R.id.iv_avatar);
        ImageLoader2.loadImageWithSize(3, ivAvatar.getContext(), ivAvatar, item.getUserImg(),
                R.drawable.ic_circle_replace,R.drawable.ic_circle_replace);
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_content, item.getTitle());
        TextView tvPraise = (TextView) helper.getView(R.id.tv_parise);
        tvPraise.setText(String.valueOf(item.getPraiseCount()));

        Drawable drawable;
        // Only isPraise 1 shows the selected icon; any other value shows the plain one.
        if (item.getIsPraise() == 1) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_praise_comment_selected);
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_praise_comment);
        }
        if (null != drawable) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set here to
            // its minimum size; without bounds it would draw at zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        tvPraise.setCompoundDrawables(null, null, drawable, null);

    }
}
