/*
 * The fragment reads its arguments in onCreate, builds the grid and its pull-to-refresh wrapper in
 * initRecyclerView, and loadData creates the presenter and asks for page 1. requestList builds the
 * parameters for the list type, and the presenter answers through handlePaiList or handleError.
 * The page field is shared by refresh, paging and the player launch: after each non-empty load it
 * holds the next page to request. Ticked ids live in the adapter, and the @Subscribe handlers
 * patch the shown list when posts are uploaded, deleted or published elsewhere.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import subscribe.TakeHandAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ClickUtils;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.events.MediaChangeEvent;
import com.dravator.basic.dao.model.events.PaiDeleteEvent;
import com.dravator.basic.dao.model.events.PaiRefreshEvent;
import com.dravator.basic.dao.model.events.PublishSuccessEvent;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.presenter.alrecord.PaiListPresenter;
import com.dravator.basic.dao.utils.AnalyticsParamsBuilder;
import com.dravator.basic.dao.wrapper.alrecord.PaiListWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity;
import com.dravator.basic.subscribe.activity.MyPaiListActivity;

import app.news.adapter.BaseItemAdapter;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.ui.NewsListCache;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column grid of short-video posts, paged through PaiListPresenter. Its arguments (directly, or
 * as a Bundle under "bundle") give the list: type 209 the posts of the user's media ("mediaId"),
 * type 210 (the default) all posts, narrowed to a "keyword" when the search opens it. The user's
 * own list has a manage mode in which posts are ticked and deleted.
 */
