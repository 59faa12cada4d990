/*
 * Binds a short-video news cell. It sizes the cover to 16:9 and shows a close button that reports
 * clicks to the adapter's item click listener. For article items it fills the image, title, time,
 * source and up to three tag labels. When the adapter's listPattern is 111 it shows a praise count
 * with an icon. Last, it tints the tag and top labels with the app theme color, and items that are
 * not articles get only the ratio, close, praise and theme steps.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ColorUtils;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.utils.TextColorHelper;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.NewsListAdapter;

import app.ui.ImageLayoutHelper;

public class NewsShortVideoHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsShortVideoHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    /**
     * Cover image view of the row bound most recently; reassigned at the start of every bindData.
     */
    ImageView iv;

    /**
     * The theme color is read on every bind, so a theme change shows at the next binding. The top
     * label's background gets the theme color plus a copy of it with alpha set to 6%, about 15 of
     * 255.
     */
    private void setTheme(XYBaseViewHolder holder) {
        int themeColorRes = AppThemeInstance.getInstance().getThemeColor();
        holder.setTextColor(R.id.tv_news_special1, themeColorRes);
        holder.setTextColor(R.id.tv_news_special2, themeColorRes);
        holder.setTextColor(R.id.tv_news_special3, themeColorRes);
        TextView tvTop = holder.getTextView(R.id.tv_top);
        // The null check lets the theme step run on rows whose holder returns no tv_top view.
        if (tvTop != null) {
            tvTop.setTextColor(themeColorRes);
            tvTop.setBackground(ColorUtils.createStrokeBackground(SizeUtils.dp2px(0.5f), themeColorRes, com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeColorRes, 0.06f), SizeUtils.dp2px(1f)));
        }
    }

    /**
     * Splits the comma-separated tally into at most three tag labels, and pieces after the third
     * are ignored. String.split drops trailing empty pieces, so "a," yields one tag, and ","
     * yields an empty array that hides tag1 through the length check below.
     */
    public void bindTagView(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        TextView tag1 = (TextView) holder.getView(R.id.tv_news_special1);
        TextView tag2 = (TextView) holder.getView(R.id.tv_news_special2);
        TextView tag3 = (TextView) holder.getView(R.id.tv_news_special3);
        String tally = newsItemBean.getTally();
        if (TextUtils.isEmpty(tally)) {
            tag1.setVisibility(View.GONE);
            tag2.setVisibility(View.GONE);
            tag3.setVisibility(View.GONE);
        } else {
            String[] split = tally.split(",");
            // For "news,hot" the length is 2, so tag3 is hidden, tag2 shows "hot" and tag1 shows
            // "news".
            if (split.length > 2) {
                tag3.setVisibility(View.VISIBLE);
                tag3.setText(split[2]);
            } else {
                tag3.setVisibility(View.GONE);
            }
            if (split.length > 1) {
                tag2.setVisibility(View.VISIBLE);
                tag2.setText(split[1]);
            } else {
                tag2.setVisibility(View.GONE);
            }
            if (split.length > 0) {
                tag1.setVisibility(View.VISIBLE);
                tag1.setText(split[0]);
            } else {
                tag1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        iv = holder.getImageView(R.id.iv_news_pic);
        ImageLayoutHelper.getInstance().applyRatioBySize(holder.getContext(), iv, "16:9");
        // The close button shows only when listPattern is 107 and the item is not fixed;
        // listPattern 107 with a fixed item gives GONE.
        holder.setVisibility(R.id.iv_news_close, getAdapter().listPattern == 107 && !bean.isFixed() ? View.VISIBLE : View.GONE);
        // The listener is set again on each bind and captures this bind's position, so a click
        // reports the position from binding time. A click does nothing when no item listener is
        // registered.
        holder.getView(R.id.iv_news_close).setOnClickListener(view -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseItemAdapter) getAdapter(), view, position);
            }
        });

        if (bean.isArticle()) {
            TextView tvTitle = holder.getTextView(R.id.tv_news_title);
            holder.handleNewsTitleLines(tvTitle);
            NewsArticleBean articleBean = bean.getArticleBean();
            holder.setRadius(AppFeatureConfig.getLayoutColumnCount());
            holder.setImgView(R.id.iv_news_pic, articleBean.getMCoverImg_s());
            // The short title is preferred and the full title is used when it is null or empty.
            holder.setText(R.id.tv_news_title, TextUtils.isEmpty(articleBean.getShorttitle()) ? articleBean.getTitle() : articleBean.getShorttitle());
            TextColorHelper.applyTextColor(tvTitle, articleBean.getId());
            holder.setText(R.id.tv_news_time, DateUtils2.formatRelativeTimeFull(articleBean.getPublishTime(), false, false));
            holder.setText(R.id.tv_news_source, articleBean.getSourceName());
            bindTagView(holder, bean);
        }

        // The praise count appears only for listPattern 111; other patterns set it GONE so reused
        // rows do not keep it.
        if (getAdapter().listPattern == 111) {
            TextView tv_praise_count = holder.getTextView(R.id.tv_praise_count);
            tv_praise_count.setVisibility(View.VISIBLE);
            tv_praise_count.setText(NumberFormatUtils.formatNumber(bean.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (bean.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws with the drawable's own bounds, and a freshly loaded
            // drawable may have empty bounds. Setting them to its minimum size makes the icon draw
            // at that size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_praise_count.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
        setTheme(holder);
    }

}
