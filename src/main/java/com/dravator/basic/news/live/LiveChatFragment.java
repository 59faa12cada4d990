/*
 * Shows a live stream's comment list and appends gifts, chat lines and activity notices pushed in
 * over EventBus. loadData runs once: it reads the fragment arguments, builds listParams and the
 * presenter, then calls requestComments, and the presenter answers through handleCommentList or
 * handleError. A request takes one of two forms: a JSON file path, whose result names the next
 * file in nextJsonUrl, or parameters built from liveId, pageSize2 and lastVersion. Fetched pages
 * are prepended and pull-to-refresh fetches the next page, while live messages are appended at the
 * end. When isShield is 1, no request is made and live messages are dropped.
 */
package com.dravator.basic.news.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.CommentSuccessEvent;
import com.dravator.basic.dao.model.events.LiveChatReceiveMsgEvent;
import com.dravator.basic.dao.model.events.LiveChatRefreshEvent;
import com.dravator.basic.dao.model.others.XYMsgBean;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.response.live.ActivityInfoBean;
import com.dravator.basic.dao.model.response.live.GiftRecordEntity;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.presenter.news.LiveGetCommontPresenter;
import com.dravator.basic.dao.utils.DateUtils2;
import com.dravator.basic.dao.wrapper.news.LiveGetCommentWrapper;
import com.dravator.basic.news.R;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.LiveCommentAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/news/LiveChatFragment")
public class LiveChatFragment extends BaseLRecyclerViewFragment implements LiveGetCommentWrapper.View {

    public NestedScrollView commentScrollView;

    /**
     * liveId, jsonPath, isShield and pageType come from the fragment arguments in loadData;
     * nextJsonUrl comes from each JSON-mode result, and lastVersion from JSON first pages.
     */
    public String liveId;
    public String jsonPath;
    public String nextJsonUrl;
    public String lastVersion;
    /**
     * Created once in loadData and reused for every request, so fields set in one mode stay on it
     * when the next request uses the other mode.
     */
    public LiveCommentListParams listParams;
    public LiveGetCommentWrapper.Presenter commentPresenter;
    /**
     * Set by loadData before it requests, so later calls from lifecycle or visibility changes
     * return without reloading.
     */
    public boolean isLoaded;
    public int isShield;
    public int pageType;

    private void initScrollView(View view) {
        this.commentScrollView = (NestedScrollView) view.findViewById(R.id.nestedScrollView);
    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new LiveCommentAdapter(context3);
    }

    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void loadMore() {
    }

    /**
     * Restarts from the first page with the original jsonPath rather than nextJsonUrl;
     * onChatRefreshEvent and handlerComment do the same.
     */
    public void refreshComment() {
        page = 1;
        requestComments(jsonPath);
    }

    public final void requestComments(String jsonPath) {
        // These guards make calls that come before loadData, or after onDestroy clears the
        // presenter, return without a request.
        if (listParams == null) {
            return;
        }
        if (commentPresenter == null) {
            return;
        }
        // An empty path selects the parameter request with liveId, page size and the last seen
        // version; otherwise only the JSON flag and path are set, and the other fields keep their
        // earlier values.
        if (TextUtils.isEmpty(jsonPath)) {
            listParams.setLiveId(liveId);
            listParams.setPageSize(pageSize2);
            listParams.setVersion(lastVersion);
            listParams.setRequestJson(false);
        } else {
            listParams.setRequestJson(true);
            listParams.setJsonPath(jsonPath);
        }
        // Page number and pageType are set in both modes, so the page counter must already be
        // correct when this runs.
        listParams.setPageNum(page);
        listParams.setPageType(pageType);
        commentPresenter.requestCommentList(listParams);
    }

