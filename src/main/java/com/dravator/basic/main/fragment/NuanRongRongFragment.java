/*
 * Extends the child channel screen with an app bar that holds a banner carousel above the channel
 * tabs. onPresenterStarted looks up the app bar and the carousel. initView adds a page listener
 * that collapses the app bar on channels of type 5, then calls loadCarousel. loadCarousel
 * downloads the carousel JSON for the current channel's alias, parses it and passes it to
 * handleBannerResult, which shows or hides the banner. createNavAdapter styles the tab strip and
 * builds its titles and indicator from the inherited channels list, and banner handling relies on
 * the views found in onPresenterStarted.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

import app.api.NewsApi;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
@Route(path = "/main/fragment/NuanRongRongFragment")
public class NuanRongRongFragment extends ChildChannelFragment {

    /**
     * Collapsed when a type-5 channel is selected. Selecting another type does not expand it
     * again.
     */
    public AppBarLayout appBarLayout;
    /**
     * Latest banner items. A null or empty list hides the carousel.
     */
    public List<NewsItemBean> bannerList;
    public CommonCarouselView<NewsItemBean> carouselView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_channel_nuanrongrong;
    }

    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();
        appBarLayout = rootView.findViewById(R.id.app_bar);
        carouselView = rootView.findViewById(R.id.banner);
    }

    @Override
    public void initView() {
        super.initView();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is checked against channels, so an index outside the list is
                // ignored rather than read.
                if (channels != null && !channels.isEmpty()) {
                    if (position >= 0 && position < channels.size()) {
                        ChannelBean channelBean = channels.get(position);
                        if (channelBean.getChannelType() == 5) {
                            appBarLayout.setExpanded(false);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The banner is requested each time the view is initialised.
        loadCarousel();
    }

    @Override
    public CommonNavigatorAdapter createNavAdapter() {
        // The tab strip gets a white background with 8dp padding above and below. The indicator is
        // centred horizontally, 40dp tall and as wide as its content.
        indicatorContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        int padding = DensityUtils.dp2px(context, 8);
        indicatorContainer.setPadding(0, padding, 0, padding);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(context, 40F));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        magicIndicator.setLayoutParams(layoutParams);
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read on every call, so the count follows the current channels list.
                return channels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator
                        indicator
                        =
                        new CustomLinePageIndicator(context);
                // The line is styled only when magicIndicator exists: theme colour, 65dp wide, 3dp
                // tall, square ends. Otherwise the indicator keeps its own defaults.
                if (magicIndicator != null) {
                    indicator
                            .setColors(AppThemeInstance
                                    .getInstance()
                                    .getThemeColor());
                    indicator
                            .setLineWidth(SizeUtils
                                    .dp2px(65.0F));
                    indicator
                            .setLineHeight(SizeUtils
                                    .dp2px(3.0F));
                    indicator.setRoundRadius(0.0F);
                }
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context,
                    final int index) {
                MainChannelTitleView
                        titleView =
                        new MainChannelTitleView(context);
                // A 65dp minimum width matches the indicator line, so short titles still span the
                // underline.
                titleView.setMinWidth(SizeUtils.dp2px(65.0F));
                titleView.setNeedBold(true);
                titleView
                        .setSelectedColor(AppThemeInstance.getInstance()
                                .getThemeColor());
                titleView
                        .setNormalColor(ContextCompat.getColor(context,
                                R.color.theme_black));
                titleView
                        .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

                ChannelBean bean = channels.get(index);
                // Virtual channels show their virtual name instead of the regular name.
                titleView.setText(bean.isVirtual() ? bean.getVirtualName() : bean
                        .getName());
                titleView.setOnClickListener(v -> selectItem(index, v));
                return titleView;
            }

            private void selectItem(int index, View v) {
                // Jumps to the tapped channel without a scroll animation.
                viewPager.setCurrentItem(index, false);
            }
        };
    }

    /**
     * On a failed load this receives an empty NewsContentResult. Its list is then treated like any
     * null or empty list, which hides the banner.
     */
    public void handleBannerResult(NewsContentResult result) {
        bannerList = result.getList();
        if (bannerList == null || bannerList.isEmpty()) {
            carouselView.setVisibility(View.GONE);
        } else {
            carouselView.setVisibility(View.VISIBLE);
            setupBanner();
        }
    }

    public void setupBanner() {
        carouselView
                .bindData(context, bannerList, 105, AppThemeInstance
                        .getInstance()
                        .getThemeColor());
        // The enlarge animation runs on each page change, but only when the theme's banner show
        // style flag is set.
        if (AppThemeInstance.getInstance().isBannerShowStyle()) {
            carouselView
                    .setOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            carouselView.startEnlargeAnimation();
                        }

                    });
        }
    }

    public final void loadCarousel() {
        // %s takes the channel alias, so each channel reads its own carousel file. mChannel must
        // be set before this runs.
        final String API_CAROUSEL =
                "https://news.example/json/carousel/%s.carouseljson";
        // The body is fetched and parsed on the io scheduler and delivered on the main thread, so
        // handleBannerResult can change views. A failed fetch or parse becomes an empty result and
        // hides the banner instead of reaching onError.
        RetrofitManager
                .getInstance()
                .create(NewsApi.class)
                .fetchRemoteBody(String.format(API_CAROUSEL, mChannel
                        .getAlias()))
                .map(NewsResponseParser::parseContentBody)
                // on failure continue with an empty result
                .onErrorResumeNext((Throwable e) -> Observable.just(new NewsContentResult()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindViewLifecycle(this))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewsContentResult result) {
                        handleBannerResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Fetch and parse errors are replaced upstream, so they do not arrive
                        // here.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}
