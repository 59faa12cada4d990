/*
 * Shows a top-level channel as a tab pager with a background image, an optional back button and a
 * search button. Channels come from the arguments under "KEY_DATA"; if none are given, they are
 * fetched through MainApi using channelCode. For fetched channels, each one's sub-channels are
 * loaded separately through ChannelUtil and attached to the channel with the same alias.
 * collectSubChannels flattens these into allSubChannels, which the search button sends on.
 * showChannelTabs needs pagerAdapter, which initWidget creates.
 */
package app.fragment;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentSubstationBinding;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import io.reactivex.Observer;

import app.adapter2.ChannelPagerAdapter2;
import app.api.MainApi;
import app.ui.RouteNavigator;
import app.ui.StatusBarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/main/SubstationFragment")
public class SubstationFragment extends BaseTitleFragment<FragmentSubstationBinding> {

    /**
     * Read from "photo_detail_imgsrc" and loaded as the header background.
     */
    public String photoImageUrl;
    public ChannelPagerAdapter2 pagerAdapter;
    public int indicatorStartColor;
    /**
     * 频道编码
     */
    public String channelCode;
    /**
     * 是否显示返回键
     */
    public boolean showBackButton;
    /**
     * 频道集合
     */
    public List<ChannelBean> channelList;
    /**
     * 所有二级频道集合
     */
    public ArrayList<ChannelBean> allSubChannels = new ArrayList<>();

    /**
     * 用 Intent 的附加参数创建实例
     */
    public static SubstationFragment newInstance(Intent intent) {
        // The arguments are the intent's extras, so the keys read in initBundle must be set on
        // that intent.
        SubstationFragment fragment = new SubstationFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    /**
     * 加载二级频道数据
     */
    public void loadSubChannels(final String code) {
        ChannelListParams params = new ChannelListParams();
        params.setCode(code);
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.ChannelListCallback() {
            @Override
            public void onResult(ChannelListResult result) {
                // Results that arrive before channelList exists are dropped.
                if (result == null || channelList == null) {
                    return;
                }
                for (ChannelBean channel : channelList) {
                    // Only the first channel whose alias matches receives the list; later
                    // duplicates are not updated, and a code with no match is ignored.
                    if (TextUtils.equals(channel.getAlias(), code)) {
                        channel.setSubChannelList(result.getList());//设置二级频道结果集
                        return;
                    }
                }
            }
        });
    }

    /**
     * 从频道集合中，把所有的二级频道提出来，为搜索服务
     */
    public final void collectSubChannels() {
        if (channelList == null) {
            return;
        }
        // Appends without clearing, so calling it twice duplicates entries unless the list is
        // cleared first.
        for (ChannelBean channel : channelList) {
            List<ChannelBean> subChannels = channel.getSubChannelList();
            if (subChannels != null) {
                allSubChannels.addAll(subChannels);
            }
        }
    }

    /**
     * 传入频道实例，刷新菜单
     */
    public final void showChannelTabs(List<ChannelBean> channels) {
        if (channels != null) {
            // With more than 3 channels, tabs get unequal widths; with 3 or fewer, that setting is
            // left unchanged.
            if (channels.size() > 3) {
                viewBinding.slidingTab.setTabSpaceEqual(false);
            }
            pagerAdapter.addChannels(channels);
            viewBinding.slidingTab.notifyDataSetChanged();
        }
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            channelCode = bundle.getString("channelCode");
            // Defaults to false when "needBackBtn" is missing.
            showBackButton = bundle.getBoolean("needBackBtn", false);
            photoImageUrl = bundle.getString("photo_detail_imgsrc");
            // When a list is passed in, its sub-channels are collected at once and no network
            // request is made.
            channelList = bundle.getParcelableArrayList("KEY_DATA");
            if (channelList != null) {
                collectSubChannels();
            }
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        viewBinding.emptyLayout.setErrorType(4);
        // A list from the arguments takes priority; otherwise channelCode is formatted into the
        // channel JSON address and fetched.
        if (channelList != null) {
            showChannelTabs(channelList);
        } else {
            RetrofitManager.getInstance().create(MainApi.class)
                    .observeChannelList(String.format("https://media.example/json/channel/%s.channeljson", channelCode))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleHelper.bindToContext(context))
                    .subscribe(new Observer<ChannelListResult>() {

                        @Override
                        public void onNext(ChannelListResult result) {
                            viewBinding.emptyLayout.setErrorType(4);
                            if (result != null) {
                                // Replaces channelList with the fetched list, which
                                // loadSubChannels later searches by alias.
                                channelList = result.getList();
                                if (channelList != null) {
                                    showChannelTabs(channelList);
                                    for (ChannelBean channel : channelList) {
                                        // Each channel starts its own sub-channel load; these
                                        // finish later and fill in channels one at a time.
                                        loadSubChannels(channel.getAlias());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                        }

                        // A failed request shows the error state; a tap on it asks again.
                        @Override
                        public void onError(Throwable e) {
                            viewBinding.emptyLayout.setErrorType(3);
                            viewBinding.emptyLayout.setOnLayoutClickListener(v -> initData(null));
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                    });
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // The theme colour is kept in a field and used as the tab indicator colour.
        indicatorStartColor = AppThemeInstance.getInstance().getThemeColor();
        viewBinding.ivSearch.setOnClickListener(v -> {
            // Sub-channels load asynchronously, so they are collected again on every tap rather
            // than only at startup.
            allSubChannels.clear();
            collectSubChannels();
            Bundle b = new Bundle();
            // The list passed is allSubChannels itself, rebuilt just above.
            b.putParcelableArrayList("KEY_DATA", allSubChannels);
            RouteNavigator.navigateTo("/main/GovernmentServiceSearchActivity", b);
        });
        // The placeholder drawable shows until photoImageUrl is loaded.
        ImageLoader.with(context).placeholder(R.drawable.vc_default_image_4_3).load(photoImageUrl)
                .into(viewBinding.ivMainColumnBg);
        // The layout provides its own back and search buttons, so the standard title bar is
        // hidden.
        titleBar.setVisibility(View.GONE);
        // The child fragment manager is used so that page fragments are nested inside this
        // fragment.
        pagerAdapter = new ChannelPagerAdapter2(getChildFragmentManager());
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.slidingTab.setViewPager(viewBinding.viewPager);
        viewBinding.slidingTab.setIndicatorColor(indicatorStartColor);
        int indicatorEndColor = Color.parseColor("#FFF2F4F8");
        // the served SlidingTabLayout draws a one-colour indicator: no end colour (setIndicatorEndColor(indicatorEndColor))
        if (showBackButton) {
            viewBinding.ivBack.setVisibility(View.VISIBLE);
            // Back closes the whole host activity, not just this fragment.
            viewBinding.ivBack.setOnClickListener(v -> getActivity().finish());
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.ivBack.getLayoutParams();
            // The top margin equals the status bar height, so the button sits below the status
            // bar.
            layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(context);
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            viewBinding.ivBack.setVisibility(View.INVISIBLE);
        }
    }

}
