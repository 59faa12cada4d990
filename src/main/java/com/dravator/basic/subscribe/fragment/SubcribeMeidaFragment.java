/*
 * Searches media accounts by a keyword passed in the arguments and lists them with follow buttons.
 * onCreateView reads the keyword, registers with EventBus, creates the presenter and calls
 * loadData, which sends the search and builds the adapter. The presenter reports back through
 * handleMediaList, handleError, handleAddSubscribe and handleDelSubscribe. Follow toggles come
 * either from a row's follow button or from a SubscribeEvent whose target is 2. Both paths end in
 * updateSubscribeState, which flips the flag on every row with the matching id. onDestroy
 * unregisters from EventBus and destroys the presenter.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import subscribe.SubscribeMoreAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment2;
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic;
import com.dravator.basic.dao.model.events.SubscribeEvent;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.SubscribeSearchKeywordPresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;
import com.dravator.basic.subscribe.R;

import app.news.adapter.BaseItemAdapter;

import java.util.List;

import app.player.XYVideoManager;

import org.greenrobot.eventbus.ThreadMode;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import app.ui.RouteNavigator;
import app.ui.PageInfoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.session.UserManager;

/**
 * getNewInstance builds this fragment through this route path.
 */
@Route(path = "/subscribe/fragment/SubcribeMeidaFragment")
public class SubcribeMeidaFragment extends BaseFragment2 implements SubscribeSearchKeywordWrapper.View, BaseItemAdapter.ItemClickListener {

    /**
     * Created lazily in onCreateView, then destroyed and nulled in onDestroy, so a new one is made
     * if the view is created again.
     */
    public SubscribeSearchKeywordPresenter searchPresenter;
    public SubscribeMoreAdapter mediaAdapter;
    public LRecyclerViewAdapter wrapperAdapter;
    public String searchKey;
    public LRecyclerView recyclerView;
    /**
     * Holds the last list the server returned; the adapter is filled from the response directly,
     * not from this field.
     */
    public List<SubscribeBean> subscribeList;
    public EmptyLayout emptyLayout;

