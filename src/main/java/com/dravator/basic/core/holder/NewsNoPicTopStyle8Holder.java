/*
 * Same top-label and theme handling as the style-5 holder, also keyed on NoPicTopStyle5Adapter,
 * but the HTML title goes into a MarqueeTextView.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.TextColorHelper;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.NoPicTopStyle5Adapter;

public class NewsNoPicTopStyle8Holder extends NewsNoPicHolder {
    public NewsNoPicTopStyle8Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.setBottomInfo(holder, newsItemBean, position);
        final View tvTop = holder.getTextView(R.id.tv_top);
        if (tvTop != null) {
            NewsListAdapter adapter = getAdapter();
            // Only a NoPicTopStyle5Adapter with top enabled hides the label; any other adapter
            // leaves it as the base class set it.
            if (adapter instanceof NoPicTopStyle5Adapter) {
                if (((NoPicTopStyle5Adapter) adapter).getTopEnabled()) {
                    tvTop.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setTitle(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        // The layout must supply a MarqueeTextView at tv_news_title, and the line limit stays as
        // the layout defines it.
        MarqueeTextView titleView = (MarqueeTextView) holder.getTextView(R.id.tv_news_title);
        if (!newsItemBean.isRadioAndTelevision()) {
            TextColorHelper.applyTextColor(titleView, newsItemBean.getId());
        }
        titleView.setText(Html.fromHtml(newsItemBean.getTitle()));
    }

    @Override
    public void setThemeColor(XYBaseViewHolder holder) {
        super.setThemeColor(holder);
        TextView tvTop = holder.getTextView(R.id.tv_top);
        if (tvTop != null) {
            // Drops any background the base theme put on the label and fixes its text size at 12
            // scaled units.
            tvTop.setBackground(null);
            tvTop.setTextSize(12);
        }
    }
}
