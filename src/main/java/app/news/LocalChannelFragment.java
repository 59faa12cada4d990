/*
 * Shows the local news channel, choosing which city channel to load from the device location. The
 * first requestNewsList call locates the device, trims the city name and fetches the local channel
 * list. It then picks a matching channel, asking before replacing one already chosen; later calls
 * reload through getData. The choice lives in currentChannel, which getData, item clicks and the
 * header label read. refreshCurrentChannelView saves it and posts a ChangeChannel event, and
 * initData restores it. A header row opens a city picker whose result replaces the channel and
 * refreshes the list.
 */
package app.news;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.activity.CityPickerActivity;
import com.dravator.carousel.OnItemClickListener;

import app.api.MainApi;
import app.dialog2.CommonDialogFragment2;
import app.news.adapter.NewsListAdapter;
import app.ui.RouteNavigator;
import location.LocationHelper;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
@Route(path = "/news/fragment/NewsLocalJiYunFragment")
public class LocalChannelFragment extends NewsFragment {
    /**
     * Null until restored, matched or picked; getData and refreshCurrentChannelView then fall back
     * to the parent's channelBean.
     */
    public ChannelBean currentChannel;
    public TextView locationText;
    public TextView tipsText;
    /**
     * Holds the last non-empty list from loadChannelList.
     */
    public List<ChannelBean> channelList2;
    /**
     * Set true once location starts and cleared nowhere in this class, so only the first
     * requestNewsList triggers locating.
     */
    public boolean locating = false;

    private void refreshCurrentChannelView() {
        //防止currentChannel==null
        ChannelBean city = currentChannel == null ? channelBean : currentChannel;
        String cityName = city.getName();
        // locationText exists only after ensureHeaderView, so earlier calls skip the label but
        // still save and post.
        if (locationText != null) {
            locationText.setText(cityName + " >");
        }
        // When a channel was chosen, its name is copied onto channelBean and it is saved as JSON
        // under local_channel_bean for initData; the ChangeChannel event always carries
        // channelBean, not currentChannel.
        if (currentChannel != null) {
            channelBean.setName(currentChannel.getName());
            SpUtils.putString(context, "local_channel_bean", new Gson().toJson(currentChannel));
        }
        EventBus.getDefault().post(new ChangeChannel(channelBean));
    }

