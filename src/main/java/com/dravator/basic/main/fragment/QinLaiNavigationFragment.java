/*
 * Builds a navigation page from a channel list. The first channel becomes a top-right image, the
 * last becomes a bottom image when there are at least three, and the rest fill a two-column grid;
 * each opens its channel through RouteNavigator. initWidget binds the views, places the top images
 * below the status bar, sizes the content area and requests the weather for the temperature text
 * and icon. initData asks ChannelUtil for the list, allowing the cache, and showChannels lays it
 * out using the views bound in initWidget.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.GuideChannelAdapter;

import app.ui.RouteNavigator;
import app.ui.StatusBarHelper;
import app.ui.WeatherIconHelper;

/**
 * 导航页
 */
public class QinLaiNavigationFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public ImageView topRightImage;
    public ImageView bottomImage;
    public ImageView weatherImage;
    public TextView tempText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qinlai_navigation;
    }

    private void bindViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.recycler_view);
        topRightImage = rootView.findViewById(R.id.iv_top_right);
        bottomImage = rootView.findViewById(R.id.iv_bottom);
        weatherImage = rootView.findViewById(R.id.iv_weather);
        tempText = rootView.findViewById(R.id.tv_temp_txt);

        // empty listener: the container consumes clicks
        rootView.findViewById(R.id.container).setOnClickListener(v -> {
        });
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        bindViews(rootView);

        // Both top images are pushed below the status bar, by a further 40dp and 38dp
        // respectively.
        RelativeLayout.LayoutParams topLp = (RelativeLayout.LayoutParams) topRightImage.getLayoutParams();
        topLp.topMargin = StatusBarHelper.getStatusBarHeight(context2) + DensityUtils.dp2px(40);
        topRightImage.setLayoutParams(topLp);

        RelativeLayout.LayoutParams weatherLp = (RelativeLayout.LayoutParams) weatherImage.getLayoutParams();
        weatherLp.topMargin = StatusBarHelper.getStatusBarHeight(context2) + DensityUtils.dp2px(38);
        weatherImage.setLayoutParams(weatherLp);

        // 平板模式下设置内容区宽度
        adjustContentWidth();

        // The location code is passed as given.
        WeatherIconHelper.fetchWeather("101091101", new WeatherIconHelper.WeatherCallback() {
            @Override
            public void onWeatherLoaded(WeatherHFData data) {
                // Without current conditions nothing changes. A missing icon leaves the image as
                // it was; a loaded one is tinted white with SRC_ATOP, so only its shape shows.
                WeatherHFData.NowBean now = data.getNow();
                if (now != null) {
                    tempText.setText(context2.getString(R.string.temp_format, now.getTemp()));
                    // 加载天气图标
                    Drawable iconDrawable = WeatherIconHelper.loadWeatherIconDrawable(getContext(), now.getIcon());
                    if (iconDrawable != null) {
                        iconDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                        weatherImage.setImageDrawable(iconDrawable);
                    }
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputed on each configuration change, such as rotation, because the screen width can
        // change.
        adjustContentWidth();
    }

    public static boolean isTablet(Context context) {
        // A device counts as a tablet when its smallest width is at least 600dp, whatever the
        // orientation.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * On tablets the content area takes five-eighths of the screen width, e.g. 1600px gives
     * 1000px; elsewhere it fills its parent. Nothing happens while rl_content cannot be found.
     */
    public final void adjustContentWidth() {
        RelativeLayout contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
        if (contentLayout == null) {
            return;
        }
        if (isTablet(context2)) {
            int fiveEighthsWidth = DensityUtils.getScreenWidth(context2) * 5 / 8;
            ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
            layoutParams.width = fiveEighthsWidth;
            contentLayout.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            contentLayout.setLayoutParams(layoutParams);
        }
    }

    public final void showChannels(ChannelListResult channelListResult) {
        // A null result or an empty list leaves the views untouched.
        if (channelListResult == null) {
            return;
        }
        List<ChannelBean> list = channelListResult.getList();
        if (list == null || list.isEmpty()) {
            return;
        }

        int length = list.size();
        ChannelBean topRightChannel = list.get(0);

        Glide.with(context2)
                .load(topRightChannel.getThumb())
                .error(R.drawable.vc_default_image_empty)
                .into(topRightImage);
        topRightImage.setOnClickListener(view -> onTopRightClick(topRightChannel, view));

        // With a single channel, only the top-right image is filled and the grid gets no adapter.
        if (length > 1) {
            List<ChannelBean> recyclerData = new ArrayList<>();

            // With two channels, the bottom image is hidden and the grid shows the second. With
            // more, the last goes to the bottom image and those between go to the grid: five
            // channels put index 0 top right, 1 to 3 in the grid and 4 at the bottom.
            if (length == 2) {
                bottomImage.setVisibility(View.GONE);
                recyclerData.add(list.get(1));
            } else {
                bottomImage.setVisibility(View.VISIBLE);

                ChannelBean bottomChannel = list.get(length - 1);
                Glide.with(context2)
                        .load(bottomChannel.getThumb())
                        .error(R.drawable.vc_default_image_empty)
                        .into(bottomImage);
                bottomImage.setOnClickListener(view -> onBottomClick(bottomChannel, view));

                // addAll copies the subList's elements into recyclerData.
                recyclerData.addAll(list.subList(1, length - 1));
            }

            // Each call creates a new adapter and replaces the previous one on the grid.
            BaseQuickAdapter adapter = new GuideChannelAdapter();
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Grid items are the ChannelBean entries from recyclerData.
                    openChannel((ChannelBean) adapter.getItem(position));
                }
            });

            recyclerView.setLayoutManager(new GridLayoutManager(context2, 2));
            recyclerView.setAdapter(adapter);
            adapter.setList(recyclerData);
        }

    }


    /**
     * Both image click handlers open the channel they were bound to in showChannels.
     */
    public final void onTopRightClick(ChannelBean channel, View v) {
        openChannel(channel);
    }

    public final void onBottomClick(ChannelBean channel, View v) {
        openChannel(channel);
    }

    public final void openChannel(ChannelBean bean) {
        RouteNavigator.openChannel(context2, bean);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ChannelListParams params = new ChannelListParams();
        // Allows a cached channel list. The result is handed to showChannels.
        params.setUseCache(true);
        params.setCode("daohangye");
        ChannelUtil.loadChannelList(context2, params, this::showChannels);
    }
}
