/*
 * Shows video news items with a cover image, title and play count in a fixed layout, skipping null
 * items. The count appears only for positive visit counts. It is formatted by NumberFormatUtils
 * and followed by the suffix "次播放" ("plays"). The cover view is sized by ImageLayoutHelper from
 * the ratio "160:213" before the image loads.
 */
package app.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoader2;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import app.ui.ImageLayoutHelper;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public VideoListAdapter(List<NewsItemBean> data) {
        super(R.layout.item_sgy_dsp_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemBean item) {
        if (item == null) {
            return;
        }
        TextView mTitleTextView = helper.getView(R.id.tv_title);
        mTitleTextView.setText(item.getTitle());
        TextView mCountTextView = helper.getView(R.id.tv_count);
        int visitCount = item.getVisitCount();
        if (visitCount > 0){
            mCountTextView.setVisibility(View.VISIBLE);
            mCountTextView.setText(NumberFormatUtils.formatCount(visitCount)+"次播放");
        } else {
            // INVISIBLE rather than GONE keeps the count's space, so rows with and without counts
            // keep the same layout.
            mCountTextView.setVisibility(View.INVISIBLE);
        }
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(getContext(), imageView, 2,"160:213",56);
        ImageLoader2.loadImage(1,getContext(),imageView,item.getMCoverImg_s());
    }

}