    @Override
    public void setupBanner() {
        super.setupBanner();
        // Banner taps go through this class's onItemClick, so channels with source type other open
        // the item URL as list items do.
        carouselView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                if (data instanceof NewsItemBean) {
                    LocalChannelFragment.this.onItemClick((NewsItemBean) data, position);
                }
            }
        });
    }

    @Override
    public void openNewsDetail(View expandImageView, NewsItemBean newsItemBean) {
        // Channels whose source type is other open the item's URL through RouteNavigator instead
        // of the parent's detail screen; currentChannel must be set by then.
        if (TextUtils.equals(currentChannel.getSourceType(), "other")) {
            String responseLink = newsItemBean.getUrl();
            RouteNavigator.openWebUrl(context, responseLink);
        } else {
            super.openNewsDetail(expandImageView, newsItemBean);
        }
    }

    // 根据定位城市匹配对应频道
    public final void matchCityChannel(@Nullable String s) {
        // A trailing 市 is removed before matching, so a location of X市 becomes X; null or empty
        // input passes through and matches no channel.
        String tempS = s;
        if (!TextUtils.isEmpty(tempS)) {
            if(tempS.endsWith("市")){
                tempS = tempS.substring(0, tempS.length() - 1);
            }
        }
        final  String localCity = tempS;
        loadChannelList(new kotlin.jvm.functions.Function1<List<ChannelBean>, Unit>() {
            @Override
            public Unit invoke(List<ChannelBean> channelBeans) {
                //如果获取不到频道,默认为本地频道
                ChannelBean matchedCh = channelBean;
                // Only a non-empty list replaces the fallback; the first channel whose name is
                // contained in the city text wins, e.g. city text X matches a channel named X. A
                // null or empty list, including the error case, keeps channelBean.
                if (channelBeans != null && !channelBeans.isEmpty()) {
                    channelList2 = channelBeans;
                    matchedCh = null;
                    for (ChannelBean bean : channelBeans) {
                        if (!TextUtils.isEmpty(localCity) && localCity.contains(bean.getName())) {
                            matchedCh = bean;
                            break;
                        }
                    }
                    if (matchedCh == null) {
                        //没有匹配的，就使用第一个频道
                        matchedCh = channelBeans.get(0);
                    }
                }

                // With no channel yet, or when the location confirms the current one, the match is
                // taken silently; otherwise a dialog asks before switching, and either answer
                // still loads data.
                if (currentChannel == null || TextUtils.equals(matchedCh.getId(), currentChannel.getId())) {
                    currentChannel = matchedCh;
                    // Identity check: the view is refreshed only when a fetched channel was
                    // adopted, not the channelBean fallback.
                    if (matchedCh != channelBean) {
                        refreshCurrentChannelView();
                    }
                    getData();
                } else {
                    // Copied into an effectively final local so the anonymous listener can capture
                    // it.
                    ChannelBean finalMatchedCh = matchedCh;
                    new CommonDialogFragment2.Builder(LocalChannelFragment.this.activity)
                            .setTitle(String.format("当前定位%s，是否切换？", matchedCh.getName()))
                            .setTitleMargins(40, 40, 40, 40)
                            .setConfirmText("切换")
                            .setListener(new CommonDialogFragment2.ActionListener() {
                                @Override
                                public void onCancelClick() {
                                    // Cancel keeps the existing channel but still loads its news.
                                    getData();
                                }

                                @Override
                                public void onConfirmClick() {
                                    currentChannel = finalMatchedCh;
                                    refreshCurrentChannelView();
                                    getData();
                                }

                                @Override
                                public void onContentInput(String input) {

                                }
                            })
                            .build().showDialog();
                }
                return null;
            }
        });
    }

    public final void loadChannelList(kotlin.jvm.functions.Function1<List<ChannelBean>, Unit> callback) {
        ChannelListParams channelListParams = new ChannelListParams();
        // Requests the channel list for the fixed code bendi.
        channelListParams.setCode("bendi");
        // Failures are retried up to 2 times, 1 second apart, before onError runs; results arrive
        // on the main thread.
        RetrofitManager.getInstance().create(MainApi.class)
                .observeChannelListByCode(channelListParams.getMap())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe((Disposable disposable) -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleHelper.<ChannelListResult>bindToContext(context))
                .subscribe(new Observer<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult channelList) {
                        // getList may be null here; the matchCityChannel callback treats null and
                        // empty lists the same.
                        callback.invoke(channelList.getList());
                    }


                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors pass an empty list rather than skipping the callback, so
                        // matchCityChannel still falls back to channelBean and loads data.
                        callback.invoke(new ArrayList<ChannelBean>());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    public final void requestLocationAndLoad() {
        showLoading();
        // The flag is set before the asynchronous location call, so a requestNewsList arriving
        // meanwhile goes to getData instead of locating again.
        locating = true;
        LocationHelper.INSTANCE.locateBasic(activity, new Function3<Double, Double, AddressInfo, Unit>() {
            @Override
            public Unit invoke(Double lat, Double lng, AddressInfo address) {
                // A null address gives a null city, which matches no channel name, so the first
                // fetched channel is used.
                String city = address == null ? null : address.getCity();
                matchCityChannel(city);
                return null;
            }
        });
    }

    @Override
    public void getData() {
        // Falls back to the parent's channelBean before any restored, matched or picked channel
        // exists.
        if (currentChannel == null) {
            currentChannel = channelBean;
        }
        // fillBenDiOtherSiteInfo is applied to the channel object before each request, then the
        // presenter loads page pageNum.
        AppFeatureConfig.fillBenDiOtherSiteInfo(currentChannel);
        presenter.requestNewsData(currentChannel, pageNum);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A choice saved by refreshCurrentChannelView is restored and shown before location
        // finishes; the later match compares against it and may prompt.
        String cachedChannel = SpUtils.getString(context, "local_channel_bean");
        if (!TextUtils.isEmpty(cachedChannel)) {
            currentChannel = new Gson().fromJson(cachedChannel, ChannelBean.class);
            refreshCurrentChannelView();
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setListPattern(111);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked channel comes back under KEY_DATA; other request or result codes are left to
        // the parent.
        if (requestCode == 10003 && resultCode == 1) {
            ChannelBean channelBean = data.getParcelableExtra("KEY_DATA");
            if (channelBean != null) {
                this.currentChannel = channelBean;
                refreshCurrentChannelView();
                // Old items are cleared first so news from the previous city isn't shown while the
                // refresh runs.
                adapter.setList(Collections.emptyList());
                onRefresh(refreshLayout);
            }
        }
    }

    @Override
    public void requestNewsList() {
        if (locating) {
            getData();
        } else {
            // 只在首次校准频道
            requestLocationAndLoad();
        }
    }

    @Override
    public void showNoContent() {
        showEmptyRecyclerNoData("暂无内容");
    }

    @Override
    public void ensureHeaderView() {
        super.ensureHeaderView();
        // Keeps the header, and with it the city row, visible when the list shows its empty view.
        adapter.setHeaderWithEmptyEnable(true);
        if (headerView != null) {
            View localHeader = headerView.findViewById(R.id.rlLocalHeaderContainer);
            // The local header is inflated only when no rlLocalHeaderContainer view is found, and
            // it becomes the container's first child.
            if (localHeader == null) {
                localHeader = LayoutInflater.from(context).inflate(R.layout.view_local_head, null);
                LinearLayout rlLocalHeaderContainer = headerView.findViewById(R.id.container);
                rlLocalHeaderContainer.addView(localHeader, 0);

                locationText = headerView.findViewById(R.id.tv_location);
                tipsText = headerView.findViewById(R.id.tv_tips);
                locationText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The picker is launched for a result and given the current channel, which
                        // may still be null here.
                        CityPickerActivity.launchForResult(LocalChannelFragment.this, currentChannel);
                    }
                });

                // Fills locationText now that it exists; this also saves the choice and posts
                // ChangeChannel again.
                refreshCurrentChannelView();

                String localHeadDesc = AppFeatureConfig.getBenDiChannelTips();

                // The tips text is set only when the feature config returns a non-empty string;
                // otherwise the layout's own text stays.
                if (!TextUtils.isEmpty(localHeadDesc)) {
                    tipsText.setText(localHeadDesc);
                }

            }
        }

    }
    @Override
    public void onItemClick(NewsItemBean bean, int viewType) {
        // Same other-source rule as openNewsDetail; banner taps also arrive here through
        // setupBanner.
        if (TextUtils.equals(currentChannel.getSourceType(), "other")) {
            String responseLink = bean.getUrl();
            RouteNavigator.openWebUrl(context, responseLink);
        } else {
            super.onItemClick(bean, viewType);
        }
    }
}
