/*
 * Shows the cottages of the RankModilarData item received under KEY_DATA as a flat, searchable
 * list and binds the user to the one they confirm. initData turns the cottages into TreeNodes held
 * in cottageNodes and indexed by id in nodeMap, both shared with the adapter, and typing in the
 * search box filters the adapter. A tap stores selectedNode and opens a confirmation dialog, whose
 * CottagePickerListener reaches requestBindCottage through the static accessors. A successful
 * response returns the chosen id with RESULT_OK and closes the screen.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.params.user.BindRankModilarParam;
import com.dravator.basic.dao.model.response.user.RankModilarData;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityBindingStreetBinding;
import com.dravator.basic.me.widget.tree.TreeNode;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.ApiService;
import app.dialog2.CommonDialogFragment2;
import app.tree.TreeNodeAdapter;
import app.ui.StatusBarHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
/**
 * 绑定乡镇页面
 */
@Route(path = "/me/activity/BindingCottageActivity")
public class BindingCottageActivity extends BaseTitleActivity<ActivityBindingStreetBinding> {
    /**
     * The same instances are handed to the adapter in initWidgets, so they are filled in place and
     * never reassigned.
     */
    public final List<TreeNode> cottageNodes = new ArrayList<>();
    public final HashMap<Long, TreeNode> nodeMap = new HashMap<>();

    public TreeNodeAdapter cottageAdapter;
    public RankModilarData rankData;
    /**
     * Set on each item tap before the dialog opens; read by the confirm listener and by bindSuc.
     */
    public TreeNode selectedNode;

    /**
     * The static accessors let CottagePickerListener reach this activity's state.
     */
    public static TreeNodeAdapter getCottageAdapter(BindingCottageActivity activity) {
        return activity.cottageAdapter;
    }

    public static RankModilarData getRankData(BindingCottageActivity activity) {
        return activity.rankData;
    }

    public static TreeNode getSelectedNode(BindingCottageActivity activity) {
        return activity.selectedNode;
    }

    public static void bindCottage(BindingCottageActivity activity, int cityId, int countryId) {
        activity.requestBindCottage(cityId, countryId);
    }

    @Override
    public boolean parseExtras(Bundle bundle) {
        if (bundle != null) {
            // Stays null when the bundle or KEY_DATA is missing, and initData then leaves the list
            // untouched.
            rankData = bundle.getParcelable("KEY_DATA");
        }
        return super.parseExtras(bundle);
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarHelper.setStatusBarDarkMode(this);

        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getString(R.string.select_cottage));
        titleBar.setLeftButton(getString(R.string.cancel), 0, this::onCancelClick);
        titleBar.setLeftBtnTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));

        // The adapter holds the same list and map objects, so later changes to them only need
        // notifyDataSetChanged.
        cottageAdapter = new TreeNodeAdapter(this, cottageNodes, nodeMap);
        cottageAdapter.setCheckMode(0);
        viewBinding.listView.setAdapter(cottageAdapter);
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-filters using the full current text.
                cottageAdapter.setFilterText(s.toString());
            }
        });
        viewBinding.listView.setOnItemClickListener(this::onCottageItemClick);
    }


    public void bindSuc() {
        Intent intent = new Intent();
        // KEY_ID is the node id as a decimal string, returned with a fixed KEY_TEMPLATE code.
        intent.putExtra("KEY_ID", String.valueOf(selectedNode.getId()));
        intent.putExtra("KEY_TEMPLATE", "TCOM018");
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void requestBindCottage(int cityId, int countryId) {
        // Sends the two ids as a parameter map on an IO thread, delivers results on the main
        // thread, and ties the subscription to this activity's lifecycle.
        RetrofitManager.getInstance().create(ApiService.class)
                .bindUserTown(new BindRankModilarParam(cityId, countryId).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(activity))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only a non-null successful response closes the screen; a failed one is
                        // dropped silently and the user can pick again.
                        if (baseResponse != null && baseResponse.isSuccess()) {
                            bindSuc();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Falls back to toString() when the exception has no message.
                        String message = throwable.getMessage();
                        Toast.makeText(BindingCottageActivity.this,
                                message != null ? message : throwable.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without rankData nothing is shown or changed; a null or empty cottage list shows the
        // empty state.
        if (rankData != null) {
            List<RankModilarData.CottagesBean> list = rankData.getModilarrankCottageVos();
            if (list != null && list.size() > 0) {
                cottageNodes.clear();

                for (int i = 0; i < list.size(); i++) {
                    RankModilarData.CottagesBean item = list.get(i);
                    // Each cottage becomes a node with its id and title, and its list position as
                    // the last argument; for example, the third item gets 2.
                    TreeNode node = new TreeNode(item.getId(), false, item.getTitle(), 0L, false, true, i);
                    cottageNodes.add(node);
                }

                if (cottageNodes.size() > 0) {
                    emptyLoad.showSuccess();
                } else {
                    emptyLoad.showEmpty();
                }
                // Relies on cottageAdapter already being created in initWidgets, and also triggers
                // the redraw.
                refreshNodeMap();
            } else {
                emptyLoad.showEmpty();
            }
        }
    }

    public final void onCottageItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the adapter, so position counts against the adapter's current
        // items.
        selectedNode = (TreeNode) cottageAdapter.getItem(position);

        // rankData is non-null here, because items exist only after initData built them from it.
        new CommonDialogFragment2.Builder(this).setContentSize(14).setContentMargins(40, 100, 40, 80)
                .setContentText(getString(R.string.bind_cottage_confirm, rankData.getDisplayName(), selectedNode.getName()))
                .setCancelColorRes(R.color.tab_text_normal)
                .setListener(new CottagePickerListener(this))
                .build().showDialog();
    }

    private void onCancelClick(View v) {
        finish();
    }

    @Override
    public void onPause() {
        // Hides the search box's keyboard whenever the screen leaves the foreground.
        DeviceUtils.hideSoftKeyboard(this, viewBinding.etSearch);
        super.onPause();
    }


    public final void refreshNodeMap() {
        // Adds entries without clearing the map: a repeated id overwrites the earlier node, and
        // ids from an earlier fill stay in the map.
        for (TreeNode node : cottageNodes) {
            nodeMap.put(node.getId(), node);
        }
        cottageAdapter.notifyDataSetChanged();
    }
}