@Route(path = "/subscribe/PaiFragment")
public class PaiFragment extends BaseLRecyclerViewFragment implements PaiListWrapper.View, BaseItemAdapter.ItemViewClickListener {
    /**
     * Either injected through setPresenter or created in loadData when none was set.
     */
    public PaiListPresenter presenter;
    /**
     * Also handed to the adapter as its list pattern and to the player when a card is opened.
     */
    public int type = 210;
    public String mediaId;
    public String channelId;
    public String keyword;
    /**
     * Taken from the server's total on each load and lowered by local deletions; passed to the
     * player.
     */
    public int totalCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mediaId is read from the top-level arguments first; the nested bundle, when present,
        // supplies type, channel and keyword, and supplies mediaId only when the top level had
        // none. Example: {mediaId: "a", bundle: {type: 209, mediaId: "b"}} gives mediaId "a" and
        // type 209.
        Bundle args = getArguments();
        if (args != null) {
            mediaId = args.getString("mediaId");
            Bundle bundle = args.getBundle("bundle");
            if (bundle == null) {
                bundle = args;
            }
            type = bundle.getInt("type", 210);
            channelId = bundle.getString("channelId");
            keyword = bundle.getString("keyword");
            if (TextUtils.isEmpty(mediaId)) {
                mediaId = bundle.getString("mediaId");
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts into the event bus, which the @Subscribe handlers below depend on.
        return true;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        // Every other method casts the adapter to TakeHandAdapter, so this must keep returning
        // one.
        return new TakeHandAdapter(activity);
    }

    @Override
    public void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(context3, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = createAdapter();
        adapter.setItemClickListener(this);
        adapter.setItemViewClickListener(this);
        // The RecyclerView holds the wrapper, which adds the refresh header and load-more footer;
        // the fragment keeps the inner adapter for list changes.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        // Load-more and pull-down both end in requestList; only onRefresh resets the page first.
        recyclerView.setOnLoadMoreListener(this::loadMore);
        recyclerView.setOnRefreshListener(this::onRefresh);
        emptyLayout.setOnLayoutClickListener(this);
        isRecyclerInitialized = true;
    }

    @Override
    public void setPresenter(PaiListWrapper.Presenter presenter) {
        this.presenter = (PaiListPresenter) presenter;
    }

    @Override
    public void loadData() {
        emptyLayout.setErrorType(2);
        // A presenter injected through setPresenter is kept.
        if (presenter == null) {
            presenter = new PaiListPresenter(activity, this);
        }
        ((TakeHandAdapter) adapter).setListPattern(type);
        // The adapter highlights the keyword in the titles.
        ((TakeHandAdapter) adapter).setMediaId(keyword);
        // The presenter is started before the first request is sent.
        presenter.start();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes handlePaiList replace the list rather than append to it.
        page = 1;
        requestList();
    }

    @Override
    public void loadMore() {
        // Uses the page that the last non-empty load already advanced.
        requestList();
    }

    public final void requestList() {
        // Before loadData has run there is no presenter and nothing is requested.
        if (presenter == null) {
            return;
        }
        // Type 209 asks for the user's own posts under mediaId; any other type asks for all posts.
        if (type == 209) {
            GetMyPaipaiParams params = new GetMyPaipaiParams();
            params.setPageNum(page);
            params.setPageSize(pageSize2);
            params.setMediaId(mediaId);
            params.setKeyword(keyword);
            presenter.requestMyPaiList(params);
        } else {
            ObtainAllPaiParams params = new ObtainAllPaiParams();
            params.setPageNum(page);
            params.setPageSize(pageSize2);
            // The search sends its keyword and channel with the paging fields.
            if (!TextUtils.isEmpty(keyword)) {
                params.getMap().put("keyword", keyword);
            }
            if (!TextUtils.isEmpty(channelId)) {
                params.getMap().put("channelId", channelId);
            }
            presenter.requestAllPaiList(params);
        }
    }

    @Override
    public void handlePaiList(NewsContentResult newsContentResult) {
        // Kept even when the list turns out empty, so the player gets the server's total.
        totalCount = newsContentResult.getTotal();
        emptyLayout.hide();
        // page points at the page just asked for: 1 replaces the list, later pages append.
        adapter.refreshList(page == 1, newsContentResult.getList());
        recyclerView.refreshComplete(pageSize2);
        // Example: with page 3 asked for and 3 pages on the server, load-more is switched off.
        recyclerView.setNoMore(page >= newsContentResult.getPages());
        // On an empty list the page is not advanced, so the next request asks for the same page
        // again.
        if (adapter.getList().size() <= 0) {
            showEmptyState();
        } else {
            page++;
        }
    }

    @Override
    public void handleError(boolean isRefresh, String errorMsg, int code, String msg) {
        // The refresh flag and errorMsg are dropped; only the code and message reach the base
        // handler.
        handleError(code, msg);
    }

    @Override
    public void handleRegisterMediaId(MediaIdCreateResponse response) {
    }

    /**
     * Enters (true) or leaves (false) the manage mode, in which every card shows a tick box;
     * leaving it clears the ticks.
     */
    public void deleteOrManagementPaiPai(boolean manage) {
        // The edit flag is set before the notify below so the rebound cards read the new mode.
        TakeHandAdapter takeHandAdapter = (TakeHandAdapter) adapter;
        takeHandAdapter.setEditMode(manage);
        if (!manage) {
            takeHandAdapter.getSelectedIds().clear();
        }
        // Covers every card in the list; the payload lets cards rebind only part of their views.
        adapter.notifyItemRangeChanged(0, adapter.getList().size(), 1111);
    }

    /**
     * Deletes the ticked posts in one call, their ids joined by commas (none ticked: nothing is
     * sent).
     */
    public void deletePaiPai() {
        List<String> selectedIds = ((TakeHandAdapter) adapter).getSelectedIds();
        if (selectedIds.isEmpty()) {
            return;
        }
        // Example: ticked ids ["a", "b"] are sent as "a,b"; the answer comes back through
        // handleDelMyPaiPai.
        presenter.deleteMyPaiPai(TextUtils.join(",", selectedIds));
    }

    @Override
    public void handleDelMyPaiPai() {
        // Runs once the server has confirmed: cards whose media id was ticked go, and cards with
        // no media bean always stay.
        List<String> selectedIds = ((TakeHandAdapter) adapter).getSelectedIds();
        List<NewsItemBean> left = new ArrayList<>();
        for (Object item : adapter.getList()) {
            NewsItemBean newsItemBean = (NewsItemBean) item;
            MediaBean mediaBean = newsItemBean.getMediaBean();
            if (mediaBean == null || !selectedIds.contains(mediaBean.getId())) {
                left.add(newsItemBean);
            }
        }
        // Example: 10 cards with 3 removed lowers totalCount by 3.
        totalCount -= adapter.getList().size() - left.size();
        adapter.refreshList(true, left);
        // The host puts its title bar back to "manage", which leaves the manage mode here.
        if (activity instanceof MyPaiListActivity) {
            ((MyPaiListActivity) activity).managementStatus();
        } else {
            // Outside that host the manage mode is left here, which also clears the ticks.
            deleteOrManagementPaiPai(false);
        }
        // Deleting every card shows the empty state.
        if (left.isEmpty()) {
            showEmptyState();
        }
    }

    private void toggleSelected(int position) {
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItemAt(position);
        // Cards with no media bean have no id to tick, so clicks on them do nothing.
        if (newsItemBean == null || newsItemBean.getMediaBean() == null) {
            return;
        }
        List<String> selectedIds = ((TakeHandAdapter) adapter).getSelectedIds();
        String id = newsItemBean.getMediaBean().getId();
        // A second click on a ticked card unticks it.
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
        // Only the clicked card is rebound, with the same payload as the manage-mode switch.
        adapter.notifyItemChanged(position, 1111);
    }

    @Override
    public void itemClick(int position, Object object, View view) {
        // In manage mode a click ticks the card instead of opening the player.
        if (((TakeHandAdapter) adapter).getEditMode()) {
            toggleSelected(position);
            return;
        }
        // Repeated fast taps are dropped so the player opens once.
        if (ClickUtils.isFastClick()) {
            return;
        }
        NewsItemBean dataBean = (NewsItemBean) object;
        Bundle bundle = new Bundle();
        // The player reads the loaded posts from this shared cache; the bundle carries only the
        // position and paging data.
        NewsListCache.INSTANCE.cacheNewsList(adapter.getList());
        // page has already moved past the last loaded page, so page - 1 is the last page shown.
        bundle.putInt("page_num", page - 1);
        // The "pages" key carries totalCount, the server's total.
        bundle.putInt("pages", totalCount);
        bundle.putInt("mPosition", position);
        bundle.putInt("type", type);
        bundle.putString("mediaId", mediaId);
        MediaShortVideoListActivity.startAction(activity, bundle);
        // Exposure is recorded after the player has been started.
        AppStatisticUtils.getInstance().trackExposure(AnalyticsParamsBuilder.newsItemParamsDefault(dataBean));
    }

    @Override
    public void itemViewClick(BaseItemAdapter adapter1, View view, int position) {
        // The tick box toggles selection; the edit icon shows the post's review state.
        if (view.getId() == R.id.iv_pai_select) {
            toggleSelected(position);
        } else if (view.getId() == R.id.iv_pai_edit) {
            NewsItemBean newsItemBean = (NewsItemBean) adapter.getItemAt(position);
            PromptDialogFragment.DialogBuilder builder = new PromptDialogFragment.DialogBuilder();
            // State 2 is titled as not yet reviewed; any other state as failed review, with the
            // audit note as the body.
            builder.setTitle(newsItemBean.getMediaBean().getState() == 2 ?
                    getResources().getString(R.string.string_state_un_reviewed) : getResources().getString(R.string.string_state_not_pass));
            builder.setContent(newsItemBean.getMediaBean().getAuditMind());
            PromptDialogFragment fragment = PromptDialogFragment.newInstance(builder);
            fragment.show(getChildFragmentManager());
        }
    }

    /**
     * The media picked on the user's own list: the list reloads for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaChange(MediaChangeEvent event) {
        // Only the user's own list follows the chosen media; other types ignore the event.
        if (type == 209) {
            mediaId = event.getMediaId();
            onRefresh();
        }
    }

    /**
     * A new post was uploaded: the list reloads from its first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaiRefresh(PaiRefreshEvent event) {
        // Reloads from the first page whatever the list type.
        onRefresh();
    }

    /**
     * Posts deleted in the player: the player's list (and its last page) replaces this one, or
     * the one deleted post leaves it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaiDelete(PaiDeleteEvent event) {
        // With a list from the player, that list replaces this one, and page becomes its page plus
        // one; example: pageNum 2 makes the next load-more ask for page 3.
        if (event.getList() != null) {
            adapter.refreshList(true, new ArrayList<>(event.getList()));
            page = event.getPageNum() + 1;
        } else {
            // Without a list only the card whose media id matches the event's id is removed; cards
            // with no media bean stay.
            List<NewsItemBean> left = new ArrayList<>();
            for (Object item : adapter.getList()) {
                NewsItemBean newsItemBean = (NewsItemBean) item;
                if (newsItemBean.getMediaBean() == null || !TextUtils.equals(newsItemBean.getMediaBean().getId(), event.getId())) {
                    left.add(newsItemBean);
                }
            }
            adapter.refreshList(true, left);
        }
        // Either path can leave the list empty, which shows the empty state.
        if (adapter.getList().isEmpty()) {
            showEmptyState();
        }
    }

    /**
     * A post was published: its card shows the passed state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishSuccess(PublishSuccessEvent event) {
        // The loop does not stop at the first match, so every card carrying that id is updated.
        for (int i = 0; i < adapter.getList().size(); i++) {
            MediaBean mediaBean = ((NewsItemBean) adapter.getList().get(i)).getMediaBean();
            if (mediaBean != null && TextUtils.equals(mediaBean.getId(), event.getId())) {
                mediaBean.setState(3);
                adapter.notifyItemChanged(i, 1111);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter can still be null if loadData never ran.
        if (presenter != null) {
            presenter.destroy();
        }
    }
}
