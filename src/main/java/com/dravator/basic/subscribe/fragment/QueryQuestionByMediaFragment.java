/*
 * Shows the questions and answers for one media item, page by page. loadData reads the media id
 * and source type from the arguments set by newInstance, creates the presenter once, and requests
 * the current page. The presenter answers through handleQueryQuestionByMedia or handleError, which
 * switch between the recycler list and a NestedScrollView that holds the loading, empty or error
 * state. The page counter moves forward only after a successful load and goes back to 1 on
 * refresh. Item clicks open the question detail screen, or a pay screen for priced questions from
 * another site. Voice clips play in each item's record player, and praise counts are updated from
 * EventBus events matched by position and id.
 */
package com.dravator.basic.subscribe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import subscribe.MediaContentAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.QuestionPraiseEvent;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQAChildBean;
import com.dravator.basic.dao.presenter.subscribe.QueryQuestionByMediaPresenter;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionByMediaWrapper;
import com.dravator.basic.subscribe.R;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

import app.news.adapter.BaseItemAdapter;

import app.player.XYVideoManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.RouteNavigator;

import app.session.UserManager;

/**
 * 媒体问答-问答
 *
 */

@Route(path = "/subscribe/fragment/QueryQuestionByMediaFragment")
public class QueryQuestionByMediaFragment extends BaseLRecyclerViewFragment implements QueryQuestionByMediaWrapper.View {
    /**
     * Argument key for the media id; TYPE is the key for the source type passed on to the detail
     * screen.
     */
    public static final String FLAG = "QueryQuestionByMediaFragment";
    public static final String TYPE = "type";

    public String mediaId;
    public int fromType;
    public MediaContentAdapter adapter7;
    public QueryQuestionByMediaWrapper.Presenter presenter;
    public NestedScrollView nestedScrollView;
    public TextView questionButton;
    public int selectedIndex = -1;

    @Override
    public int getContentView() {
        return R.layout.fragment_not_matche_list;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        adapter7 = new MediaContentAdapter(activity);
        return adapter7;
    }

    /**
     * Same as the three-argument version with the question button hidden.
     */
    public static QueryQuestionByMediaFragment newInstance(int type, String mediaId) {
        return newInstance(type, mediaId, false);
    }

    /**
     * ARouter builds the routed fragment and gives it these extras as its arguments, which
     * initRecyclerView and loadData read later.
     */
    public static QueryQuestionByMediaFragment newInstance(int type, String mediaId, boolean isShowQuestionIcon) {
        QueryQuestionByMediaFragment generalEvaluateFragment = (QueryQuestionByMediaFragment) ARouter.getInstance().build("/subscribe/fragment/QueryQuestionByMediaFragment")
                .withString(FLAG, mediaId)
                .withInt(TYPE, type)
                .withBoolean("isShowQuestionBtn", isShowQuestionIcon)
                .navigation();
        return generalEvaluateFragment;
    }

