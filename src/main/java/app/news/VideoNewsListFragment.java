/*
 * Shows a video channel in a dark adapter and starts one video playing at a given position the
 * first time. The list comes from NewsListCache while the arguments are read, not from a first
 * request. initData passes it through handleNewsResult, which scrolls to position and plays that
 * item 200 ms later. The base class's scroll-driven autoplay is turned off by the empty overrides
 * and is called only through super. Refresh is blocked until the first non-empty result has been
 * handled. Video events carrying a tag mark the matching item as selected and clear the others.
 */
package app.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.NewsVideoDarkHolder;
import com.dravator.basic.core.holder.NewsVideoHolder;
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.news.R;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.DarkVideoAdapter;
import app.news.adapter.NewsListAdapter;

import app.ui.NewsListCache;
import app.ui.RouteNavigator;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Describe:视频频道列表
 */
public class VideoNewsListFragment extends NewsFragment {
    //是否自动播放，仅自动播放一次
    public boolean initialLoad = true;
    /**
     * Adapter index that is scrolled to and auto-played on the first load.
     */
    public int position;
    /**
     * Taken from NewsListCache in initBundle. It may be null, and then the first result is empty.
     */
    public List<NewsItemBean> cachedNewsList;

    /**
     * The argument keys must match the ones read in initBundle.
     */
    public static VideoNewsListFragment newInstance(ChannelBean channel, int position, int pageNum) {
        VideoNewsListFragment fragment = new VideoNewsListFragment();
        Bundle args = new Bundle();
        args.putParcelable("channel", channel);
        args.putInt("position", position);
        args.putInt("pageNum", pageNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isRequestNewsPropertiesList() {
        return true;
    }

    @Override
    public void getData() {
        // Requests the channel page given by pageNum, which may come from the arguments.
        presenter.requestNewsData(false, false, false, getChannel(), pageNum);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new DarkVideoAdapter(context);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new ItemDivider.ItemDividerBuilder(context)
                .sizeResId(R.dimen.dimen6)
                .colorResId(R.color.white_p10)
                .build();
    }


    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (null != bundle) {
            // A missing "pageNum" or "position" reads as 0.
            pageNum = bundle.getInt("pageNum");
            cachedNewsList = NewsListCache.INSTANCE.takeCachedNewsList();
            position = bundle.getInt("position");
        }

    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        //这儿设置自己fragment中rootView的唯一色值
        rootView.setBackgroundResource(R.color.black);
    }

    @Override
    public void setBgColor() {
        // Keeps the background black whenever the base class resets its colour.
        rootView.setBackgroundResource(R.color.black);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);

        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setChannel(getChannel());
        }
        // The cached list is wrapped in a result and goes through the same path as a network
        // result, so the first display and the autoplay come from the cache.
        NewsContentResult newsContentResult = new NewsContentResult();
        newsContentResult.setList(cachedNewsList);
        handleNewsResult(newsContentResult);

    }

    @Override
    public void handleNewsResult(NewsContentResult newsContentResult) {
        super.handleNewsResult(newsContentResult);

        List<NewsItemBean> list = newsContentResult.getList();
        // An empty or null list returns before initialLoad is cleared. The next non-empty result
        // still gets the first autoplay, and refresh stays blocked until then.
        if (null == list || list.isEmpty()) {
            return;
        }

        // Posted to the recycler view so the scroll happens after layout, then a 200 ms wait lets
        // the target item bind before playback.
        if (initialLoad) {//首次自动播放！！！
            final Runnable autoPlayRunnable = new Runnable() {
                @Override
                public void run() {
                    recyclerView.scrollToPosition(position);
                    recyclerView.postDelayed(() -> startAutoPlay(), 200);
                }

                private void startAutoPlay() {
                    // Called through super because this class's own addScrollAutoPlayListener does
                    // nothing. setVisibleRange(position, position) limits autoplay to exactly one
                    // item.
                    VideoNewsListFragment.super.addScrollAutoPlayListener();
                    scrollCalculatorHelper.setVisibleRange(position, position);
                    onAutoPlayEvent(new NewsListVideoAutoPlayEvent(position, false, getVideoPlayerTag()));
                }
            };
            recyclerView.post(autoPlayRunnable);
        } else if (isRefresh) {//下拉刷新 自动播放！！！
            // Later refreshes use the base autoplay directly, since the override here is empty.
            super.autoPlayVideo();
        }
        initialLoad = false;
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        // Liking is disabled on every resume. It is turned on again only after a title tap opens a
        // detail.
        if (adapter != null) {
            ((DarkVideoAdapter) adapter).setPraiseEnabled(false);
        }
    }

    @Override
    public void onLazyLoadResume() {
        // Only reports entering the channel; the base class's version is not called.
        reportChannelEnter();
    }

    @Override
    public void openNewsDetail(View view, NewsItemBean bean) {
        AudioBean audioBean = new AudioBean();
        // For content types 5 and 15 the AudioBean gets from-type 2. Other types leave it at its
        // default.
        if (bean.getContentType() == 5 || bean.getContentType() == 15) {
            audioBean.setFromType(2);
        }

        RouteNavigator.openNewsItemListFull(view, context, null, bean, audioBean, getChannel(), false);
    }

    /**
     * Left empty so that only taps on the views handled in itemViewClick do anything.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void itemViewClick(BaseItemAdapter baseAdapter, View view, int position) {
        super.itemViewClick(baseAdapter, view, position);
        int id = view.getId();
        // The like button passes the item at position; the title tap opens the detail and then
        // turns liking back on.
        if (id == R.id.fl_praise) {
            onClickPraiseBtn(position, ((NewsItemBean) baseAdapter.getItemAt(position)));
        } else if (id == R.id.tv_news_title) {
            Object o = baseAdapter.getItem(position);
            if (o instanceof NewsItemBean) {
                NewsItemBean bean = (NewsItemBean) o;
                openNewsDetail(view, bean);
                ((DarkVideoAdapter) baseAdapter).setPraiseEnabled(true);
            }
        }
    }

    //首次加载时阻止刷新！
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ignored until the first non-empty result has been handled.
        if (initialLoad) {
            return;
        }
        super.onRefresh(refreshLayout);
    }

    @Override
    public void addScrollAutoPlayListener() {
        //阻止执行基类滚动监听自动播放方法！
    }

    @Override
    public void autoPlayVideo() {
        //阻止执行基类滚动监听自动播放方法！
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoNetEvent(String tag) {
        if (adapter == null) {
            return;
        }
        DarkVideoAdapter adapter = (DarkVideoAdapter) this.adapter;
        if (!TextUtils.isEmpty(tag)) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                NewsItemBean data = adapter.getData().get(i);
                // The holder is looked up by view type 109 and the item's key.
                NewsVideoHolder holder = ((NewsVideoDarkHolder) adapter.getViewHolder(109, adapter.getItemKey(data)));
                if (holder != null) {
                    String videoTag = holder.getVideoTag(data);
                    // The item whose video tag matches is selected, and any other item that was
                    // selected is cleared. Every visited row is then notified with payload 888 at
                    // an index shifted by the header count.
                    if (TextUtils.equals(tag, videoTag)) {
                        data.setSelect(true);
                    } else if (!TextUtils.equals(tag, videoTag) && data.isSelect()) {
                        data.setSelect(false);
                    }
                    adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount(), 888);
                }
            }
        }
    }

}
