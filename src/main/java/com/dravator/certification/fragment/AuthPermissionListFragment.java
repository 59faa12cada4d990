/*
 * Shows the list of media services a user can pick and tracks which service codes are selected.
 * initRecyclerView does all setup and the single fetch: it turns off refresh and load-more, reads
 * the comma-separated codes passed in the serviceAuthority argument, and asks the presenter for
 * the services. handleGetMediaService marks the services whose code was passed in and fills the
 * adapter. Each tap toggles one service and sends the rebuilt code string to the DataObserver set
 * by the host.
 */
package com.dravator.certification.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.logic.subscribe.MediaServiceLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.presenter.subscribe.AuthPermissionPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthPermissionWrapper;

import app.news.adapter.BaseItemAdapter;

import adapter.AuthPermissionAdapter;

@Route(path = "/mc/activity/AuthPermissionListFragment")
public class AuthPermissionListFragment extends BaseLRecyclerViewFragment
    implements AuthPermissionWrapper.View {

    /**
     * Comma-separated service codes; holds the incoming argument until the list loads, then is
     * overwritten by getSelectedCodes after each tap.
     */
    public String selectedCodes;
    public AuthPermissionPresenter presenter;
    public void setDataObserver(DataObserver dataObserver) {
        this.dataObserver = dataObserver;
    }

    /**
     * Optional; each callback is skipped while it is null.
     */
    public DataObserver dataObserver;

    @Override
    public void setPresenter(AuthPermissionWrapper.Presenter presenter) {
        this.presenter = (AuthPermissionPresenter) presenter;
    }

    @Override
    public BaseItemAdapter createAdapter() {
        // Also stores the new adapter in the base class field that the other methods read.
        return adapter = new AuthPermissionAdapter(activity);
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ARouter.getInstance().inject(this);
        recyclerView.setPullRefreshEnabled(false);//关闭下拉刷新
        recyclerView.setLoadMoreEnabled(false);//是否支持加载更多
        emptyLayout.setErrorType(2);
        // Created here, replacing any presenter passed to setPresenter, and the request is sent
        // once per setup.
        presenter = new AuthPermissionPresenter(activity, this);
        if (getArguments() != null) {
            selectedCodes = getArguments().getString("serviceAuthority");
        }
        presenter.start();
        presenter.getMediaService(new CommonParams());
    }

    @Override
    public void loadData() {

    }


    @Override
    public void loadMore() {

    }


    @Override
    public void onRefresh() {

    }


    @Override
    public void handleError(boolean isLoadMore, String logicClassName, int page, String msg) {
        if (TextUtils.equals(MediaServiceLogic.class.getName(), logicClassName)) {
            emptyLayout.setErrorType(1);
            if (dataObserver != null){
                dataObserver.loadDataError();
            }
        }

    }

    @Override
    public void handleGetMediaService(MediaServiceListResponse mediaServiceList) {
        if (null != mediaServiceList.getList() && !mediaServiceList.getList().isEmpty()) {
            emptyLayout.setErrorType(4);
            if (dataObserver != null){
                dataObserver.loadSuccess();
            }
            // Every passed code is compared with every service, so a code matching several
            // services selects all of them and a code with no match is ignored. Example: codes
            // "A,C" mark services A and C.
            if (!TextUtils.isEmpty(selectedCodes)) {//标记选中
                String[] str = selectedCodes.split(",");
                for (int i = 0; i < str.length; i++) {
                    for (int j = 0; j < mediaServiceList.getList().size(); j++) {
                        if (TextUtils.equals(str[i], mediaServiceList.getList().get(j).getCode())) {
                            mediaServiceList.getList().get(j).setSelsect(true);
                        }
                    }
                }
            }
            // Passed true because the whole list arrives in this one response.
            adapter.refreshList(true, mediaServiceList.getList());
        } else {
            // A null or empty list is reported to the observer the same way as a failed load.
            emptyLayout.setErrorType(9);
            if (dataObserver != null){
                dataObserver.loadDataError();
            }
        }

    }

    /**
     * Toggles the tapped service and reports the full selection, not only the change.
     */
    @Override
    public void itemClick(int position, Object item, View view) {
        MediaServiceBean mediaServiceBean = (MediaServiceBean) item;
        if (mediaServiceBean.isSelsect()) {
            mediaServiceBean.setSelsect(false);
        } else {
            mediaServiceBean.setSelsect(true);
        }
        if (dataObserver != null){
            dataObserver.serviceItemSelect(getSelectedCodes());
        }
    }
    /**
     * Rebuilds the string from the adapter's current rows, appending each selected code followed
     * by a comma, and stores it back in selectedCodes. Selecting A and C gives "A,C,"; nothing
     * selected gives an empty string. The trailing comma does no harm when the string is passed
     * back in, because String.split drops trailing empty parts.
     */
    public final String getSelectedCodes(){

        selectedCodes = "";
        for (int i = 0;i < adapter.getList().size();i++){
            MediaServiceBean bean = (MediaServiceBean) adapter.getList().get(i);
            if (bean.isSelsect()){
                selectedCodes += (bean.getCode()+",");
            }
        }


        return selectedCodes;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.destroy();
            this.presenter = null;
        }
    }

    /**
     * Callbacks to the host: serviceItemSelect after each tap, loadSuccess for a non-empty list,
     * loadDataError for a failed or empty load.
     */
    public interface DataObserver{
        void serviceItemSelect(String codes);
        void loadDataError();
        void loadSuccess();
    }
}
