/*
 * Binds the scrolling headline card for items of content type 20. It loads the card logo and trims
 * the content list to a read limit. It then rebuilds a ViewFlipper with one row per headline. With
 * scroll type 2, automatic flipping is off, and each row's marquee end posts a shared runnable
 * that flips to the next row after 1.5 s. Each slide-in animation end cancels that post and starts
 * the new row's marquee. Any other scroll type uses plain ellipsized rows and the flipper's own
 * timed flipping. The runnable is kept in the flipper's view tag, so every bind of the same
 * flipper posts and cancels the same instance.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.news.adapter.NewsListAdapter;
import app.ui.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;

public class NewsFlashTodayHolder extends NewsCardViewHolder {
    /**
     * Both fields are overwritten on every bind, so they only hold the values from the most recent
     * bind.
     */
    List<NewsItemBean> newsItemBeans;
    Runnable runnable;

    public NewsFlashTodayHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // Any other item, or a null one, leaves the views as they were.
        if (item != null && item.getContentType() == 20) {
            StyleCardBean newsStyleCardBean = item.getStyleCardBean();
            int scrollType = newsStyleCardBean.getScrollType();
            ImageView ivNewsPic = (ImageView) holder.findViewById(R.id.iv_news_pic);
            ImageLoader.with(ivNewsPic.getContext())
                    .placeholder(SiteConfigHelper.isJyApp() ? R.drawable.ic_jy_flash : R.mipmap.ic_today_news)
                    .load(newsStyleCardBean.getLogo())
                    .into(ivNewsPic);


            newsItemBeans = newsStyleCardBean.getContentList();
            // The server read number is capped at 5, but the Jy variant always uses 10. Example:
            // readNum 8 and 12 items gives min 5, so the first 5 are kept. A readNum of 0 or less
            // skips trimming.
            int readNum = Math.min(newsStyleCardBean.getReadNum(), 5);
            if (SiteConfigHelper.isJyApp()) {
                readNum = 10;
            }
            if (newsItemBeans != null && readNum > 0 && newsItemBeans.size() > readNum) {
                newsItemBeans = newsItemBeans.subList(0, readNum);
            }

            ViewFlipper viewFlipper = (ViewFlipper) holder.findViewById(R.id.homepage_notice_vf);
            if (viewFlipper != null) {
                // The flipper may be recycled, so old rows and the old animation listener are
                // cleared before rebuilding.
                viewFlipper.removeAllViews();
                viewFlipper.getInAnimation().setAnimationListener(null);
                // The runnable is created once per flipper and kept in its tag, so later binds of
                // that flipper reuse the same instance. This is also what lets removeCallbacks
                // cancel a post made earlier.
                runnable = (Runnable) viewFlipper.getTag(R.id.homepage_notice_vf);
                if (runnable == null) {
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            viewFlipper.showNext();
                        }
                    };
                    viewFlipper.setTag(R.id.homepage_notice_vf, runnable);
                }
                final Runnable flipRunnable = runnable;
                // In mode 2 flipping is driven only by the animation and marquee callbacks below,
                // not by the flipper's timer.
                viewFlipper.setAutoStart(scrollType != 2);
                if (scrollType == 2) { // 左右滚动
                    // When a row finishes sliding in, timed flipping is stopped and any pending
                    // flip is cancelled. The shown row's marquee then starts, and its end decides
                    // when to flip again.
                    viewFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            viewFlipper.stopFlipping();
                            viewFlipper.removeCallbacks(flipRunnable);
                            View displayView = viewFlipper.getChildAt(viewFlipper.getDisplayedChild());
                            if (displayView != null) {
                                TextView name1 = (TextView) displayView.findViewById(R.id.tv_title);
                                if (name1 instanceof Marquee2TextView) {
                                    Marquee2TextView marquee2TextView = (Marquee2TextView) name1;
                                    marquee2TextView.startMarquee();
                                }
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                        // Captured as a local because the listeners outlive this bind, and the
                        // field may point to another card's list by then.
                        final List<NewsItemBean> cardItems = newsItemBeans;
                        for (int i = 0; i < newsItemBeans.size(); i++) {// 遍历添加布局
                            NewsItemBean newsItemBean = newsItemBeans.get(i);
                            View view = LayoutInflater.from(holder.mContext).inflate(R.layout.item_flash_jxxw, null);
                            Marquee2TextView title = view.findViewById(R.id.tv_title);
                            title.setMaxLines(1);
                            title.setText(newsItemBean.getTitle(true));
                            title.setScrollMode(101);
                            title.setOnMarqueeListener(new Marquee2TextView.MarqueeListener() {
                                @Override
                                public void onMarqueeStart() {
                                    // With one item there is nothing to flip to, so there is no
                                    // pending flip to cancel.
                                    if (cardItems.size() > 1) {
                                        // No flip is pending while the title scrolls; the marquee
                                        // end schedules the next headline.
                                        viewFlipper.removeCallbacks(flipRunnable);
                                    }
                                }

                                @Override
                                public void onMarqueeEnd() {
                                    // With several items the next flip is posted 1500 ms after the
                                    // scroll ends. With exactly one, the title switches to scroll
                                    // mode 100 and restarts, so it keeps scrolling in place.
                                    if (cardItems.size() > 1) {
                                        viewFlipper.postDelayed(flipRunnable, 1500);
                                    } else if (cardItems.size() == 1) {
                                        title.setScrollMode(100);
                                        title.startMarquee();
                                    }

                                }
                            });
                            view.setOnClickListener(view1 -> RouteNavigator.openNewsItem(holder.getContext(), newsItemBean));
                            viewFlipper.addView(view);
                            // Only the first row's marquee starts here; every later row's marquee
                            // starts from onAnimationEnd when that row slides in.
                            if (i == 0) {
                                title.startMarquee();
                                //first item
                            }
                        }
                    }
                } else {
                    if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                        for (int i = 0; i < newsItemBeans.size(); i++) {// 遍历添加布局
                            NewsItemBean newsItemBean = newsItemBeans.get(i);
                            View view = View.inflate(holder.getContext(), R.layout.item_today, null);
                            TextView title = view.findViewById(R.id.tv_title);
                            title.setMaxLines(1);
                            title.setEllipsize(TextUtils.TruncateAt.END);
                            title.setText(newsItemBean.getTitle());
                            view.setOnClickListener(view1 -> RouteNavigator.openNewsItem(holder.getContext(), newsItemBean));
                            viewFlipper.addView(view);
                        }
                    }
                    // Called even when no rows were added.
                    viewFlipper.startFlipping();
                }
            }

            holder.getView(R.id.ll_container).setOnClickListener(v -> skipChannelPage(holder.getContext(), newsStyleCardBean));
        }
    }

    /**
     * In the Jy variant the card's full content list, not the trimmed one, is passed under
     * "KEY_DATA" to the letters detail route. Other variants open the linked channel by channel
     * code.
     */
    private void skipChannelPage(Context context, StyleCardBean styleBean) {
        if (SiteConfigHelper.isJyApp()) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("KEY_DATA", (ArrayList) styleBean.getContentList());
            RouteNavigator.navigateTo("/news/activity/LettersDetailActivity", bundle);
        } else {
            RouteNavigator.openLinkChannel(context, styleBean.getChannelCode());
        }
    }

}