    private void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.news_recyclerView);
        emptyLayout = (EmptyLayout) rootView.findViewById(R.id.empty_view);
    }

    /**
     * The keyword is stored under "searchKey", which onCreateView reads back.
     */
    public static SubcribeMeidaFragment getNewInstance(String searchKey) {

        return (SubcribeMeidaFragment) ARouter.getInstance().build("/subscribe/fragment/SubcribeMeidaFragment")
                .withString("searchKey", searchKey)
                .navigation();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news_list, container, false);
        initViews(rootView);
        // The guard matters because onCreateView can run more than once for the same fragment
        // instance. EventBus throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        // Without arguments searchKey stays null, and the search is sent with a null keyword.
        if (bundle != null) {
            searchKey = bundle.getString("searchKey");
        }
        if (searchPresenter == null) {
            searchPresenter = new SubscribeSearchKeywordPresenter(getContext(), this);
        }
        // Needs searchPresenter and the views to be set first, because loadMediaList uses the
        // presenter and loadData wires up emptyLayout and recyclerView.
        loadData();
        return rootView;
    }

    private void loadData() {
        loadMediaList();
        // Tapping the empty layout sends the same search again.
        emptyLayout.setOnClickListener(this::onRetryClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mediaAdapter = new SubscribeMoreAdapter(getContext(), 2);
        wrapperAdapter = new LRecyclerViewAdapter(mediaAdapter);
        mediaAdapter.setItemClickListener(this);
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setPullRefreshEnabled(false);
        // Child-view clicks, such as the follow button, go to onItemChildClick; whole-row clicks
        // go to itemClick.
        mediaAdapter.setItemViewClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void onRetryClick(View view) {
        loadMediaList();
    }

    private void onItemChildClick(BaseItemAdapter adapter, View view, int position) {
        SubscribeBean item = mediaAdapter.getItemAt(position);
        int viewId = view.getId();
        // Only the follow button is handled. A logged-out user is sent to the login page and no
        // request is made.
        if (viewId == R.id.btn_subs) {//关注
            if (UserManager.getInstance().isLoggedIn()) {
                // A flag of 1 means the account is already followed, so the request becomes an
                // unfollow. For example, getIsSubscribe() == 1 leads to followSubscribe(id, true)
                // and then requestDelSubscribe.
                followSubscribe(item.getId(), item.getIsSubscribe() == 1);
                // The first argument is true when this tap is a follow, meaning the item was not
                // yet subscribed.
                PageInfoUtils.reportEvent(item.getIsSubscribe() != 1, 1, item.getId());
            } else {
                RouteNavigator.openLoginPage(activity);
            }
        }
    }

    /**
     * Row position taken from the last SubscribeEvent handled.
     */
    public int position;

    /**
     * Runs on the main thread and reacts only to events whose target is 2. The numeric item id
     * becomes the media id through String.valueOf, so the id is never null here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubscribeHandle(SubscribeEvent event) {
        if (event.getTarget() == 2) {
            position = event.getPosition();
            FollowMediaParams params = new FollowMediaParams();
            params.setMediaId(String.valueOf(event.getItemId()));
            if (event.isSubs()) {
                searchPresenter.requestAddSubscribe(params);
            } else {
                searchPresenter.requestDelSubscribe(params);
            }
        }
    }

    /**
     * isSubscribe is the current state, not the wanted one: true sends an unfollow and false sends
     * a follow.
     */
    private void followSubscribe(String mediaId, boolean isSubscribe) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(mediaId);
        params.setUserId(UserManager.getInstance().getUserId());
        if (isSubscribe) {//取消
            searchPresenter.requestDelSubscribe(params);
        } else {//关注
            searchPresenter.requestAddSubscribe(params);
        }
    }

    /**
     * Called before mediaAdapter exists on the first load, and again from the empty-layout retry.
     */
    public final void loadMediaList() {
        SearchMediaItemParams params = new SearchMediaItemParams();
        params.setKeyword(searchKey);
        searchPresenter.requestMediaList(params);
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Left empty because the presenter is built directly in onCreateView.
     */
    @Override
    public void setPresenter(SubscribeSearchKeywordWrapper.Presenter presenter) {

    }

    @Override
    public void handleMediaList(SubscribeRecommendListResult data) {
        // The empty layout is reset first and only set to 7 if the adapter ends up empty. If the
        // response list is null, the adapter keeps its old rows, and 7 is shown only when those
        // rows are empty too.
        emptyLayout.setErrorType(4);
        subscribeList = data.getList();
        if (subscribeList != null) {
            mediaAdapter.refreshList(true,data.getList());
        }
        if (mediaAdapter.getList().isEmpty()){
            emptyLayout.setErrorType(7);
        }
    }

    @Override
    public void handleStyleCardMediaResult(NewsContentResult data) {

    }

    @Override
    public void handleError(boolean isPresenterError, String key, int errorCode, String errorMsg) {
        // Only failures of the search request change the empty layout. Follow and unfollow
        // failures cause no visible change here.
        if (TextUtils.equals(key, SearchMediaItemLogic.class.getName())) {
            emptyLayout.setErrorType(9);
        }
    }

    @Override
    public void handleAddSubscribe(CommonResponse result, FollowMediaParams params) {
        // The response body is ignored; the row to update is found by the media id in the request
        // params.
        updateSubscribeState(params.getMediaId(), true);
    }

    @Override
    public void handleDelSubscribe(CommonResponse result, FollowMediaParams params) {
        updateSubscribeState(params.getMediaId(), false);
    }

    @Override
    public void itemClick(int viewType, Object data, View view) {
        // The first callback argument is used as an index into the adapter list, not as a view
        // type.
        RouteNavigator.openSubscribeDetail(mediaAdapter.getList().get(viewType));
    }

    private void updateSubscribeState(String mediaId, boolean isSubscribe) {
        // The toast is shown before the list check, so it appears even when no row matches.
        ToastUtils2.show(getString(isSubscribe ? R.string.string_focus : R.string.cancle_focus));
        List<SubscribeBean> subscribeBeanList = mediaAdapter.getList();
        if (subscribeBeanList == null || subscribeBeanList.isEmpty()) {
            return;
        }
        // Each row whose id equals mediaId is updated and redrawn, so duplicate ids are all
        // flipped. For example, mediaId "12" with rows "5" and "12" changes only index 1.
        for (int i = 0; i < mediaAdapter.getList().size(); i++) {
            SubscribeBean bean = mediaAdapter.getList().get(i);
            if (mediaId.equals(bean.getId())) {
                bean.setIsSubscribe(isSubscribe ? 1 : 0);
                mediaAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Non-audio playback is paused when the page stops being visible.
        if (!isVisibleToUser) {
            XYVideoManager.pauseNonAudio();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration done in onCreateView.
        EventBus.getDefault().unregister(this);
        if (this.searchPresenter != null) {
            this.searchPresenter.destroy();
            this.searchPresenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
