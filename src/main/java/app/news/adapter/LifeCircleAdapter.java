/*
 * Lists city life-circle topics: each row shows the topic name, a participant count and a nested
 * list of the topic's posts. convert reuses the nested RecyclerView's adapter across binds and,
 * the first time, creates it with this class as both click listener and child click listener. A
 * row click opens the post detail page and a child click opens the poster's personal page, both as
 * web URLs built from AppConstants format strings.
 */
package app.news.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.news.CityTopicDetailResponse;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConstants;
import app.ui.RouteNavigator;

/**
 * (城市•生活圈) 列表
 *
 */
public class LifeCircleAdapter extends BaseQuickAdapter<CityTopicDetailResponse, BaseViewHolder> implements OnItemChildClickListener, OnItemClickListener {

    public LifeCircleAdapter(List<CityTopicDetailResponse> data) {
        super(R.layout.news_item_life_circle_list, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CityTopicDetailResponse info) {

        if (info == null) return;
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(info.getTopicName());
        // A null post list is replaced by an empty one, so a recycled row's nested adapter is
        // cleared instead of keeping the previous topic's posts.
        List<CityPostBean> list = info.getList() == null ? new ArrayList<>() : info.getList();
        if (!list.isEmpty()) {
            // The participant count is read from the first post, and the text is cleared when
            // the list is empty, so a recycled view does not show a stale count.
            holder.setText(R.id.tv_user_count, list.get(0).getTopicContentNum() + "人参与讨论");
        } else {
            holder.setText(R.id.tv_user_count, "");
        }

        RecyclerView rvContent = holder.getView(R.id.rv_comment);
        // The divider is added only when none exists, because a recycled row keeps its
        // RecyclerView's decorations and would otherwise stack a new divider on each bind.
        if (rvContent.getItemDecorationCount() == 0) {
            rvContent.addItemDecoration(new ItemDivider.ItemDividerBuilder(getContext())
                    .sizeResId(R.dimen.dimen0_5)
                    .colorResId(R.color.theme_small_bg_color)
                    .marginResId(R.dimen.dimen12)
                    .showLastDivider()
                    .build());
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rvContent.getAdapter();
        // The first bind of a row creates the adapter and wires the listeners; later binds only
        // swap its data through setList.
        if (adapter == null) {
            adapter = new CityPostAdapter(list);
            rvContent.setAdapter(adapter);
            adapter.setOnItemChildClickListener(this);
            adapter.setOnItemClickListener(this);
        } else {
            adapter.setList(list);
        }

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds for calls made through convert, which registers this listener only on
        // CityPostAdapter instances.
        CityPostBean postBean = ((CityPostAdapter) adapter).getItem(position);
        // The post's user id fills the placeholder of the personal-center URL format.
        RouteNavigator.openWebUrl(view.getContext(), String.format(AppConstants.personalCenterUrl, postBean.getUserId()));

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        CityPostBean postBean = ((CityPostAdapter) adapter).getItem(position);
        // The post id fills the placeholder of the post-detail URL format.
        RouteNavigator.openWebUrl(view.getContext(), String.format(AppConstants.postDetailUrl, postBean.getId()));
    }
}
