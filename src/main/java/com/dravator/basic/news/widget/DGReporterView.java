/*
 * Shows a horizontal strip of reporter cards under a fixed header image, and opens a web author
 * page when a card is tapped. The constructor chain ends in initView, which creates the adapter,
 * so setData can be called only after construction. setData fills the adapter. The adapter's click
 * callback goes to openAuthorPage, which reads the tapped item back from that same adapter.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.news.DGReporterBean;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider;

import app.news.adapter.ReporterGridAdapter;
import app.ui.RouteNavigator;

import java.util.List;

public class DGReporterView extends FrameLayout {
    public Context context;
    public ReporterGridAdapter adapter;

    public DGReporterView(Context context) {
        this(context,null);
    }

    public DGReporterView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DGReporterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        // The layout is inflated straight into this view with attach set to true, so its children
        // become this FrameLayout's children.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_dg_reporters, this, true);
        ImageView ivImage = root.findViewById(R.id.iv_image);
        ImageResourceUtils.setImageByName(ivImage, "icon_dg_reporter.png");

        adapter = new ReporterGridAdapter(context);
        RecyclerView rvReporters = root.findViewById(R.id.rv_reporters);
        rvReporters.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Transparent dividers of dimen10 go before the first item, between items and after the
        // last, so they act as even spacing at both ends.
        rvReporters.addItemDecoration(new GridItemDivider.Builder(context)
                .colorResId(R.color.trans)
                .sizeResId(R.dimen.dimen10).showLastDivider()
                .showFirstDivider()
                .build());
        adapter.setOnItemClickListener((adapter1, view, position) -> openAuthorPage(adapter1, view, position));
        rvReporters.setAdapter(adapter);
    }

    public final void openAuthorPage(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the field adapter, not the callback argument. The query carries the
        // member id, the item id and the current time in milliseconds, so each opened URL differs.
        String url = String.format("https://reporters.example/#/author?id=%s&authorId=%s&t=%d", this.adapter.getItem(position).getMemberId(), this.adapter.getItem(position).getId(), System.currentTimeMillis());
        RouteNavigator.openWebUrl(context, url);
    }

    public void setData(List<DGReporterBean> data) {
        // Null or empty input is ignored, so the list already shown stays on screen.
        if (data != null && !data.isEmpty()) {
            adapter.setList(data);
        }
    }
}
