/*
 * Binds simple news rows: a title, a prefixed relative publish time, and a cover image that
 * ImageLayoutHelper sizes to a 16:9 ratio before it is loaded.
 */
package app.news.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils2;

import java.util.List;

import app.ui.ImageLayoutHelper;

public class SimpleNewsAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public SimpleNewsAdapter( List<NewsItemBean> data) {
        super(R.layout.item_sgy_hdzq_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemBean item) {
        // Null entries return early and keep the recycled row's previous content.
        if (item == null) {
            return;
        }
        helper.<TextView>getView(R.id.tv_title).setText(item.getTitle());
        // The relative time comes from DateUtils2 with false as its second argument and is placed
        // after a fixed label and a space.
        helper.<TextView>getView(R.id.tv_time).setText("发布时间 " + DateUtils2.formatRelativeTimeDefault(item.getPublishTime(), false));
        ImageView imgLogo = helper.getView(R.id.iv_img);
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(getContext(), imgLogo, 2, "16:9", 53);
        ImageLoader2.loadImage(1, getContext(), imgLogo, item.getMCoverImg_s());
    }
}
