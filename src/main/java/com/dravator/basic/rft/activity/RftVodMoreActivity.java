/*
 * Shows a paged two-column grid of programs for a category or a channel and opens a detail screen
 * when one is tapped. initData reads the intent extras, sets up the title bar and list, then
 * requests page 1; refresh, load more and taps on the empty layout all go through requestData. The
 * presenter answers through handleChoiceListResult, which fills or extends the list and sets the
 * no-more and empty states, or through handleError.
 */
package com.dravator.basic.rft.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.presenter.rtf.VodMoreListPresenter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.rtf.VodMoreListWrapper;
import com.dravator.basic.rft.R;

import java.util.List;

import adapter.ChoiceChannelAdapter;
import app.decoration.HeaderGridDecoration;
import app.ui.RouteNavigator;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.yhao.floatwindow.FloatWindow;

@Route(path = "/rft/RftVodMoreActivity")
public class RftVodMoreActivity extends BaseActivity<VodMoreListPresenter> implements
        VodMoreListWrapper.View{

    @Override
    public int getContentView() {
        return R.layout.activity_vod_more;
    }

    private void initViews(View rootView) {
        leftButton = (ImageButton) rootView.findViewById(R.id.left_btn);
        titleView = (TextView) rootView.findViewById(R.id.title_tv);
        recyclerView = (LRecyclerView) rootView.findViewById(R.id.recyclerview);
        emptyLayout = (EmptyLayout) rootView.findViewById(R.id.empty_view);
    }

    private void initRecyclerView() {
        // Two columns, vertical; the decoration spacings of 5dp and 12dp are converted to pixels
        // first.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new HeaderGridDecoration(SizeUtils.dp2px(5.0F), SizeUtils.dp2px(12.0F)));

        adapter = new ChoiceChannelAdapter(context);
        // The list view is given the wrapping adapter, while items and clicks go through the inner
        // ChoiceChannelAdapter.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        adapter.setItemClickListener(this::onProgramClick);
        recyclerView.setOnRefreshListener(this::onRefresh);
        recyclerView.setOnLoadMoreListener(this::onLoadMore);

    }

    private void initTitleBar() {
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setImageResource(R.drawable.ic_left_back_black);
        leftButton.setOnClickListener(this::onLeftButtonClick);
        // An empty or missing title extra falls back to the default string.
        if (TextUtils.isEmpty(title)) {
        	titleView.setText(getText(R.string.rft_choice_channel));
        } else {
        	titleView.setText(title);
        }
    }


    private void onEmptyLayoutClick(View view) {
        // Sets the same error type 2 used before the first request, then reloads from page 1.
        emptyLayout.setErrorType(2);
        requestData(1);
    }

    private void onProgramClick(int position, Object data, View view) {
        ProgramBean program = (ProgramBean) data;
        // A program with isLiving 1 opens the live detail route with its room and chat settings;
        // any other value opens the VOD detail path SiteConfigHelper picks for rftType, with
        // cover, name and share URL added.
        if (1 == program.getIsLiving()) {
            Bundle bundle = new Bundle();
        	bundle.putString("channelId", program.getChannelId());
        	bundle.putInt("RTFType", rftType);
        	bundle.putString("roomId", program.getRoomId());
            bundle.putInt("chatRoomType", program.getChatRoomType());
            bundle.putInt("chatType", program.getChatType());

            RouteNavigator.navigateTo("/rft/RftLiveDetailActivity", bundle);

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", program.getChannelId());
            bundle.putString("programId", program.getId());
            bundle.putString("programCover",program.getCover());
            bundle.putInt("RTFType", rftType);
            bundle.putString("programName",program.getProgramName());
            bundle.putString("share_url", program.getShareUrl());
            bundle.putString("roomId",  program.getRoomId());
            bundle.putInt("chatRoomType", program.getChatRoomType());
            bundle.putInt("chatType", program.getChatType());

            RouteNavigator.navigateTo(SiteConfigHelper.getVodDetailPath(rftType), bundle);
        }
    }

    private void onRefresh() {
        requestData(1);
    }

    /**
     * The next page is requested without advancing pageNum. handleChoiceListResult sets pageNum to
     * the page the server returned, so a failed load does not skip a page.
     */
    private void onLoadMore() {
        requestData(pageNum + 1);
    }

    public final void onLeftButtonClick(View view) {
        onBackPressed();
    }

    private void requestData(int pageNum) {
        // The presenter is created here if setPresenter has not supplied one.
        if (presenter == null) {
            presenter = new VodMoreListPresenter(context, this);
        }
        // A non-empty categoryId selects the category request, which takes the type as a string;
        // otherwise the channel request is sent with the integer type and channelId.
        if (!TextUtils.isEmpty(categoryId)) {
            VodMoreListParams params = new VodMoreListParams();
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            params.setType(String.valueOf(rftType));
            params.setCategoryId(categoryId);
            presenter.requestChoiceList(params);
        }else {
            ChoiceListParams linkVodByChannelIdParams = new ChoiceListParams();
            linkVodByChannelIdParams.setPageNum(pageNum);
            linkVodByChannelIdParams.setPageSize(pageSize);
            linkVodByChannelIdParams.setType(rftType);
            linkVodByChannelIdParams.setChannelId(channelId);
            presenter.requestVodNoCategoryList(linkVodByChannelIdParams);
        }
    }

    @Override
    public void handleChoiceListResult(ChoiceListResult data) {
        // The pull or load indicator is ended first, on success as on failure.
        recyclerView.refreshComplete(pageSize);

        List<ProgramBean> choiceList = data.getList();

        // The page comes from the reply, and the adapter gets true only for page 1.
        pageNum = data.getPageNum();
        adapter.refreshList(pageNum == 1, choiceList);
        // Loading stops once the page reaches the page count: page 3 of 3 sets no more, and page 1
        // with 0 pages does too.
        recyclerView.setNoMore(pageNum >= data.getPages());

        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(4);
        } else {
            emptyLayout.setErrorType(9);
        }
    }

    @Override
    public void handleError(boolean isLoadMore,String code, int id, String msg) {
        ToastUtils2.showToast(msg);
        recyclerView.refreshComplete(pageSize);
        // After a failed load with items already shown, the list stays as it is and only the toast
        // appears.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(1);
        }
    }

    @Override
    public void setPresenter(VodMoreListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData() {
        initViews(floatView);
        //视频界面隐藏悬窗
        if (FloatWindow.isShowing()){
            FloatWindow.hide();
        }


        // Fixed at 20 items per page before any request; refreshComplete is given the same number.
        pageSize = 20;

        // RTFType defaults to 1 when the extra is absent; categoryId, title and channelId stay
        // null then.
        rftType = getIntent().getIntExtra("RTFType",1);
        categoryId = getIntent().getStringExtra("categoryId");
        title = getIntent().getStringExtra("title");
        channelId = getIntent().getStringExtra("channelId");
        initTitleBar();
        initRecyclerView();

        // Error type 2 is shown until the first reply; the empty layout click listener is attached
        // after the request starts.
        emptyLayout.setErrorType(2);
        requestData(1);
        emptyLayout.setOnLayoutClickListener(this::onEmptyLayoutClick);
    }

    public VodMoreListWrapper.Presenter presenter;
    public LRecyclerViewAdapter wrapperAdapter;
    public ChoiceChannelAdapter adapter;
    public EmptyLayout emptyLayout;

    public LRecyclerView recyclerView;
    public ImageButton leftButton;
    public TextView titleView;

    public String categoryId;
    public String channelId;
    public String title;
    public int rftType;
}
