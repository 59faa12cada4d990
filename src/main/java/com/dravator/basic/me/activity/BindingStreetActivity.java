/*
 * Lets the user pick one town or street of a given template, bind it to their account, and return
 * the choice to the caller. The title and template arrive as extras. The town list is then fetched
 * for that template, and entries whose template matches are shown as a searchable list backed by
 * treeNodes, nodeMap and rankDataList. Tapping an entry opens the cottage picker when that entry
 * has cottages; otherwise it asks for confirmation and posts the bind request. Both paths end with
 * RESULT_OK and finish, either directly after a successful bind or by passing on the cottage
 * picker's OK result.
 */
package com.dravator.basic.me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.params.user.BindRankModilarParam;
import com.dravator.basic.dao.model.params.user.TownParam;
import com.dravator.basic.dao.model.response.user.RankModilarData;
import com.dravator.basic.dao.model.response.user.TownListResponse;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityBindingStreetBinding;
import com.dravator.basic.me.widget.tree.TreeNode;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.api.ApiService;
import app.dialog2.CommonDialogFragment2;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.tree.TreeNodeAdapter;
import app.ui.RouteNavigator;
import app.ui.StatusBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/me/activity/BindingStreetActivity")
public class BindingStreetActivity extends BaseTitleActivity<ActivityBindingStreetBinding> {
    public TreeNodeAdapter adapter;
    public String title;
    public String template;
    /**
     * Set on every tap, before the dialog or cottage picker opens; the confirm listener and
     * bindSuc read it, so both depend on a tap having happened first.
     */
    public TreeNode selectedNode;
    /**
     * The list the adapter displays; nodeMap indexes the same nodes by id but is filled in
     * refreshNodes, not when nodes are added.
     */
    public final List<TreeNode> treeNodes = new ArrayList<>();
    public final HashMap<Long, TreeNode> nodeMap = new HashMap<>();
    /**
     * Raw response entries kept alongside the displayed nodes, so a tapped node's id can be
     * matched back to its cottages.
     */
    public List<RankModilarData> rankDataList = new ArrayList<>();

    @Override
    public boolean parseExtras(Bundle args) {
        // Both extras stay null when args is null; a null template then only matches entries whose
        // template is also null, since TextUtils.equals treats two nulls as equal.
        if (args != null) {
            title = args.getString("KEY_TITLE");
            template = args.getString("KEY_TEMPLATE");
        }
        return super.parseExtras(args);
    }

    @Override
    public void initWidgets(@Nullable Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);

        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarHelper.setStatusBarDarkMode(this);

        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(title);

        // The left button acts as cancel and only finishes, so no result is set here.
        titleBar.setLeftButton(getString(R.string.cancel), 0, this::onCancel);
        titleBar.setLeftBtnTextColor(ContextCompat.getColor(this, R.color.tab_text_normal));

        adapter = new TreeNodeAdapter(this, treeNodes, nodeMap);
        adapter.setCheckMode(0);

