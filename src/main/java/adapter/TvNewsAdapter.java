/*
 * Shows each news item's radio-television data as a tile in the item_mas_rft_tv_news layout. The
 * tile has a cover, the channel name, the program on air and a live badge.
 */
package adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.rft.R;

public class TvNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {


    public TvNewsAdapter() {
        super(R.layout.item_mas_rft_tv_news);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemBean item) {
        RadioTelevisionBean radioTelevisionBean = item.getRadioTelevisionBean();
        // Items without radio-television data show an empty tile in place of whatever a recycled
        // view last showed.
        if (radioTelevisionBean == null) {
            // Clearing the Glide request stops an earlier load for the recycled view from
            // replacing the default image.
            Glide.with(getContext()).clear((ImageView) helper.getView(R.id.iv_image));
            helper.setImageResource(R.id.iv_image, R.drawable.vc_default_image_1_1);
            helper.setText(R.id.tv_channel_name, "");
            helper.setText(R.id.tv_program_name, "");
            helper.setVisible(R.id.tv_live, false);
            return;
        }
        ImageView imageView = helper.getView(R.id.iv_image);
        // Uses the small cover when present, otherwise the full cover, with the square default
        // image while loading and on error.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(radioTelevisionBean.getCoverImg_s()) ? radioTelevisionBean.getCoverImg() : radioTelevisionBean.getCoverImg_s())
                .error(R.drawable.vc_default_image_1_1)
                .placeholder(R.drawable.vc_default_image_1_1)
                .into(imageView);
        helper.setText(R.id.tv_channel_name, radioTelevisionBean.getChannelName());
        // The program name shows only when shield status is 0; any other status blanks it.
        helper.setText(R.id.tv_program_name, radioTelevisionBean.getShieldStatus() == 0 ? radioTelevisionBean.getLiveProgramName() : "");
        // The live badge shows only when the bean has a non-empty stream URL, so a null or empty
        // URL hides it.
        helper.setVisible(R.id.tv_live, !TextUtils.isEmpty(radioTelevisionBean.getUrl()));
    }
}
