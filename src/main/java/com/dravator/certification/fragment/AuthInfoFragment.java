/*
 * Shows a paged list of certification review records, loaded through AuthInfoPresenter and drawn
 * by AuthInfoAdapter inside an LRecyclerView. loadData must run first: it creates the presenter
 * and the shared params object that loadMore and onRefresh reuse, and those two only change the
 * page number before calling requestReviewList again. Results come back in handleReviewList, which
 * rewrites each record's audit reason into a status message, hands the list to the adapter and
 * advances page. Failures come back in handleError. Tapping a row opens the detail screen, and an
 * id returned from it marks that row read in onActivityResult.
 */
package com.dravator.certification.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.logic.subscribe.AuthInfoListLogic;
import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.presenter.subscribe.AuthInfoPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthInfoWrapper;
import com.dravator.modle_media_certification.R;

import app.news.adapter.BaseItemAdapter;

import app.player.XYVideoManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import adapter.AuthInfoAdapter;

@Route(path = "/mc/activity/AuthInfoFragment")
public class AuthInfoFragment extends BaseLRecyclerViewFragment
    implements AuthInfoWrapper.View {

    /**
     * Created and started once in loadData; onDestroy destroys it and sets it back to null.
     */
    public AuthInfoPresenter presenter;
    /**
     * Rebuilt on every loadData call; loadMore and onRefresh only change its page number, so they
     * must not run before loadData.
     */
    public AuthInfoParams params;

    @Override
    public void setPresenter(AuthInfoWrapper.Presenter presenter) {

    }

    @Override
    public BaseItemAdapter createAdapter() {
        return new AuthInfoAdapter<>(activity);
    }

    /**
     * Builds the list view here rather than in the base class: it reuses an adapter that is
     * already set, wraps it in the LRecyclerViewAdapter that the view is given, and routes
     * pull-to-refresh and load-more to onRefresh and loadMore.
     */
    @Override
    public void initRecyclerView() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        adapter.setItemClickListener(this);
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        refreshFooter = new DividerDecoration.Builder(activity)
            .setHeight(com.dravator.basic.core.R.dimen.lrecyclerview_divider_height)
            .setPadding(com.dravator.basic.core.R.dimen.lrecyclerview_divider_padding)
            .setColor(ContextCompat.getColor(activity, R.color.common_line))
            .build();
        recyclerView.addItemDecoration(refreshFooter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.core.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(com.dravator.basic.core.R.string.list_footer_loading),
            getString(com.dravator.basic.core.R.string.list_footer_end),
            getString(com.dravator.basic.core.R.string.list_footer_network_error));
        recyclerView.setOnLoadMoreListener(() -> loadMore());
        recyclerView.setOnRefreshListener(() -> onRefresh());
        emptyLayout.setOnLayoutClickListener(this);
        isRecyclerInitialized = true;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // When a row scrolls out and holds a playing inline video, every player is released so
            // playback does not go on for a row that is no longer shown. Nothing is released when
            // that player is itself fullscreen or the activity is in fullscreen video.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                XYVideoPlayer player = (XYVideoPlayer) view.findViewById(com.dravator.basic.core.R.id.video_view);
                if (player != null){
                    if (!player.isIfCurrentIsFullscreen()){
                        if (XYVideoManager.isFullscreen(activity)) {
                            return;
                        }

                        if (player.isInPlayingState()) {
                            XYVideoManager.releaseAll();
                        }
                    }
                }

            }
        });

        rootView.findViewById(R.id.base_root).setBackgroundColor(ContextCompat.getColor(activity,
            R.color.color_bg_f6_262628));//设置背景色
    }

    /**
     * Sets the page size to 20, creates and starts the presenter only if none exists yet, then
     * requests the current page with fresh params.
     */
    @Override
    public void loadData() {
        ARouter.getInstance().inject(this);
        pageSize2 = 20;
        if (this.presenter == null) {
            this.presenter = new AuthInfoPresenter(activity, this);
            this.presenter.start();
        }
        params = new AuthInfoParams();
        params.setPageNum(this.page);
        params.setPageSize(this.pageSize2);
        this.presenter.requestReviewList(params);
        // Error type 2 is set right after the request goes out; handleReviewList or handleError
        // replaces it when the answer arrives.
        this.emptyLayout.setErrorType(2);
    }

    @Override
    public void loadMore() {
        // The page number is taken from the current page, which handleReviewList advances after
        // each successful load.
        this.params.setPageNum(this.page);
        this.presenter.requestReviewList(params);
    }

    /**
     * Resets to page 1, so handleReviewList passes true to refreshList and later load-more calls
     * count up from 2.
     */
    @Override
    public void onRefresh() {
        this.page = 1;
        this.params.setPageNum(this.page);
        this.presenter.requestReviewList(params);
    }

    /**
     * Only errors from AuthInfoListLogic are handled. If rows are already shown they stay visible
     * with error type 4 and the loading indicator is completed; with an empty adapter the layout
     * switches to error type 1. page is not advanced here, so a retry asks for the same page.
     */
    @Override
    public void handleError(boolean isLoadMore, String logicClassName, int page, String msg) {
        if (TextUtils.equals(AuthInfoListLogic.class.getName(), logicClassName)) {
            if (this.adapter.getItemCount() > 0) {
                emptyLayout.setErrorType(4);
                this.recyclerView.refreshComplete(this.pageSize2);
            } else
                this.emptyLayout.setErrorType(1);
        }

    }

    @Override
    public void handleReviewList(AuthInfoResponse authInfoResponse) {
        // Ends the refresh or load-more indicator before the list is changed.
        this.recyclerView.refreshComplete(this.pageSize2);
        for (int i = 0; i < authInfoResponse.getList().size(); i++) {
            AuthInfoResponse response = authInfoResponse.getList().get(i);
            String status = response.getAuditStatus();
            // Status "0" and "2" put a fixed message in front of any reason sent by the server,
            // joined by a comma: a failed record with reason X shows the failure text, a comma,
            // then X, and with no reason only the fixed text. Status "1" always replaces the
            // reason, and any other status keeps it unchanged.
            switch (status) {
                case "0"://审核中
                    if (TextUtils.isEmpty(response.getAuditReason()))
                        response.setAuditReason(getString(R.string.mc_checking));
                    else response.setAuditReason(String.format("%s%s%s", getString(R.string.mc_checking), ",",
                        response.getAuditReason()));
                    break;
                case "1"://审核通过
                    response.setAuditReason(getString(R.string.check_success_list));
                    break;
                case "2"://审核失败
                    if (TextUtils.isEmpty(response.getAuditReason()))
                        response.setAuditReason(getString(R.string.check_failuer));
                    else response.setAuditReason(String.format("%s%s%s", getString(R.string.check_failuer), ",",
                        response.getAuditReason()));
                    break;
                default:
                    break;
            }
        }
        // The first argument is true only when this response is for page 1.
        this.adapter.refreshList(this.page == 1, authInfoResponse.getList());
        if (this.adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(4);
        } else {
            this.emptyLayout.setErrorType(9);
        }
        // With page 3 of 3 pages, setNoMore(true) stops further load-more; page then becomes 4
        // either way, so the next loadMore asks for the following page.
        this.recyclerView.setNoMore(page >= authInfoResponse.getPages());
        page++;
    }


    /**
     * Opens the detail activity with the tapped record as a parcelable, using request code 1000.
     */
    @Override
    public void itemClick(int position, Object item, View view) {
        AuthInfoResponse res = (AuthInfoResponse) item;
        ARouter.getInstance().build("/mc/activity/AuthInfoDetailActivity").withParcelable("AuthInfoResponse", res).navigation(activity, 1000);
    }

    /**
     * Checks the result code, not the request code, against 1000. The detail screen returns a
     * record id under read_TAG; each row with that id is marked read and rebound on its own. An
     * empty or missing id changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1000) {
            String valueTag = data.getStringExtra("read_TAG");
            if (!TextUtils.isEmpty(valueTag))
                for (int i = 0; i < adapter.getList().size(); i++) {
                    AuthInfoResponse authInfoResponse = (AuthInfoResponse) adapter.getList().get(i);
                    if (TextUtils.equals(authInfoResponse.getId(), valueTag)) {
                        authInfoResponse.setReadStatus(AuthInfoResponse.STATUS_READ);
                        adapter.notifyItemChanged(i);
                    }
                }
        }

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Destroys the presenter and clears the field, so a later loadData would create a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.destroy();
            this.presenter = null;
        }
    }
}