        viewBinding.listView.setAdapter(adapter);
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit hands the whole current text to the adapter, which filters over the
                // shared node list.
                adapter.setFilterText(s.toString());
            }
        });
        viewBinding.listView.setOnItemClickListener(this::onItemClick);
    }

    private void onCancel(View v) {
        finish();
    }

    private void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        selectedNode = (TreeNode) adapter.getItem(i);
        RankModilarData cottageData = null;
        // The scan has no break, so when several entries share an id the last one wins; a node
        // with no matching entry makes the tap do nothing.
        for (RankModilarData data : rankDataList) {
            if (data.getId() == selectedNode.getId()) {
                cottageData = data;
            }
        }

        if (cottageData != null) {
            List<RankModilarData.CottagesBean> cottages = cottageData.getModilarrankCottageVos();
            // Entries with at least one cottage hand the choice to the cottage screen, with the
            // whole entry as KEY_DATA; its answer comes back through onActivityResult under
            // request code 0.
            if (cottages != null && cottages.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_DATA", cottageData);
                RouteNavigator.startActivityForResult(this, "/me/activity/BindingCottageActivity", bundle, 0);
            } else {
                // Without cottages, the tapped street itself is bound once the user confirms in a
                // dialog whose text names it.
                new CommonDialogFragment2.Builder(this)
                        .setContentSize(14)
                        .setContentMargins(40, 100, 40, 80)
                        .setContentText(getString(R.string.bind_town_street_confirm, selectedNode.getName()))
                        .setCancelColorRes(R.color.tab_text_normal)
                        .setListener(new ConfirmListener(this))
                        .build().showDialog();
            }
        }
    }

    /**
     * Runs after treeNodes is rebuilt, so the adapter's id lookup covers the new nodes before the
     * list redraws; ids from earlier loads stay in the map.
     */
    private void refreshNodes() {
        for (TreeNode node : treeNodes) {
            nodeMap.put(node.getId(), node);
        }

        adapter.notifyDataSetChanged();
    }

    public void handleModialrList(List<RankModilarData> list) {
        if (list != null && list.size() > 0) {
            // Only a non-empty response clears the nodes; a null or empty one leaves earlier nodes
            // in place and just shows the empty state.
            treeNodes.clear();
            for (int i = 0; i < list.size(); i++) {
                RankModilarData data = list.get(i);
                if (TextUtils.equals(template, data.getTemplate())) {
                    rankDataList.add(data);
                    // The last argument is the index in the full response, not in treeNodes: with
                    // template A and a response [B, A], the single node gets index 1.
                    treeNodes.add(new TreeNode(data.getId(), false, data.getDisplayName(), 0L, false, true, i));
                }
            }
            if (treeNodes.size() > 0) {
                emptyLoad.showSuccess();
            } else {
                emptyLoad.showEmpty();
            }

            refreshNodes();
        } else {
            emptyLoad.showEmpty();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ApiService service = RetrofitManager.getInstance().create(ApiService.class);
        // The template is sent with the request, and entries are still filtered by template
        // locally in handleModialrList.
        service.getTownList(new TownParam(template).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(activity))
                .subscribe(new Observer<TownListResponse>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull TownListResponse result) {
                        // A null result is ignored. Errors show the empty state.
                        if (result != null) {
                            handleModialrList(result.getList());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        emptyLoad.showEmpty();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Holds the activity explicitly; only confirm acts, while cancel and content input do nothing
     * here.
     */
    public static class ConfirmListener implements CommonDialogFragment2.ActionListener {
        private final BindingStreetActivity owner;

        public ConfirmListener(BindingStreetActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onCancelClick() {

        }

        @Override
        public void onConfirmClick() {
            // selectedNode was set by the tap that opened this dialog; its long id is narrowed to
            // int to fit requestBind.
            owner.requestBind((int) owner.selectedNode.getId());
        }

        @Override
        public void onContentInput(String content) {

        }
    }

    public final void requestBind(int modilarrankId) {
        ApiService service = RetrofitManager.getInstance().create(ApiService.class);
        service.bindUserTown(new BindRankModilarParam(modilarrankId).getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(activity))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponse result) {
                        // The screen closes only on a reported success. Failures leave it open
                        // with no message; errors show theirs.
                        if (result != null && result.isSuccess()) {
                            bindSuc();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Falls back to toString when the throwable has no message, so the toast
                        // has text.
                        String message = e.getMessage();
                        Toast.makeText(BindingStreetActivity.this,
                                message != null ? message : e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void bindSuc() {
        Intent data = new Intent();
        // The id goes back as a string under KEY_ID, together with the template this screen was
        // opened for.
        data.putExtra("KEY_ID", String.valueOf(selectedNode.getId()));
        data.putExtra("KEY_TEMPLATE", template);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever its request code, is passed on with the cottage screen's own
        // data instead of the extras bindSuc would set; other results keep this screen open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onPause() {
        // The keyboard is hidden before pausing so it does not stay up over the next screen.
        DeviceUtils.hideSoftInput(this, viewBinding.etSearch);
        super.onPause();
    }
}
