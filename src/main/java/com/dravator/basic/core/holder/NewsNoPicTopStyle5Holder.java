/*
 * Text-only row variant that renders the HTML title with no line limit. It hides the top label
 * when the adapter is a NoPicTopStyle5Adapter with top enabled. After the base theme runs, it
 * strips the label's background and sets its size to 12.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.TextColorHelper;

import app.news.adapter.NewsListAdapter;
import app.news.adapter.NoPicTopStyle5Adapter;

public class NewsNoPicTopStyle5Holder extends NewsNoPicHolder {
    public NewsNoPicTopStyle5Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.setBottomInfo(holder, newsItemBean, position);
        // The label is only ever hidden here; when top is disabled, it keeps whatever visibility
        // the base setBottomInfo gave it.
        final View tvTop = holder.getTextView(R.id.tv_top);
        if (tvTop != null) {
            NewsListAdapter adapter = getAdapter();
            if (adapter instanceof NoPicTopStyle5Adapter) {
                if (((NoPicTopStyle5Adapter) adapter).getTopEnabled()) {
                    tvTop.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setTitle(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        final SpannableTextView titleView = (SpannableTextView) holder.getTextView(R.id.tv_news_title);
        if (titleView == null) {
            return;
        }
        // Radio/TV items skip the id-based color and keep the color already on the view.
        if (!newsItemBean.isRadioAndTelevision()) {
            TextColorHelper.applyTextColor(titleView, newsItemBean.getId());
        }
        titleView.setText(Html.fromHtml(newsItemBean.getTitle()));
        // Integer.MAX_VALUE lifts any maxLines from the layout, so long titles wrap in full.
        titleView.setMaxLines(Integer.MAX_VALUE);
    }

    @Override
    public void setThemeColor(XYBaseViewHolder holder) {
        super.setThemeColor(holder);
        TextView tvTop = holder.getTextView(R.id.tv_top);
        if (tvTop != null) {
            tvTop.setBackground(null);
            tvTop.setTextSize(12);
        }
    }
}
