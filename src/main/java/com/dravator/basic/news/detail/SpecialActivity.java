/*
 * Sets up a titled list screen with back and share buttons on a recycler that uses a shared list
 * divider and the library's loading, end and network-error footer texts. initData binds the views,
 * injects routed fields through ARouter and then configures the title bar and recycler.
 * onNewIntent runs the same setup again for a reused activity. Both buttons share one click
 * handler, and only the back button acts.
 */
package com.dravator.basic.news.detail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.SpecialListResponse;
import com.dravator.basic.news.R;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import app.ui.ListDividers;

@Route(path = "/news/topicDetail")
public class SpecialActivity extends BaseActivity {

    public LRecyclerView recyclerView;

    public CustomerScrollView featureScrollView;
    public LinearLayout featuresHead;
    public ImageButton leftButton;
    public TextView titleView;
    public ImageButton rightButton;


    public View rightClickView;
    public View leftClickView;

    public DividerDecoration adapter;
    public List<SpecialListResponse.DatalistBean.ContentListBean> contentList = new ArrayList<>();
    public List<String> names = new ArrayList<>();
    public boolean firstLoad = true;

    @Override
    public int getContentView() {
        return R.layout.activity_special;
    }

    private void bindViews(View floatView) {
        leftButton = floatView.findViewById(R.id.left_btn);
        titleView = floatView.findViewById(R.id.title_tv);
        rightButton = floatView.findViewById(R.id.right_btn);
        featuresHead = floatView.findViewById(R.id.ll_features_head);
        recyclerView = floatView.findViewById(R.id.recyclerview);
        featureScrollView = floatView.findViewById(R.id.activity_feature);
        leftClickView = floatView.findViewById(R.id.left_btn);
        rightClickView = floatView.findViewById(R.id.right_btn);
        leftClickView.setOnClickListener(this::onLeftClick);
        rightClickView.setOnClickListener(this::onRightClick);
    }

    @Override
    public void initData() {
        bindViews(floatView);
        // Injection runs after the views are bound and before setupViews.
        ARouter.getInstance().inject(this);
        setupViews();
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    private void setupViews() {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(R.string.news_special);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setImageResource(R.drawable.ic_left_back_black);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.ic_share_black);
        if (adapter != null) {
            recyclerView.removeItemDecoration(adapter);
        }
        adapter = ListDividers.createListDivider(this);
        recyclerView.addItemDecoration(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity may be reused with a new intent. initData rebinds the views, replaces the
        // divider and sets the click listeners again. Only one divider is kept.
        initData();
    }

    private void onLeftClick(View v) {
        onTitleBarClick(v);
    }

    /**
     * The right button goes to the same handler, which only reacts to left_btn, so tapping share
     * does nothing here.
     */
    private void onRightClick(View v) {
        onTitleBarClick(v);
    }

    /**
     * 标题栏按钮的点击
     */
    private void onTitleBarClick(View v) {
        int id = v.getId();
        if (id == R.id.left_btn) {
            finish();
        }
    }


}
