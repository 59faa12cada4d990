package app.news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * Shows the cover image of a leader topic header.
 */
public class LeaderTopicAdapter extends BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {


    public LeaderTopicAdapter(List<NewsItemBean> data) {
        super(R.layout.news_item_header_leader_topic, data);
    }

    @Override
    public void convert(XYBaseViewHolder helper, NewsItemBean item) {
        // Items without a topic bean show the default image, so a recycled row does not keep an
        // earlier cover.
        if (item.getTopicBean() != null) {
            helper.setImgView(R.id.ivCover, item.getChannelCoverImg(item.getChannelId()), R.drawable.vc_default_image_3_1);
        } else {
            helper.setImgView(R.id.ivCover, R.drawable.vc_default_image_3_1, R.drawable.vc_default_image_3_1);
        }
    }





}
