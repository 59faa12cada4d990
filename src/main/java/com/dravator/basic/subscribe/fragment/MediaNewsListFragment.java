/*
 * Shows one media account's content list, paged and refreshed through the base list fragment. The
 * factory packs its arguments under MediaNewsListFragment_* keys, and initBundle reads them back.
 * requestNewsList turns adapterType into one of three request parameter objects and hands it to
 * the presenter, whose callbacks feed handleMediaNewsList or handleError. The presenter is created
 * lazily by whichever of initData or requestContentList runs first, and it is released in
 * onDestroy. Tapping an item opens either a short-video pager, seeded with the cached list and
 * paging state, or the news detail with an audio descriptor.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridSpacingDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.presenter.subscribe.MediaNewsListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaNewsListWrapper;
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import app.news.adapter.NewsListAdapter;

import app.ui.RouteNavigator;
import app.ui.NewsListCache;

import app.session.UserManager;

import subscribe.TakeHandAdapter;

@Route(path = "/subscribe/fragment/MediaNewsListFragment")
public class MediaNewsListFragment extends BaseNewsListFragment implements MediaNewsListWrapper.View {

    /**
     * Created on demand and set to null in onDestroy, so every use either checks for null or goes
     * through the lazy creation in requestContentList.
     */
    public MediaNewsListWrapper.Presenter mPresenter;
    /**
     * Chooses the request shape in requestContentList: 111, 112 and 113 each build a different
     * parameter object. Any other value, including the default 0 when the argument is absent,
     * sends no request.
     */
    public int adapterType;

    /**
     * Delegates with an empty channel id. A category request (adapterType 112) made from this
     * instance therefore always sends an empty categoryId.
     */
    public static MediaNewsListFragment newInstance(int isOwner, String id, String contentType, int adapterType, String name) {
        return newInstanceWithChannel(isOwner, id, contentType, adapterType, name, "");
    }

    /**
     * ARouter puts these extras into the fragment's arguments and returns the instance. The keys
     * must match the ones read in initBundle.
     */
    public static MediaNewsListFragment newInstanceWithChannel(int isOwner, String id, String contentType, int adapterType, String name, String channelId) {
        return (MediaNewsListFragment) ARouter.getInstance()
                .build("/subscribe/fragment/MediaNewsListFragment")
                .withString("MediaNewsListFragment_id", id)
                .withString("MediaNewsListFragment_name", name)
                .withString("MediaNewsListFragment_contentType", contentType)
                .withString("MediaNewsListFragment_channelId", channelId)
                .withInt("MediaNewsListFragment_isOwner", isOwner)
                .withInt("MediaNewsListFragment_adapterType", adapterType)
                .navigation();
    }

    public String mediaId;
    public String channelId;
    public String mediaName;
    public String contentType;
    public int isOwner;


    /**
     * Passed to the short-video screen as the page count; nothing in this class assigns it after
     * its initial 0.
     */
    public int pages = 0;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        channelId = bundle.getString("MediaNewsListFragment_channelId");
        mediaId = bundle.getString("MediaNewsListFragment_id");
        mediaName = bundle.getString("MediaNewsListFragment_name");
        contentType = bundle.getString("MediaNewsListFragment_contentType");
        // adapterType and isOwner both default to 0 when their key is missing.
        adapterType = bundle.getInt("MediaNewsListFragment_adapterType");
        isOwner = bundle.getInt("MediaNewsListFragment_isOwner", 0);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        showLoading();
        // A presenter is only built here if setPresenter has not already supplied one.
        if (mPresenter == null) {
            mPresenter = new MediaNewsListPresenter(context, this);
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // Lets the refresh layout start loading the next page without an explicit pull-up gesture.
        refreshLayout.setEnableAutoLoadMore(true);
        // The instanceof check guards the cast in case getRecyclerAdapter is overridden to return
        // another adapter.
        if (adapter instanceof TakeHandAdapter) {
            ((TakeHandAdapter) adapter).setListPattern(111);
        }
    }


    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new TakeHandAdapter(context);
    }

    /**
     * Content types "17" and "13" get grid spacing of 2dp converted to pixels instead of the base
     * divider. The test must stay in step with getLayoutManager, which makes the same types a
     * two-column grid.
     */
    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        if (contentType.equals("17") || contentType.equals("13")) {
            GridSpacingDecoration decoration = new GridSpacingDecoration(ScreenUtils.dip2px(context, 2.0F));
            return decoration;
        }
        return super.getDividerItemDecoration();
    }

    /**
     * Uses the same contentType test as getDividerItemDecoration; changing only one of them pairs
     * a grid decoration with a linear list, or the reverse.
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        if (contentType.equals("17") || contentType.equals("13")) {
            return new GridLayoutManager(context, 2);
        }
        return super.getLayoutManager();
    }

    @Override
    public void requestNewsList() {
        // The base call runs first, then the typed request is built from the base class's current
        // pageNum.
        super.requestNewsList();
        requestContentList();
    }

    @Override
    public void setPresenter(MediaNewsListWrapper.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void handleMediaNewsList(NewsContentResult contentResult) {
        // The no-more-data flag is applied before the items are appended, so the footer state
        // matches the page just added.
        noMoreData(contentResult.noMoreData());
        handleNewsList(contentResult.getList());
    }

    @Override
    public void handleLiveList(NewsContentResult contentResult) {

    }

    @Override
    public void handlePushUrl(RequestPushUrlParams requestPushUrlParams, GetPushUrlResult pushUrlResult) {

    }

    /**
     * Stops the refresh spinner. The empty view appears only when nothing is loaded yet, so a
     * failed later page keeps the items already shown.
     */
    @Override
    public void handleError(boolean isEmpty, String errorCode, int requestStatus, String errorMessage) {
        finishRefreshLayout();
        if (adapter.getData().size() == 0) {
            showNoContent();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Only the type-based request sends isOwner and contentTypes. The relative request sends just
     * mediaId and pageNum, with no userId.
     */
    private void requestContentList() {
        if (mPresenter == null) {
            mPresenter = new MediaNewsListPresenter(context, this);
        }
        if (this.adapterType == 111) {
            GetContentListByTypeParams params = new GetContentListByTypeParams();
            params.mediaId = mediaId;
            params.isOwner = isOwner;
            params.contentTypes = contentType;
            params.pageNum = pageNum;
            params.userId = UserManager.getInstance().getUserId();
            mPresenter.requestMediaNewsList(params);
        } else if (this.adapterType == 112) {
            GetContentListByCategoryParams params = new GetContentListByCategoryParams();
            // contentType "0" gives an empty categoryId; any other value gives the channel id. For
            // example, contentType "5" with channelId "42" sends "42".
            params.categoryId = TextUtils.equals("0", contentType) ? "" : channelId;
            params.mediaId = mediaId;
            params.userId = UserManager.getInstance().getUserId();
            params.pageNum = pageNum;
            mPresenter.requestMediaNewsList(params);
        } else if (this.adapterType == 113) {
            GetContentListByRelativeParams params = new GetContentListByRelativeParams();
            params.mediaId = mediaId;
            params.pageNum = pageNum;
            mPresenter.requestMediaNewsList(params);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the presenter is destroyed and nulled, a later requestContentList builds a fresh
        // one instead of using the destroyed instance.
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clicks are handled only for NewsListAdapter-based lists; other adapters are ignored.
        if (adapter instanceof NewsListAdapter) {
            NewsListAdapter innerAdapter = (NewsListAdapter) adapter;
            NewsItemBean item = innerAdapter.getItem(position);
            // 短视频组件
            if (item.getContentType() == 13) {
                Bundle bundle = new Bundle();
                // The whole loaded list travels through NewsListCache rather than the Bundle.
                // page_num is pageNum minus one (pageNum 3 gives 2), and mPosition is the tapped
                // index.
                NewsListCache.INSTANCE.cacheNewsList(innerAdapter.getData());
                bundle.putInt("page_num", pageNum - 1);
                bundle.putInt("pages", pages);
                bundle.putInt("mPosition", position);
                bundle.putInt("type", 111);
                bundle.putString("mediaId", mediaId);
                bundle.putInt("isOwner", isOwner);
                MediaShortVideoListActivity.startAction(activity, bundle);
                return;
            }

            // Every item that is not a short video opens the detail screen with an audio
            // descriptor built with 5 and carrying this media's id.
            AudioBean audioBean = new AudioBean(5);
            audioBean.setMediaId(mediaId);

            String newId = item.getChannelId();
            String newName = item.getChannelName();

            // A missing channel id or name falls back to this media's id or name. The values are
            // written into the item itself, so the adapter's entry keeps them after the click.
            if (TextUtils.isEmpty(newId)) {
                newId = mediaId;
            }
            if (TextUtils.isEmpty(newName)) {
                newName = mediaName;
            }
            item.setChannelId(newId);
            item.setChannelName(newName);

            RouteNavigator.openNewsItemWithAudio(context, item, audioBean);
        }
    }
}
