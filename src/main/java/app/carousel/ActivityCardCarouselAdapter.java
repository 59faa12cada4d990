/*
 * Binds one activity card in a carousel: convert maps the item's activity type to a fixed Chinese
 * label in the type view and loads the item's cover into the image view, with the default 16_9
 * drawable as placeholder and error image.
 */
package app.carousel;

import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.StyleCardActivityBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

import java.util.List;

public class ActivityCardCarouselAdapter extends SimpleItemAdapter<StyleCardActivityBean> {

    public ActivityCardCarouselAdapter(List<StyleCardActivityBean> datas) {
        super(R.layout.layout_style_card_activity_carousel, datas);
    }

    @Override
    public void convert(BaseItemViewHolder holder, final StyleCardActivityBean item) {
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        // A null activity type is treated as an unknown type.
        // Unknown types clear the label so that a recycled view does not keep the label of an
        // earlier card.
        switch (item.getActivityType() == null ? "" : item.getActivityType()) {
            // Only these five exact lowercase keys produce a label; matching is case sensitive, so
            // "Vote" falls through to the default branch.
            case "enroll":
                tvType.setText("报名");
                break;
            case "question":
                tvType.setText("问卷");
                break;
            case "answer":
                tvType.setText("答题");
                break;
            case "vote":
                tvType.setText("投票");
                break;
            case "lottery":
                tvType.setText("抽奖");
                break;
            default:
                tvType.setText("");
                break;
        }
        RCImageView ivImg = holder.itemView.findViewById(R.id.ivImg);
        // The cover loads with mode 0, and one drawable serves as both placeholder and error
        // image, so a missing or failed cover still fills the view.
        ImageLoader2.loadImageWithSize(0, ivImg.getContext(), ivImg, item.getActivityCover(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
