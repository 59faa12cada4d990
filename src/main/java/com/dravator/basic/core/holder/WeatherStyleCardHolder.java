/*
 * Renders a news-list item as a tabbed card with up to three panels: a morning-news item, live
 * weather, and a second news-style item for traffic restrictions. bindData filters the card's
 * carousel entries, inflates one panel per entry into fixed slots, and wires the tab titles to
 * setSelect, which shows the chosen panel and dims the rest. The weather panel is filled
 * asynchronously: getLocation asks LocationHelper for an address code, then handleWeather fetches
 * current conditions through Retrofit and RxJava and writes them into the panel's views on the
 * main thread. Closed card ids are kept in a static set on NewsFragmentPresenter so a closed card
 * stays hidden on later binds.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observer;

import app.api.NewsApi;
import app.news.adapter.NewsListAdapter;
import app.ui.DateUtils2;
import app.ui.RouteNavigator;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.GDWeatherRsp;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.dao.utils.RxLifecycleHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.stream.Collectors;

import location.LocationHelper;

import io.reactivex.schedulers.Schedulers;

public class WeatherStyleCardHolder extends BaseItemBinder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {


    public WeatherStyleCardHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int i) {

        StyleCardBean bean = newsItemBean.getStyleCardBean();
        if (bean == null) return;
        // The close button is shown only when the card's flag is exactly 1; any other value hides
        // it.
        holder.getImageView(R.id.iv_close).setVisibility(bean.getShowCloseBtn() == 1?View.VISIBLE:View.GONE);


        List<PhotoCarouselCardBean> list = bean.getPhotoCarouselCardBeans();
        // A card with no carousel entries, or whose id was closed earlier, collapses its whole
        // root view instead of rendering empty tabs.
        if (list == null || list.isEmpty() || NewsFragmentPresenter.isCloseWeatherStyleCard.contains(bean.getId())) {
            holder.getView(R.id.rl_item_root).setVisibility(View.GONE);
            return;
        }
        // Only entries with showData equal to 1 become tabs, so list2 can be shorter than list, or
        // even empty, in which case no tab is drawn.
        List<PhotoCarouselCardBean> list2 = list.stream().filter(photoCarouselCardBean -> photoCarouselCardBean.getShowData() == 1).collect(Collectors.toList());
        holder.getView(R.id.rl_item_root).setVisibility(View.VISIBLE);

        // Closing records the id in the shared static set before removing the item, so if the same
        // card arrives again it is hidden by the check above.
        holder.setClickListener(R.id.iv_close, view -> {
            NewsFragmentPresenter.isCloseWeatherStyleCard.add(bean.getId());
            getAdapter().remove(newsItemBean);
        });

        // All three titles start hidden and only slots that receive an entry are shown again, so a
        // card with two entries leaves the third title hidden.
        for (int j = 0; j < 3; j++) {
            getTvName(holder, j).setVisibility(View.GONE);
        }

        // Keeps the shared selection inside the bound card's range; with list2 empty the check
        // also passes and resets it to 0.
        if (selectIdx >= list2.size()) {
            selectIdx = 0;
        }
        // Slot lookup maps every index of 2 or more to the end slot, so with four entries the
        // fourth replaces the third; removeAllViews clears the previous panel before each inflate.
        for (int j = 0; j < list2.size(); j++) {
            PhotoCarouselCardBean carouselCardBean = list2.get(j);
            ViewGroup viewGroup = getViewContainer(holder, j);
            viewGroup.removeAllViews();
            TextView tvName = getTvName(holder, j);
            // The tag stores the tab's index so the click handler can read back which tab was
            // pressed without relying on the loop variable.
            tvName.setTag(j);
            tvName.setOnClickListener(view -> {
                // Updates the selection and restyles every tab, so the old selection is dimmed and
                // the new one highlighted in one pass.
                selectIdx = (int) tvName.getTag();
                for (int k = 0; k < list2.size(); k++) {
                    setSelect(holder, k);
                }

            });

            // Type 1 and any value other than 2 both use handleNews; only type 2 starts the
            // location and weather request.
            int dynamicCardType = carouselCardBean.getDynamicCardType();
            if (dynamicCardType == 1) {
                //1 news
                tvName.setText("早报");
                tvName.setVisibility(View.VISIBLE);
                View view = LayoutInflater.from(holder.getContext()).inflate(R.layout.layout_jy_zaobao, null);
                handleNews(view, carouselCardBean);
                viewGroup.addView(view);
            } else if (dynamicCardType == 2) {
                //2 weather
                tvName.setText("天气");
                tvName.setVisibility(View.VISIBLE);
                View view = LayoutInflater.from(holder.getContext()).inflate(R.layout.layout_jy_weather, null);
                view.setOnClickListener(v -> {

                });
                viewGroup.addView(view);

                // Inflating happens synchronously, but the weather text arrives later through the
                // location callback and network request.
                getLocation(getAdapter().getContext(), view);

            } else {
                //3 限行

                tvName.setText("限行");
                tvName.setVisibility(View.VISIBLE);
                View view = LayoutInflater.from(holder.getContext()).inflate(R.layout.layout_jy_xianxing, null);
                handleNews(view, carouselCardBean);
                viewGroup.addView(view);
            }

            // Called once per slot while binding, so each slot is styled against the current
            // selectIdx as it is built.
            setSelect(holder, j);
        }
    }


    /**
     * The selection lives on the binder, not on the holder, so every card bound by this binder
     * shares it. bindData resets it to 0 only when it is out of range for the bound card, so a
     * tab chosen on one card otherwise carries over to the next bind.
     */
    int selectIdx = 0;

    /**
     * Makes the slot's title and container visible, then styles it as selected or not. Unselected
     * containers use INVISIBLE rather than GONE, so they keep their layout space while hidden.
     */
    private void setSelect(XYBaseViewHolder holder, int index) {
        Context mContext = holder.mContext;
        TextView tvName = getTvName(holder, index);
        View viewContainer = getViewContainer(holder, index);
        tvName.setVisibility(View.VISIBLE);
        viewContainer.setVisibility(View.VISIBLE);


        if (index == selectIdx) {
            viewContainer.setVisibility(View.VISIBLE);
            tvName.setTextColor(Color.BLACK);
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
            tvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_card_channel_title_selected));
        } else {
            viewContainer.setVisibility(View.INVISIBLE);
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.black_60));
            tvName.setTypeface(Typeface.DEFAULT);
            tvName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_card_channel_title));
        }

    }

    /**
     * Only 0 and 1 have their own views; every other index, including values above 2, returns the
     * end title.
     */
    private TextView getTvName(XYBaseViewHolder holder, int index) {
        if (index == 0) {
            return holder.getTextView(R.id.tv_first);
        } else if (index == 1) {
            return holder.getTextView(R.id.tv_center);
        }
        return holder.getTextView(R.id.tv_end);
    }

    /**
     * Mirrors getTvName: indexes other than 0 and 1 fall through to the end container.
     */
    private ViewGroup getViewContainer(XYBaseViewHolder holder, int index) {
        if (index == 0) {
            return holder.getFrameLayout(R.id.fl_first);
        } else if (index == 1) {
            return holder.getFrameLayout(R.id.fl_center);
        }
        return holder.getFrameLayout(R.id.fl_end);
    }


    /**
     * Fills a news panel from the entry's embedded news item; without one, the inflated layout
     * keeps its default text and gets no click handler.
     */
    private void handleNews(View view1, PhotoCarouselCardBean carouselCardBean) {
        NewsItemBean newsItemBean = carouselCardBean.getNewsItemBean();
        if (newsItemBean == null) return;
        TextView tv_title = view1.findViewById(R.id.tv_title);
        TextView tv_time = view1.findViewById(R.id.tv_time);
        TextView tv_source = view1.findViewById(R.id.tv_source);

        tv_title.setText(newsItemBean.getSummary());
        tv_time.setText(DateUtils2.formatChineseDate(newsItemBean.getPublishTime()));
        tv_source.setText(newsItemBean.getSourceName());

        view1.setOnClickListener(view -> RouteNavigator.openNewsItem(view1.getContext(), newsItemBean));
    }

    private void getLocation(Context mContext, View view) {

        // The callback receives two doubles and an address; only the address code is used here,
        // and the callback must return a value, hence the null.
        LocationHelper.INSTANCE.locateWithoutExtra(mContext, "", (aDouble, aDouble2, addressInfo) -> {

            if (addressInfo != null && !TextUtils.isEmpty(addressInfo.getAddressCode())) {
                handleWeather(view, addressInfo.getAddressCode());
            } else {
                // When location gives no usable address code, a fixed code is used so the panel
                // still shows weather data.
                handleWeather(view, "130100");
            }

            return null;
        });

    }

    private void handleWeather(View view, String addressCode) {

        // Views are looked up before the request so the observer can write into them when the
        // response arrives.
        TextView tvLocation = view.findViewById(R.id.tv_location);
        TextView tvTemperature = view.findViewById(R.id.tv_temperature);
        TextView tvWeather = view.findViewById(R.id.tv_weather);
        TextView tvHumidity = view.findViewById(R.id.tv_humidity);
        TextView tvWindSpeed = view.findViewById(R.id.tv_wind_speed);
        ImageView ivWeather = view.findViewById(R.id.iv_weather);

        // Network work runs on the IO scheduler and results are delivered on the main thread,
        // which is required before touching the TextViews; the compose step ties the subscription
        // to the lifecycle of the view's context.
        RetrofitManager.getInstance().create(NewsApi.class).fetchWeatherInfo("https://restapi.amap.com/v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=" + addressCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(tvLocation.getContext()))
                .subscribe(new Observer<GDWeatherRsp>() {
                    @Override
                    public void onNext(GDWeatherRsp gdWeatherRsp) {
                        if (gdWeatherRsp != null) {

                            // Fields default to empty strings so the format calls below still
                            // produce their labels when the response has no live entries.
                            String temperature = "";
                            String weather = "";
                            String humidity = "";
                            String windpower = "";
                            String winddirection = "";
                            String city = null;
                            List<GDWeatherRsp.Live> lives = gdWeatherRsp.getLives();
                            if (lives != null && !lives.isEmpty()) {
                                // Only the first live entry is used; any further entries are
                                // ignored.
                                GDWeatherRsp.Live live = lives.get(0);

                                city = live.getCity();
                                temperature = live.getTemperature();
                                weather = live.getWeather();
                                humidity = live.getHumidity();
                                windpower = live.getWindpower();
                                winddirection = live.getWinddirection();
                            }


                            // A null city means no live entry was present, so the location view
                            // shows a prompt text instead of a place name.
                            tvLocation.setText(city == null ? "请开启定位，获取天气信息" : city);
                            tvTemperature.setText(temperature);
                            tvWeather.setText(String.format("℃ %s", weather));
                            // The doubled percent sign prints a literal percent after the humidity
                            // value, e.g. "65" becomes "湿度 65%".
                            tvHumidity.setText(String.format("湿度 %s%%", humidity));
                            tvWindSpeed.setText(String.format("风速 %s风%s级 ", winddirection, windpower));

                            // The icon file name is derived from the weather text through
                            // AppFeatureConfig, with ".png" appended.
                            ImageResourceUtils.setImageByName(ivWeather, AppFeatureConfig.getWeatherIconName(weather) + ".png");


                        }

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed, so the panel keeps whatever text its layout
                        // already had.
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }
}
