/*
 * Shows a paged, pull-to-refresh list of leaders. The theme's leader style number picks the
 * adapter, layout manager and item decoration. The type comes from the "TYPE" argument and is sent
 * with the current page number on every presenter request. Refreshing and loading more both go
 * through getData(). Results come back through handleLeaderList(), which replaces or appends rows
 * depending on isRefresh. Each refresh also posts a RefreshLeaderEvent.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridSpacingDecoration;
import app.decoration.HeaderGridDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.DisplayUtils;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.RefreshLeaderEvent;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.presenter.main.LeaderListPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import app.news.adapter.BaseItemAdapter;
import app.news.adapter.MultiItemAdapter;

import java.util.List;

import app.adapter2.LeaderAdapter;
import app.adapter2.LeaderStyle1Adapter;
import app.adapter2.LeaderStyle2Adapter;
import app.adapter2.LeaderStyle3Adapter;

import app.ui.RouteNavigator;

import org.greenrobot.eventbus.EventBus;
public class LeaderListFragment extends BaseSmartRefreshFragment<LeaderListPresenter> implements LeaderWrapper.View {

	/**
	 * Assigned through setPresenter() or created lazily in getData(); start() is called only when
	 * getData() creates it itself.
	 */
	public LeaderListPresenter presenter2;
	/**
	 * Assigned only in createAdapter(); initView() and handleLeaderList() dereference it, so both
	 * rely on createAdapter() having run first.
	 */
	public MultiItemAdapter adapter2;
	/**
	 * Stays 0 when the fragment has no arguments.
	 */
	public int type = 0;
	
	/**
	 * Any item that is not a LeaderBean is ignored; a LeaderBean is passed as a Parcelable under
	 * "LEADER_DATA" to the leader detail route.
	 */
	public static void onItemClick2(int position, Object item, View view) {
		if (item instanceof LeaderBean) {
			LeaderBean leaderBean = (LeaderBean) item;
			Bundle bundle = new Bundle();
			bundle.putParcelable("LEADER_DATA", leaderBean);
			ARouter.getInstance().build(RouteNavigator.getLeaderDetailPath())
					.with(bundle)
					.navigation();
		}
	}

	/**
	 * The "TYPE" value stored here is read back in onPresenterStarted().
	 */
	public static LeaderListFragment getInstance(int type) {
		Bundle bundle = new Bundle();
		bundle.putInt("TYPE", type);
		LeaderListFragment fragment = new LeaderListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	public void initView() {
		super.initView();
		nestedScrollView.setBackgroundResource(R.color.transparent);
		rootView.setBackgroundResource(R.color.transparent);
		adapter2.setItemClickListener((LeaderListFragment::onItemClick2));
	}

	@Override
	public void onPresenterStarted() {
		if (getArguments() != null) {
			// Assigned before super.onPresenterStarted(), so anything that call triggers sees the
			// argument value instead of 0.
			type = getArguments().getInt("TYPE");
		}
		super.onPresenterStarted();
	}

	@Override
	public RecyclerView.ItemDecoration getItemDecoration() {
		// Style 1 draws a drawable divider, style 5 a transparent 14dp gap, and style 2 with no
		// top leader plain grid spacing; every other style, including 2 with a top leader, uses
		// HeaderGridDecoration.
		if (AppThemeInstance.getInstance().getLeaderStyle() == 1){
			return new ItemDivider.ItemDividerBuilder(context)
					.drawable(R.drawable.divider_news_list)
					.showLastDivider()
					.build();
		}
		else if(AppThemeInstance.getInstance().getLeaderStyle() == 5){
			return  new ItemDivider.ItemDividerBuilder(context)
					.colorResId(R.color.transparent)
					.size(DisplayUtils.dp2px(14))
					.showLastDivider()
					.build();
		}
		else if (AppThemeInstance.getInstance().getLeaderStyle() == 2 && AppFeatureConfig.isTopLeaderAbsent(type))  {
			return new GridSpacingDecoration(DisplayUtils.dp2px(7), DisplayUtils.dp2px(8));
		}else {
			return new HeaderGridDecoration(DisplayUtils.dp2px(7), DisplayUtils.dp2px(8));
		}

	}

	@Override
	public void loadNextPage() {
		super.loadNextPage();
		// super.loadNextPage() runs first, so getData() requests whatever pageNumber the base
		// leaves set.
		getData();
	}

	@Override
	public BaseItemAdapter createAdapter() {
		// Style 1 maps to LeaderStyle1Adapter, 2 or 3 to LeaderStyle2Adapter (the only one given
		// type), 5 to LeaderStyle3Adapter, and anything else to LeaderAdapter.
		int style = AppThemeInstance.getInstance().getLeaderStyle();
		if(style == 1){
			adapter2 =  new LeaderStyle1Adapter(getContext());
			return adapter2;
		} else if(style == 2 || style == 3){
			adapter2 = new LeaderStyle2Adapter(getContext(),type);
			return adapter2;
		} else if (style == 5) {
			adapter2 = new LeaderStyle3Adapter(getContext());
			return adapter2;
		} else {
			adapter2 = new LeaderAdapter(getContext());
			return adapter2;
		}
	}

	public void getData() {
		if(presenter2 == null){
			presenter2 = new LeaderListPresenter(getContext(),this);
			presenter2.start();
		}
		presenter2.requestLeaderList(pageNumber,type);
	}

	@Override
	public RecyclerView.LayoutManager getLayoutManager() {
		// Styles 1 and 4 get a plain vertical list; style 5 a list padded 20dp on left, top and
		// right with no bottom padding; all others a 3-column grid padded 6dp.
		if (AppThemeInstance.getInstance().getLeaderStyle() == 1 || AppThemeInstance.getInstance().getLeaderStyle() == 4){
			rootView.setBackgroundResource(R.color.login_register_bg);
			return new LinearLayoutManager(requireContext());
		} else if(AppThemeInstance.getInstance().getLeaderStyle() == 5){
			int padding = DisplayUtils.dp2px(20);
			recyclerView.setPadding(padding,padding,padding,0);
			recyclerView.setBackgroundResource(R.color.leader_bg);
			rootView.setBackgroundResource(R.color.leader_bg);
			return new LinearLayoutManager(requireContext());
		}
		else {
			int padding = DisplayUtils.dp2px(6);
			recyclerView.setPadding(padding, padding, padding, 0);
			GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
			layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int i) {
					// The first item fills the whole row when a top leader is shown
					return AppFeatureConfig.isTopLeaderAbsent(type) ? 1 : (i == 0 ? 3 : 1);
				}
			});
			return layoutManager;
		}
	}

	

	@Override
	public void handleError(boolean method, String url, int code, String msg) {
		// Both are finished because the failed request may have come from either a refresh or a
		// load-more.
		smartRefreshLayout.finishRefresh();
		smartRefreshLayout.finishLoadMore();
		ToastUtils2.show(msg);
	}

	@Override
	public void handleLeaderList(LeaderListResult result) {
		smartRefreshLayout.finishRefresh();
		smartRefreshLayout.finishLoadMore();
		hideEmptyLayout();
		List<LeaderBean> leaders = result.getList();
		if (leaders == null || leaders.isEmpty()) {
			// An empty page while loading more leaves the list untouched; only an empty refresh
			// clears it and shows the no-content state.
			if (isRefresh) {
				adapter2.clearList();
				if (adapter2.getItemCount() == 0)
					showNoContent();
			}
		} else {
			// isRefresh decides whether the adapter replaces its rows or appends this page.
			adapter2.refreshList(isRefresh, leaders);
		}
	}

	@Override
	public void onLazyLoadResume() {
		super.onLazyLoadResume();
		// The loading state is shown before the first refresh request is issued.
		showLoading();
		onRefresh();
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		getData();
		// Posted on every refresh, right after the list request is made.
		EventBus.getDefault().post(new RefreshLeaderEvent());
	}

	@Override
	public void setPresenter(LeaderWrapper.Presenter presenter) {
		// Throws ClassCastException if handed a presenter other than a LeaderListPresenter.
		this.presenter2 = (LeaderListPresenter) presenter;
	}

}
