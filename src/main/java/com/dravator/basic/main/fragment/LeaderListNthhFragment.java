/*
 * Shows leaders in a single vertical card list, with an optional header of pinned news from the
 * fragment's channel above them. On refresh, getData() loads the channel feed and asks the
 * presenter for the first leader channel. The leader list itself is requested only when
 * handleChannelType() returns with the channel type, which then replaces the stored type.
 * Load-more pages are requested directly with that stored type. The header view is inflated once,
 * kept while pinned items exist, and removed when a feed has none.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;

import app.decoration.SpacingItemDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.main.LeaderListPresenter;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;
import com.dravator.basic.main.R;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.ChannelHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

import app.api.NewsApi;

import app.adapter2.LeaderStyleNthhAdapter;

import app.ui.NewsPropertiesHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
@Route(path = "/main/LeaderListNthhFragment")
public class LeaderListNthhFragment extends LeaderListFragment {

    /**
     * These three are created together on the first non-empty top-news result and reused on later
     * refreshes.
     */
    public RecyclerView topNewsRecycler;
    public View headerView;
    public ChannelHeaderAdapter topNewsAdapter;

    /**
     * Read from the "channel" argument; while null, loadTopNews() does nothing and no header
     * appears.
     */
    public ChannelBean channel;

    /**
     * Only "TYPE" is stored here, so a fragment built through this factory has no channel and
     * never shows the top-news header.
     */
    public static LeaderListNthhFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        LeaderListNthhFragment fragment = new LeaderListNthhFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        setBgColor();
    }

    @Override
    public void onPresenterStarted() {
        super.onPresenterStarted();
        // Read after super has set type; a missing "channel" entry leaves this null.
        channel = getArguments().getParcelable("channel");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leader_list_4;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new SpacingItemDecoration() {
            // Resolved once per decoration instance, when it is created.
            private final int dividerSize = context.getResources().getDimensionPixelSize(com.dravator.basic.core.R.dimen.list_item_card_divider);

            @Override
            public ItemSpace getItemSpace(int position, RecyclerView parent) {
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter instanceof LeaderStyleNthhAdapter) {
                    // Shifting by the header count gives header views negative positions. For
                    // example, with one header, adapter position 0 becomes -1 (no space), 1
                    // becomes 0 (space above and below), and 2 becomes 1 (space below only).
                    int headerCount = ((LeaderStyleNthhAdapter) adapter).getHeaderLayoutCount();
                    position = position - headerCount;
                }
                ItemSpace itemSpace = new ColoredItemSpace();
                // Header views get no spacing
                if (position < 0) {
                    itemSpace.top = 0;
                    itemSpace.bottom = 0;
                } else if (position == 0) {
                    // Only the first leader card gets a gap above it, so the list starts with the
                    // same spacing that separates the cards.
                    itemSpace.bottom = itemSpace.top = dividerSize;
                } else {
                    itemSpace.top = 0;
                    itemSpace.bottom = dividerSize;
                }
                return itemSpace;
            }
        };
    }

    @Override
    public BaseItemAdapter createAdapter() {
        // The decoration shifts positions by the header count only when the adapter is a
        // LeaderStyleNthhAdapter.
        adapter2 = new LeaderStyleNthhAdapter(getContext());
        return adapter2;
    }

    @Override
    public void getData() {
        if (presenter2 == null) {
            presenter2 = new LeaderListPresenter(getContext(), this);
            presenter2.start();
        }
        // On refresh, no leader list request is made here; it follows from handleChannelType()
        // once the channel type is known.
        if (isRefresh) {
            loadTopNews();
            presenter2.requestFirstLeaderChannel();
        } else {
            presenter2.requestLeaderList(pageNumber, type);
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Ignores the theme style, so none of the parent's grid, padding or background changes
        // apply.
        return new LinearLayoutManager(context);
    }

    @Override
    public void handleChannelType(int type) {
        // Overwrites the argument-supplied type, so later load-more pages also use the channel's
        // type.
        this.type = type;
        presenter2.requestLeaderList(pageNumber, type);
    }

    public final void loadTopNews() {
        if (channel == null)
            return;
        // The channel alias fills the %s in the feed path.
        String url = String.format("https://channel.example/json/channel/%s/list.json", channel.getAlias());
        // The feed is fetched and parsed off the main thread, delivered on the main thread, and
        // tied to the view lifecycle.
        RetrofitManager.getInstance()
                .create(NewsApi.class)
                .fetchBaseUrlFeed(url)
                .subscribeOn(Schedulers.io())
                .map(NewsResponseParser::parseContentBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindViewLifecycle(this))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult result) {
                        List<NewsItemBean> newsList = result.getList();
                        List<NewsItemBean> topNewsList = new ArrayList<>();
                        if (newsList != null) {
                            for (NewsItemBean item : newsList) {
                                // Only items with a positive top flag go into the header.
                                if (item.getIsTop() > 0) {
                                    topNewsList.add(item);
                                }
                            }
                        }
                        if (!topNewsList.isEmpty()) {
                            // The header is inflated and attached once; later results only update
                            // topNewsAdapter through addOrUpdate().
                            if (headerView == null) {
                                headerView = LayoutInflater.from(context).inflate(R.layout.header_nthh_top_news, null);
                                topNewsRecycler = headerView.findViewById(R.id.rv_top_news);
                                adapter2.addHeaderView(headerView);
                                topNewsAdapter = new ChannelHeaderAdapter(context);
                                topNewsAdapter.setChannel(channel);
                                topNewsRecycler.setAdapter(topNewsAdapter);
                            }
                            ChannelHeaderData data = new ChannelHeaderData(20012, topNewsList);
                            topNewsAdapter.addOrUpdate(data);
                            // Properties are fetched only when the news list feature flag asks for
                            // them, and are applied to the header adapter when they arrive.
                            if (BaseNewsListFragment.isRequestNewsProperties()) {
                                NewsPropertiesHelper.loadProperties(topNewsList, new Function1<NewsPropertiesResult, Unit>() {
                                    @Override
                                    public Unit invoke(NewsPropertiesResult newsPropertiesResult) {
                                        topNewsAdapter.setNewsProperties(newsPropertiesResult);
                                        return null;
                                    }
                                });
                            }
                        } else {
                            // Clearing headerView makes the next non-empty result inflate and
                            // attach a fresh header.
                            adapter2.removeAllHeaderView();
                            headerView = null;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed feed load only logs the error; any existing header is left as
                        // it was.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    public void setBgColor() {
        rootView.setBackgroundResource(com.dravator.basic.core.R.color.color_card_bg);
    }

    @Override
    public void setPresenter(LeaderWrapper.Presenter presenter) {
        // Same cast as in the parent: any presenter that is not a LeaderListPresenter throws
        // ClassCastException.
        this.presenter2 = (LeaderListPresenter) presenter;
    }
}