    @Override
    public void initRecyclerView() {
        nestedScrollView = (NestedScrollView) this.rootView.findViewById(R.id.nestedscrollview);
        questionButton = (TextView) this.rootView.findViewById(R.id.iv_question);
        questionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users go to the question input screen for this media; everyone else is
                // sent to the login page.
                if (UserManager.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mediaId", mediaId);
                    bundle.putInt("questionFrom", 111);
                    RouteNavigator.navigateIfLoggedInForActivity("/subscribe/InputQuestionActivity", activity, bundle);
                } else {
                    RouteNavigator.openLoginPage(activity);
                }
            }
        });
        // The divider is added only after the base setup has run.
        super.initRecyclerView();
        recyclerView.addItemDecoration(new DividerDecoration.Builder(context).setHeight(R.dimen.dp_6).setColor(Color.parseColor("#33E5E5E5")).build());
        // Reads the arguments without a null check, so this relies on the fragment having been
        // created through newInstance.
        boolean isShowQuestionBtn = getArguments().getBoolean("isShowQuestionBtn", false);
        if (isShowQuestionBtn) {
            questionButton.setVisibility(View.VISIBLE);
        } else {
            questionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        // The presenter is created only once, so repeated loadData calls reuse it; onDestroy
        // destroys it and sets it back to null.
        if (presenter == null) {
            presenter = new QueryQuestionByMediaPresenter(activity, this);
            presenter.start();
        }
        if (adapter7 != null) {
            adapter7.setDefaultType(111);
        }
        // Without arguments there is no media id, so the error layout is shown and no request is
        // sent.
        if (getArguments() != null) {
            mediaId = getArguments().getString(FLAG);
            fromType = getArguments().getInt(TYPE);
            // Keeps the list hidden behind the state view until the first result or error arrives.
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            showLoading();
            requestQuestions();
        } else {
            showErrorLayout();
        }
        if (nestedScrollView != null) {
            nestedScrollView.setOnClickListener(this::onEmptyViewClick);
        }

        adapter7.setItemViewClickListener(this::onItemChildClick);
    }

    /**
     * Shows the loading state and reloads from page 1, but only when a media id is known;
     * otherwise the loading state just stays on screen.
     */
    private void onEmptyViewClick(View view) {
        showLoading();
        if (!TextUtils.isEmpty(mediaId)) {
            onRefresh();
        }
    }

    /**
     * Error type 2 is the same state that onEmptyViewClick in the other fragments sets before
     * reloading.
     */
    public void showLoading() {
        if (emptyLayout != null) {
            emptyLayout.setErrorType(2);
        }
    }

    /**
     * Requests the current value of page, with hasChild set to 1. Nothing is sent while the
     * presenter is null, for example after onDestroy.
     */
    private void requestQuestions() {
        if (presenter != null) {
            QueryQuestionByMediaParams params = new QueryQuestionByMediaParams();
            params.mediaId = mediaId;
            params.pageNum = page;
            params.hasChild = 1;
            presenter.queryQuestionByMedia(params);
        }
    }

    /**
     * The page was already advanced by the last successful result, so this fetches the next page.
     */
    @Override
    public void loadMore() {
        requestQuestions();
    }

    private void onNetworkRetry() {
        loadMore();
    }

    @Override
    public void setPresenter(QueryQuestionByMediaWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * With nothing loaded, the error message replaces the list. Otherwise the loaded items stay
     * visible, and the retry listener calls loadMore again for the same page, because page is not
     * advanced on failure.
     */
    @Override
    public void handleError(boolean isRefresh, String errorCode, int statusResults, String msg) {
        recyclerView.refreshComplete(pageSize2);
        if (adapter7.getItemCount() <= 0) {
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            showErrorMessage(msg);
        } else {
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            recyclerView.setOnNetWorkErrorListener(this::onNetworkRetry);
        }
    }

    @Override
    public void handleQueryQuestionByMedia(QueryQuestionByCodeBean result) {
        // The check uses page before it is incremented. For example, page 3 with getPages() = 3
        // marks the end of the list, so no further loads are triggered.
        recyclerView.setNoMore(page >= result.getPages());
        recyclerView.refreshComplete(pageSize2);
        // The first argument is true only for page 1.
        adapter7.refreshList(page == 1, result.getList());
        // Incremented only here, after a successful result, so a failed request retries the same
        // page.
        page++;
        if (adapter7.getItemCount() > 0) {
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            if (nestedScrollView != null) {
                nestedScrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            emptyLayout.setErrorType(9);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePraiseCount(QuestionPraiseEvent event) {
        // Ignores events whose position is past the end of the current list, for example after a
        // refresh that shortened it.
        if (event.position >= adapter7.getList().size()) {
            return;
        }
        SubscribeQABean bean = (SubscribeQABean) adapter7.getList().get(event.position);
        // The id check makes sure the item at that position is still the same question before its
        // praise state is overwritten.
        if (TextUtils.equals(bean.getId(), event.questionId)) {
            bean.setPraiseCount(event.count);
            bean.setIsPraise(event.praiseState);
            adapter7.notifyItemChanged(event.position);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestQuestions();
    }

    /**
     * When the page stops being visible to the user, non-audio playback is paused.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!getUserVisibleHint()) {
            XYVideoManager.pauseNonAudio();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * Releases the record player first, so audio stops when leaving. A priced question whose site
     * id differs from the current site opens the pay screen for that site instead of the detail
     * screen.
     */
    @Override
    public void itemClick(int position, Object obj, View view) {
        XYVideoManager.releaseRecordPlayer();
        SubscribeQABean bean = (SubscribeQABean) obj;
        if (bean.getPrice() > 0 && !TextUtils.equals(bean.getSiteId(), AppThemeInstance.getInstance().getSiteId())) {
            Bundle bundle = new Bundle();
            bundle.putString("otherSite", bean.getSiteId());
            RouteNavigator.navigateTo("/news/OherSitePayActivity", bundle);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        bundle.putString("mediaId", bean.getMediaId());
        bundle.putInt("media_position", position);
        bundle.putInt("questionFrom", fromType);
        RouteNavigator.navigateTo("/subscribe/QuestionDetailActivity", bundle);
    }

    /**
     * Chooses the action by the id of the clicked child view. The status view behaves like
     * itemClick; the two player views release their player before setting a new file, so an
     * earlier clip stops first.
     */
    public final void onItemChildClick(BaseItemAdapter adapter, View view, int position) {
        SubscribeQABean bean = (SubscribeQABean) adapter.getList().get(position);
        if (view.getId() == R.id.qa_status) {
            if (bean.getPrice() > 0 && !TextUtils.equals(bean.getSiteId(), AppThemeInstance.getInstance().getSiteId())) {
                Bundle bundle = new Bundle();
                bundle.putString("otherSite", bean.getSiteId());
                RouteNavigator.navigateTo("/news/OherSitePayActivity", bundle);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            bundle.putString("mediaId", bean.getMediaId());
            bundle.putInt("media_position", position);
            bundle.putInt("questionFrom", fromType);
            RouteNavigator.navigateTo("/subscribe/QuestionDetailActivity", bundle);
        } else if (view.getId() == R.id.rpv_question) {
            XYRecordPlayer xyRecordPlayer = (XYRecordPlayer) view;
            xyRecordPlayer.release();
            xyRecordPlayer.setUp(bean.getFileUrl(), false, "");
            xyRecordPlayer.startPlayLogic();
        } else if (view.getId() == R.id.rpv_replay) {
            XYRecordPlayer xyRecordPlayer = (XYRecordPlayer) view;
            xyRecordPlayer.release();
            // Plays the first reply's file, which requires the question to have at least one
            // child.
            SubscribeQAChildBean childBean = bean.getList().get(0);
            xyRecordPlayer.setUp(childBean.getFileUrl(), false, "");
            xyRecordPlayer.startPlayLogic();
        }
    }


    /**
     * Releases the shared record player when the view is destroyed, so playback does not keep
     * going after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        XYVideoManager.releaseRecordPlayer();
    }

}
