/*
 * Shows the user's authorization groups in an expandable list and returns the ones the user picks
 * to the caller. A caller launches it through startAction with its current selection under the
 * "auth_group_result" extra. initData wires the views and asks the presenter for the groups, and
 * handleGetGroup builds the adapter, preselects that list and expands the first group. Tapping the
 * save text sends the adapter's selection back under the same extra key with RESULT_OK, while the
 * back button finishes with no result. The save text stays hidden until a non-empty group list
 * arrives.
 */
package com.dravator.certification.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.basic.dao.presenter.subscribe.AuthGroupPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthGroupWrapper;
import com.dravator.modle_media_certification.R;

import java.util.ArrayList;

import adapter.AuthGroupAdapter;

/**
 * @description 选择分组
 */
@Route(path = "/mc/activity/AuthGroupActivity")
public class AuthGroupActivity extends BaseActivity<AuthGroupPresenter> implements AuthGroupWrapper.View {

    public ImageButton backButton;

    public TextView titleTv;

    public TextView rightTv;

    public ExpandableListView expandableListView;

    public EmptyLayout emptyLayout;

    public AuthGroupAdapter groupAdapter;

    public View dividerView;
    public View leftView;
    public View rightClickView;

    @Override
    public void setPresenter(AuthGroupWrapper.Presenter presenter) {
        this.presenter = (AuthGroupPresenter) presenter;
    }

    /**
     * Binds views from the given root. left_btn and right_tv are each found twice, once as typed
     * fields and once as the plain views that carry the click listeners.
     */
    private void initViews(View view) {
        backButton = view.findViewById(R.id.left_btn);
        titleTv = view.findViewById(R.id.title_tv);
        rightTv = view.findViewById(R.id.right_tv);
        expandableListView = view.findViewById(R.id.elv);
        emptyLayout = view.findViewById(R.id.empty_view);
        dividerView = view.findViewById(R.id.v_line);
        leftView = view.findViewById(R.id.left_btn);
        leftView.setOnClickListener(view1 -> onLeftClick(view1));
        rightClickView = view.findViewById(R.id.right_tv);
        rightClickView.setOnClickListener(view1 -> onRightClick(view1));
    }
    private void onLeftClick(View view) {
        onClick(view);
    }
    private void onRightClick(View view) {
        onClick(view);
    }
    /**
     * Both listeners funnel into this one method, so it matches on the view id. The right-side
     * check compares against rightTv's id, which is the same right_tv view.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (R.id.left_btn == id) {
            finish();
        } else if (rightTv.getId() == id) {
            Intent intent = new Intent();
            // Relies on handleGetGroup having built groupAdapter. The save text only becomes
            // visible in that branch, so a tap cannot reach here before the adapter exists.
            intent.putParcelableArrayListExtra("auth_group_result", groupAdapter.getSelectedGroups());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * The incoming list and the returned result share one extra key, so a caller that passes its
     * last result back gets those groups preselected.
     */
    public static void startAction(Activity activity, int requestCode, ArrayList<MediaInfoGroupsBean> mediaInfoGroupsBeans) {
        activity.startActivityForResult(new Intent(activity, AuthGroupActivity.class)
                .putParcelableArrayListExtra("auth_group_result", mediaInfoGroupsBeans), requestCode);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_auth_group;
    }

    @Override
    public void initData() {
        initViews(floatView);
        emptyLayout.setErrorType(2);
        ARouter.getInstance().inject(this);
        backButton.setVisibility(View.VISIBLE);
        // Hidden until handleGetGroup receives at least one group, so nothing can be saved from an
        // empty or failed load.
        rightTv.setVisibility(View.GONE);
        titleTv.setText(getString(R.string.mc_choose_group));
        rightTv.setText(getString(R.string.mc_save));
        presenter.getGroup(new CommonParams());
    }

    @Override
    public void handleGetGroup(AuthGroupListBean authGroupListBean) {
        // A null bean, a null list and an empty list are all handled the same way: the empty state
        // is shown and save stays hidden.
        if (authGroupListBean == null || authGroupListBean.getList() == null ||authGroupListBean.getList().isEmpty()) {
            emptyLayout.setErrorType(9);
            rightTv.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);

        } else {
            emptyLayout.setErrorType(4);
            dividerView.setVisibility(View.VISIBLE);
            rightTv.setVisibility(View.VISIBLE);
            groupAdapter = new AuthGroupAdapter(authGroupListBean);
            groupAdapter.setSelectedGroups(getIntent().getParcelableArrayListExtra("auth_group_result"));
            expandableListView.setAdapter(groupAdapter);
            // Index 0 exists because this branch requires a non-empty list.
            expandableListView.expandGroup(0);
        }
    }

    @Override
    public void handleError(boolean show, String tag, int code, String msg) {
        // Any presenter error hides save and the divider, as the empty-list branch does, but sets
        // a different error state.
        emptyLayout.setErrorType(1);
        rightTv.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
    }
}
