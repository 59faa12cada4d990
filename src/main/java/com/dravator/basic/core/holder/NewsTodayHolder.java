/*
 * Shows a header row of news titles in a ViewFlipper that cycles through the items of the channel
 * header data. Tapping a title opens its news item, and tapping the container opens a fixed
 * channel. The scroll type from AppFeatureConfig picks the mode. Type 2 builds scrolling marquee
 * titles and advances the flipper from the marquee callbacks through one shared Runnable. Any
 * other type builds ellipsized single-line titles and lets the flipper flip on its own. Each bind
 * first clears the views, the animation listener and any pending Runnable left by the previous
 * bind.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;

import app.news.adapter.ChannelHeaderAdapter;

import java.util.List;

import app.ui.RouteNavigator;

public class NewsTodayHolder extends BaseItemBinder<ChannelHeaderAdapter, XYBaseViewHolder, ChannelHeaderData> {

    // Runnable 每次绑定时重新设置，指向当前绑定的 ViewFlipper
    Runnable runnable;

    public NewsTodayHolder(ChannelHeaderAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ChannelHeaderData data, int position) {
        final List<NewsItemBean> itemData = (List<NewsItemBean>) data.getItemData();
        int type = AppFeatureConfig.getYwScrollType();
        final ViewFlipper viewFlipper = (ViewFlipper) helper.findViewById(R.id.homepage_notice_vf);
        if (viewFlipper != null) {
            // Clearing the children, the in-animation listener and the pending Runnable first
            // keeps a rebound row from flipping or starting marquees for views from the previous
            // bind.
            viewFlipper.removeAllViews();
            viewFlipper.getInAnimation().setAnimationListener(null);
            if (runnable != null) {
                viewFlipper.removeCallbacks(runnable);
            }
            runnable = new Runnable() {
                @Override
                public void run() {
                    viewFlipper.showNext();
                }
            };
            // Auto start is on only outside type 2; in type 2 flipping is driven by the Runnable
            // posted from the marquee listener.
            viewFlipper.setAutoStart(type != 2);
            if (type == 2) {
                viewFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // After each slide-in the flipper stops, any pending advance is dropped
                        // and the displayed child's title marquee starts; that marquee's callbacks
                        // then schedule the next advance.
                        viewFlipper.stopFlipping();
                        //在开启跑马灯之前 移除跑马灯事件 已经延迟移动的事件
                        viewFlipper.removeCallbacks(runnable);
                        View currentView = viewFlipper.getChildAt(viewFlipper.getDisplayedChild());
                        if (currentView != null) {
                            TextView tvTitle = currentView.findViewById(R.id.tv_title);
                            if (tvTitle instanceof Marquee2TextView) {
                                ((Marquee2TextView) tvTitle).startMarquee();
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                if (itemData != null && !itemData.isEmpty()) {
                    for (int i = 0; i < itemData.size(); i++) {
                        NewsItemBean news = itemData.get(i);
                        View view = LayoutInflater.from(helper.mContext).inflate(R.layout.item_flash_jxxw, null);
                        //滚动
                        final Marquee2TextView marquee = view.findViewById(R.id.tv_title);
                        marquee.setMaxLines(1);
                        marquee.setText(news.getTitle(true));
                        // Each title starts in scroll mode 101; only the single-item case later
                        // switches it to 100 and restarts it.
                        marquee.setScrollMode(101);
                        marquee.setOnMarqueeListener(new Marquee2TextView.MarqueeListener() {
                            @Override
                            public void onMarqueeStart() {
                                // With two or more titles, marquee start and end each post the
                                // Runnable 1500 ms later; whichever posted run fires first shows
                                // the next title, and the removal in onAnimationEnd drops any run
                                // still pending.
                                if (itemData.size() > 1) {
                                    viewFlipper.postDelayed(runnable, 1500);
                                }
                            }

                            @Override
                            public void onMarqueeEnd() {
                                if (itemData.size() > 1) {
                                    viewFlipper.postDelayed(runnable, 1500);
                                } else if (itemData.size() == 1) {
                                    marquee.setScrollMode(100);
                                    marquee.startMarquee();
                                }
                            }
                        });
                        view.setOnClickListener(v -> RouteNavigator.openNewsItem(helper.getContext(), news));
                        viewFlipper.addView(view);
                        // Only the first title's marquee is started here; later ones start from
                        // onAnimationEnd as they slide in.
                        if (i == 0) {
                            marquee.startMarquee();
                        }
                    }
                }
            } else {
                if (itemData != null && !itemData.isEmpty()) {
                    for (int i = 0; i < itemData.size(); i++) {
                        NewsItemBean news = itemData.get(i);
                        // This mode inflates item_today rows and uses the plain title getter,
                        // unlike the marquee mode's getTitle(true).
                        View view = View.inflate(helper.getContext(), R.layout.item_today, null);
                        TextView textView = view.findViewById(R.id.tv_title);
                        textView.setMaxLines(1);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setText(news.getTitle());
                        view.setOnClickListener(v -> RouteNavigator.openNewsItem(helper.getContext(), news));
                        viewFlipper.addView(view);
                    }
                }
                viewFlipper.startFlipping();
            }
        }

        // The container click is set even when the flipper view is not found.
        helper.getView(R.id.ll_container).setOnClickListener(v -> skipChannelPage(v.getContext()));
    }

    private void skipChannelPage(Context context) {
        RouteNavigator.openLinkChannel(context, "jinriyaowen");
    }

}
