/*
 * Shows a horizontal strip of reporters under a fixed header image, reusing the DG reporter
 * strip's layout, and opens a reporter's media page on tap. initView runs from the constructor
 * chain and builds the ReporterAdapter2. setData fills that adapter, and its click callback
 * reaches onItemClick.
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
import com.dravator.basic.dao.model.response.news.ReporterArrBean;
import com.dravator.basic.dao.utils.ImageResourceUtils;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.GridItemDivider;

import app.news.adapter.ReporterAdapter2;
import app.ui.RouteNavigator;

import java.util.List;

public class HZReporterView extends FrameLayout {
    public Context context;
    public ReporterAdapter2 adapter;

    public HZReporterView(Context context) {
        this(context, null);
    }

    public HZReporterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HZReporterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_dg_reporters, this,
                true);
        ImageView ivImage = root.findViewById(R.id.iv_image);
        ImageResourceUtils.setImageByName(ivImage, "icon_dg_reporter.png");

        adapter = new ReporterAdapter2(context);
        RecyclerView rvReporters = root.findViewById(R.id.rv_reporters);
        rvReporters.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Transparent dividers at both ends and between items space the cards evenly.
        rvReporters.addItemDecoration(new GridItemDivider.Builder(context)
                .colorResId(R.color.trans)
                .sizeResId(R.dimen.dimen10).showLastDivider()
                .showFirstDivider()
                .build());
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        rvReporters.setAdapter(adapter);
    }

    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the item in the field adapter by position, then opens media by its
        // reporterMediaId.
        RouteNavigator.openMediaById(this.adapter.getItem(position).getReporterMediaId());
    }


    public void setData(List<ReporterArrBean> data) {
        // Null or empty lists are ignored and the old items stay. Otherwise the column count is
        // set to the item count, for example 3 for three reporters.
        if (data != null && !data.isEmpty()) {
            adapter.setList(data);
            adapter.setColumnCount(data.size());
        }
    }
}
