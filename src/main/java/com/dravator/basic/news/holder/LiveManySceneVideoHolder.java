/*
 * Binds one live report into a list cell: a 16:9 cover image, the title, and a state badge chosen
 * from the report's live type. The title takes the theme's search-match color when the bean is
 * selected and a fixed color otherwise.
 */
package com.dravator.basic.news.holder;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseItemBinder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;

import app.news.adapter2.LiveManySceneAdapter;

import app.ui.ImageLayoutHelper;

public class LiveManySceneVideoHolder extends BaseItemBinder<LiveManySceneAdapter, XYBaseViewHolder, LiveReportBean> {
    /**
     * Reassigned on every bindData call, so these fields hold the views of the cell bound most
     * recently, not of a particular row.
     */
    ImageView iv;
    TextView title;

    public LiveManySceneVideoHolder(LiveManySceneAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder viewHolder, LiveReportBean bean, int position) {
        iv = viewHolder.getImageView(R.id.iv_cell_news_list_pic1);
        title = viewHolder.getTextView(R.id.tv_content);
        ImageLayoutHelper.getInstance().applyRatioWithDivisor(viewHolder.getContext(), iv
                , 1, "16:9", 20);
        viewHolder.setImgView(R.id.iv_cell_news_list_pic1, bean.getLiveCover_s());
        viewHolder.setText(R.id.tv_content, bean.getTitle());
        if (bean.isSelect()) {
            title.setTextColor(Color.parseColor(AppThemeInstance.getInstance().getSearchMatchFontColor()));
        } else {
            title.setTextColor(viewHolder.getContext().getResources().getColor(R.color.color_center_tit_22_dd));
        }
        // Types 1, 2 and 3 each pick an icon and a label; any other value sets neither, so a
        // reused cell keeps whatever badge it showed before.
        if (bean.getLiveType() == 1) {
            viewHolder.getImageView(R.id.iv_live_state).setBackgroundResource(R.drawable.ic_live_notice);
            viewHolder.getTextView(R.id.tv_live_state).setText("预告");
        } else if (bean.getLiveType() == 2) {
            viewHolder.getImageView(R.id.iv_live_state).setBackgroundResource(R.drawable.ic_live_living2);
            viewHolder.getTextView(R.id.tv_live_state).setText(viewHolder.getContext().getString(R.string.string_living));
        } else if (bean.getLiveType() == 3) {
            viewHolder.getImageView(R.id.iv_live_state).setBackgroundResource(R.drawable.ic_live_review);
            viewHolder.getTextView(R.id.tv_live_state).setText("回顾");
        }
    }
}
