/*
 * Pages through LastPeriodBean issues. Each page shows the issue image, the period time in fake
 * bold, a line with edition and article counts, and a gradient background on line_bg.
 */
package app.news.adapter2;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

import app.pager.BaseItemViewHolder;
import app.pager.SimpleItemAdapter;

public class NewPaperBannerAdapter extends SimpleItemAdapter<LastPeriodBean> {
    public NewPaperBannerAdapter(List<LastPeriodBean> data) {
        super(R.layout.item_xa_new_paper_banner, data);
    }

    @Override
    public void convert(BaseItemViewHolder helper, LastPeriodBean item) {
        // A null item leaves the whole page unbound.
        if (item != null) {
            RCImageView imageView = helper.itemView.findViewById(R.id.iv_img);
            ImageLoader2.loadImageWithSize(0, helper.itemView.getContext(), imageView, item.getPeriodImg(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);

            TextView tvTime = helper.itemView.findViewById(R.id.tv_time);
            tvTime.getPaint().setFakeBoldText(true);
            TextView tvContent = helper.itemView.findViewById(R.id.tv_content);
            tvTime.setText(item.getPeriodTime());
            // With 8 editions and 120 articles this reads "共8个版面｜120条稿件". The %d specifiers need
            // integral count values, or String.format throws.
            tvContent.setText(String.format("共%d个版面｜%d条稿件", item.getEditionCount(), item.getArticleCount()));

            View lineBg = helper.itemView.findViewById(R.id.line_bg);
            // White gradient fading in from transparent at the top
            int[] colors = new int[]{0x00ffffff, 0x73ffffff, 0xa3ffffff, 0xffffffff};
            // A new drawable is built on every bind. With no positions given, the four alphas 0,
            // 0x73, 0xa3 and 0xff are spaced evenly from top to bottom.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            lineBg.setBackground(gradientDrawable);
        }
    }
}