    public final void addActivityMessage(XYMsgBean msgBean) {
        // Copies the pushed activity fields into an ActivityInfoBean and wraps it in a comment of
        // type 4 stamped with the current local time.
        XYMsgBean.DetailBean.ExtendBean bean = msgBean.getDetail().getExtend();
        ActivityInfoBean activityInfo = new ActivityInfoBean();
        activityInfo.setActName(bean.getActName());
        activityInfo.setActText(bean.getActText());
        activityInfo.setActivityType(String.valueOf(bean.getActivityType()));
        activityInfo.setContentType(String.valueOf(bean.getContentType()));
        activityInfo.setSource(bean.getSource());
        activityInfo.setCreatetime(bean.getCreatetime());
        activityInfo.setCoverImg(bean.getCoverImg());
        activityInfo.setId(bean.getId());
        activityInfo.setTitle(bean.getTitle());
        activityInfo.setUrl(bean.getUrl());
        activityInfo.setHeadImg(bean.getUserhead());
        activityInfo.setApplication(bean.getApplication());
        LiveCommentBean commentBean = new LiveCommentBean();
        commentBean.setSiteId(AppThemeInstance.getInstance().getAppTheme().getSiteId());
        commentBean.setUserId(bean.getUserId());
        commentBean.setActivityInfo(activityInfo);
        commentBean.setCreatetime(DateUtils2.formatTime(System.currentTimeMillis(), null));
        commentBean.setGiftRecordId(bean.getPresentId());
        commentBean.setUserHead(bean.getHeadImg());
        commentBean.setUserName(bean.getUserName());
        commentBean.setType(4);
        // Live messages go to the end of the list, the opposite end from fetched pages. The view
        // then scrolls to the item count, which is one past the last adapter index.
        adapter.insertItem(adapter.getItemCount(), commentBean);
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(4);
            commentScrollView.setVisibility(View.GONE);
        }
        recyclerView.scrollToPosition(adapter.getItemCount());

    }

    public final void addGiftMessage(XYMsgBean msgBean) {
        XYMsgBean.DetailBean.ExtendBean bean = msgBean.getDetail().getExtend();
        GiftRecordEntity recordEntity = new GiftRecordEntity();
        // A missing or non-positive gift count is shown as one gift: presentNum 0 or -1 becomes 1,
        // while 5 stays 5.
        recordEntity.setGiftCount(bean.getPresentNum()>0?bean.getPresentNum():1);
        recordEntity.setGiftName(bean.getPresentName());
        recordEntity.setPresentIcon(bean.getIconUrl());
        recordEntity.setUsername(bean.getUserName());
        LiveCommentBean commentBean = new LiveCommentBean();
        commentBean.setSiteId(AppThemeInstance.getInstance().getAppTheme().getSiteId());
        commentBean.setUserId(bean.getUserId());
        commentBean.setGiftRecord(recordEntity);
        commentBean.setCreatetime(DateUtils2.formatTime(System.currentTimeMillis(), null));
        commentBean.setGiftRecordId(bean.getPresentId());
        commentBean.setType(3);
        adapter.insertItem(adapter.getItemCount(), commentBean);
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(4);
            commentScrollView.setVisibility(View.GONE);
        }
        recyclerView.scrollToPosition(adapter.getItemCount());
    }

    public final void addChatMessage(XYMsgBean msgBean) {
        XYMsgBean.DetailBean.ExtendBean bean = msgBean.getDetail().getExtend();
        LiveCommentBean commentBean = new LiveCommentBean();
        // Chat rows take their text from the outer msgBean, use the sender's user id for both id
        // and userId, and are tagged type 2.
        commentBean.setContent(msgBean.getMsg());
        commentBean.setId(bean.getUserId());
        commentBean.setLiveId(liveId);
        commentBean.setCreatetime(DateUtils2.formatTime(System.currentTimeMillis(), null));
        commentBean.setUserName(bean.getUserName());
        commentBean.setUserHead(bean.getHeadImg());
        commentBean.setUserId(bean.getUserId());
        commentBean.setSiteId(AppThemeInstance.getInstance().getAppTheme().getSiteId());
        commentBean.setType(2);
        adapter.insertItem(adapter.getItemCount(), commentBean);
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(4);
            commentScrollView.setVisibility(View.GONE);
        }
        recyclerView.scrollToPosition(adapter.getItemCount());

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_base_list_l;
    }

    @Override
    public void handleCommentList(LiveCommentListResult listResult) {
        // The overlay is hidden and the refresh ended first; the empty check at the end of this
        // method shows the overlay again when nothing was loaded.
        emptyLayout.setErrorType(4);
        commentScrollView.setVisibility(View.GONE);
        recyclerView.refreshComplete(pageSize2);
        // The page counter follows the page number the server reports, so onRefresh builds the
        // next request from the page actually returned.
        page = listResult.getPageNum();
        if (listParams.isRequestJson()) {
            // JSON results carry their rows in data; copying them into list lets the code below
            // read both modes the same way.
            listResult.setList(listResult.getData());
            nextJsonUrl = listResult.getNextJsonUrl();
            if (listResult.getList() != null && listResult.getList().size() > 0) {
                if (page == 1) {
                    // A first page whose version matches lastVersion is rebuilt by inserting each
                    // row at index 0; any other first page is rebuilt with addItemFirst. Either
                    // way, lastVersion then takes the new version.
                    if (!TextUtils.isEmpty(lastVersion) && lastVersion.equals(listResult.getVersion())) {
                        adapter.clearList();
                        for (LiveCommentBean bean : listResult.getList()) {
                            adapter.insertItem(0, bean);
                        }
                        recyclerView.scrollToPosition(listResult.getList().size());
                        // In JSON mode, pull-to-refresh stays enabled only while the result
                        // reports a next page.
                        recyclerView.setPullRefreshEnabled(listResult.getHasNext());
                    } else {
                        adapter.clearList();
                        for (LiveCommentBean bean : listResult.getList()) {
                            adapter.addItemFirst(bean);
                        }
                        recyclerView.scrollToPosition(adapter.getItemCount());
                        recyclerView.setPullRefreshEnabled(listResult.getHasNext());
                    }
                    lastVersion = listResult.getVersion();
                } else {
                    int oldCount = adapter.getItemCount();
                    for (LiveCommentBean bean : listResult.getList()) {
                        // contains relies on LiveCommentBean's equals, so rows already shown are
                        // skipped and overlapping pages do not add duplicates.
                        if (!adapter.getList().contains(bean)) {
                            adapter.addItemFirst(bean);
                        }
                    }
                    recyclerView.setPullRefreshEnabled(listResult.getHasNext());
                    // With 20 rows before and 15 new ones, the count is 35, and 35 - 20 + 1 = 16
                    // is below 35, so the list scrolls to position 16. With no new rows, 20 - 20 +
                    // 1 = 1 and it scrolls to 1.
                    if (adapter.getItemCount() - oldCount + 1 < adapter.getItemCount()) {
                        recyclerView.scrollToPosition(adapter.getItemCount() - oldCount + 1);
                    }
                }
            } else {
                if (adapter.getItemCount() > 0) {
                    recyclerView.refreshComplete(0);
                } else {
                    emptyLayout.showState(10, getString(R.string.string_no_comment));
                    commentScrollView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // In parameter mode, the first page replaces the list, and pull-to-refresh stays on
            // while fewer rows are shown than the reported total, for example 20 of 57.
            if (page == 1) {
                adapter.clearList();
                for (LiveCommentBean bean : listResult.getList()) {
                    adapter.addItemFirst(bean);
                }
                recyclerView.scrollToPosition(adapter.getItemCount());
                recyclerView.setPullRefreshEnabled(adapter.getItemCount() < listResult.getTotal());
            } else {
                if (listResult.getList() != null && listResult.getList().size() > 0) {
                    int oldCount = adapter.getItemCount();
                    for (LiveCommentBean bean : listResult.getList()) {
                        if (!adapter.getList().contains(bean)) {
                            adapter.addItemFirst(bean);
                        }
                    }
                    // Later parameter pages keep pull-to-refresh on only when a full page of
                    // pageSize2 rows came back; a short page turns it off.
                    recyclerView.setPullRefreshEnabled(listResult.getList().size() == pageSize2);
                    if (adapter.getItemCount() - oldCount + 1 < adapter.getItemCount()) {
                        recyclerView.scrollToPosition(adapter.getItemCount() - oldCount + 1);
                    }
                }
            }
        }

        // Final check for both modes: with rows, the refresh is ended; with none, the no-comment
        // state and the scroll view are shown.
        if (adapter.getItemCount() > 0) {
            recyclerView.refreshComplete(0);
        } else {
            emptyLayout.showState(10, getString(R.string.string_no_comment));
            commentScrollView.setVisibility(View.VISIBLE);
        }
        // page stays on the loaded page. onRefresh adds one before requesting, so the sequence
        // stays in step.
    }

    @Override
    public void handleError(boolean b, String s, int i, String s1) {
        // An error keeps any rows already shown and only ends the refresh; with an empty list, the
        // error state is shown instead.
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(4);
            commentScrollView.setVisibility(View.GONE);
            recyclerView.refreshComplete(0);
        } else {
            emptyLayout.setErrorType(9);
            commentScrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void itemClick(int position, Object item, View view) {
    }

    @Override
    public void loadData() {
        if (isLoaded) {
            return;
        }
        initScrollView(rootView);
        isLoaded = true;
        // The background color and the removal of the footer decoration are applied here and again
        // in onResume.
        rootView.setBackgroundColor(ContextCompat.getColor(context3, R.color.color_bg_f6_1d1d1e));
        emptyLayout.setErrorType(2);
        commentScrollView.setVisibility(View.VISIBLE);
        if (commentPresenter == null) {
            commentPresenter = new LiveGetCommontPresenter(context3, this);
        }
        // getArguments must be non-null here; missing int keys read as 0, so without an isShield
        // value the comments are requested.
        liveId = getArguments().getString("liveId");
        jsonPath = getArguments().getString("jsonPath");
        isShield = getArguments().getInt("isShield");
        pageType = getArguments().getInt("pageType");
        // Load-more is turned off and loadMore is empty, so older pages arrive only through
        // onRefresh.
        recyclerView.removeItemDecoration(refreshFooter);
        recyclerView.setLoadMoreEnabled(false);
        listParams = new LiveCommentListParams();
        // With isShield 1, a fixed state is shown instead of a request; onChatReceiveMsgEvent also
        // ignores live messages in that case.
        if (isShield == 1) {
            emptyLayout.setErrorType(19);
            commentScrollView.setVisibility(View.VISIBLE);
        } else {
            requestComments(jsonPath);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Set before loadData can run here, so the page size in parameter requests and the
        // full-page check both use 20.
        pageSize2 = 20;
        // Loads at once only when the view exists, the fragment is visible and the list is still
        // empty.
        if (isViewCreated && getUserVisibleHint()) {
            if (adapter != null && adapter.getItemCount() <= 0) {
                loadData();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatReceiveMsgEvent(LiveChatReceiveMsgEvent event) {
        if (isShield == 1) {
            return;
        }
        if (event.getMsgBean() == null) {
            return;
        }
        // Type 100 adds a gift row, 0 a chat row and 101 an activity row; other types add nothing.
        int msgType = event.getMsgBean().getMsgType();
        if (msgType == 100) {
            addGiftMessage(event.getMsgBean());
        }
        if (msgType == 0) {
            addChatMessage(event.getMsgBean());
        }
        if (msgType == 101){
            addActivityMessage(event.getMsgBean());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatRefreshEvent(LiveChatRefreshEvent event) {
        page = 1;
        requestComments(jsonPath);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field after destroy keeps later requests from reaching the released
        // presenter.
        if (commentPresenter != null) {
            commentPresenter.destroy();
            commentPresenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view means no live messages reach the list while it has no view;
        // onStart registers again.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // With an empty list the page is reset, so the request asks for page 1; otherwise it asks
        // for the page after the last loaded one, so 1 becomes 2.
        if (adapter.getItemCount() == 0) {
            page = 0;
        }
        page++;
        // nextJsonUrl comes from the last JSON result; when it is empty, requestComments falls
        // back to the parameter form.
        requestComments(nextJsonUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        rootView.setBackgroundColor(ContextCompat.getColor(context3, R.color.color_bg_f6_1d1d1e));
        recyclerView.removeItemDecoration(refreshFooter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, and EventBus rejects a second registration of the same
        // subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerComment(CommentSuccessEvent successEvent) {
        page = 1;
        requestComments(jsonPath);
    }

    @Override
    public void setPresenter(LiveGetCommentWrapper.Presenter presenter) {
        // An injected presenter replaces the current one; loadData only builds its own when none
        // is set.
        commentPresenter = presenter;
    }
}
