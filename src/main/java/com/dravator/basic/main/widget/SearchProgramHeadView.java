/*
 * Search results header that shows matching programs in a list plus a more link, and both open
 * other screens through RouteNavigator with bundle arguments. The constructor inflates the layout
 * and wires the adapter and click listeners. The search key given there is used by both the
 * adapter and the more link.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.RouteNavigator;

import app.search2.SearchProgramAdapter;

public class SearchProgramHeadView extends LinearLayout {

    public String searchKey;

    public SearchProgramAdapter adapter;
    public RecyclerView recyclerView;
    public TextView moreView;

    public SearchProgramHeadView(Context context, String searchKey) {
        super(context);
        this.searchKey = searchKey;
        inflate(context, R.layout.item_search_vod_header, this);
        initViews();
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.program_recyclerview);

        adapter = new SearchProgramAdapter(searchKey);
        adapter.setOnItemClickListener((adapter, view, position) -> onProgramItemClick(adapter, view, position));
        recyclerView.setAdapter(adapter);

        moreView = findViewById(R.id.tv_more);
        moreView.setOnClickListener(v -> onMoreClick(v));
    }

    public final void onProgramItemClick(BaseQuickAdapter adapter, View view, int position) {
        final VodProgramBean vodProgramBean = this.adapter.getItem(position);
        // Type 1 maps to 1 and every other type to 0, and the bundle stores the inverse; a type 1
        // item sends type 0, while a type 2 item sends type 1.
        int type = vodProgramBean.getType() == 1 ? 1 : 0;

        Bundle bundles = new Bundle();
        bundles.putString("programId", vodProgramBean.getProgramId());
        bundles.putString("PID", vodProgramBean.getId());
        bundles.putString("share_url", vodProgramBean.getShareUrl());
        // The item id is sent twice, as PID and as snippetId.
        bundles.putString("snippetId", vodProgramBean.getId());
        bundles.putInt("type", (1 - type) );
        bundles.putInt("page_num", 1);

        // For a type 1 item the whole adapter list is passed; for any other type only the type 2
        // entries are passed.
        ArrayList<VodProgramBean> list = (ArrayList<VodProgramBean>) this.adapter.getData();
        bundles.putParcelableArrayList("KEY_DATA", type == 0 ? filterVideoPrograms(list) : list);
        RouteNavigator.navigateTo("/rft/RftVodDetailHaveCommentActivity", bundles);
    }

    /**
     * Returns a new list holding only items whose type is 2, in their original order, and an empty
     * list for null or empty input.
     */
    public final ArrayList<VodProgramBean> filterVideoPrograms(List<VodProgramBean> list) {
        ArrayList<VodProgramBean> result = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (VodProgramBean vodProgramBean : list) {
                if (vodProgramBean.getType() == 2) {
                    result.add(vodProgramBean);
                }
            }
        }
        return result;
    }

    public final void onMoreClick(View v) {
        Bundle bundle = new Bundle();
        // The more screen gets vodType 1 and the search key this header was built with.
        bundle.putInt("vodType", 1);
        bundle.putString("search_key", searchKey);
        RouteNavigator.navigateTo("/rft/RftProgramMoreActivity", bundle);
    }

    public void setListData(List<VodProgramBean> list) {
        // The constructor already creates the adapter, so this branch only runs if the field has
        // been cleared since.
        if (adapter == null) {
            adapter = new SearchProgramAdapter(searchKey);
            recyclerView.setAdapter(adapter);
        }
        adapter.setList(list);
    }

}
