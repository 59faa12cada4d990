/*
 * Shows a channel's on-demand content: for vodType 0, a horizontal program list plus a snippet
 * list for the selected program; for vodType 1, only a snippet list. Launch arguments from the
 * router fill the fields in initBundle, and getData then picks the first request. If no
 * programBean was passed, a detail request runs first and handleVodSnippetData continues the
 * chain. Presenter callbacks fill the two adapters, drop duplicates through programSet and
 * snippetSet, and post ChangeVodProgramEvent so other screens follow the selection. mainListMode
 * records which list was clicked last, and this decides where selection and status updates go.
 */
package app.rft;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.NumberFormatUtils;
import com.dravator.basic.core.base.ActivityLauncherKt;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramSnippetListLogic;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RftProgramVodListPresenter;
import com.dravator.basic.dao.utils.AppFeatureConfig;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.activity.RftProgramMoreActivity;
import com.dravator.basic.rft.databinding.FragmentRftProgramVodListHorBinding;
import com.dravator.basic.rft.widget.CustomHorizontalFooter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import adapter.ProgramSnippetAdapter;
import adapter.VodProgramAdapter2;

import app.decoration.LinearEdgeDecoration;
import app.ui.ParcelCloner;
import app.ui.RouteNavigator;

import kotlin.jvm.functions.Function1;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Routed fragment whose path must match the one built in navigate; it implements the presenter's
 * View callbacks.
 */
@Route(path = "/rft/RftProgramVodListHorFragment")
public class RftProgramVodListHorFragment extends BaseRecyclerFragment<FragmentRftProgramVodListHorBinding> implements RftProgramVodListWrapper.View {
    /**
     * 当前点击列表是主列表还是节目列表
     */
    public boolean mainListMode = false;

    /**
     * 0：节目列表，1：节目集
     */
    public int vodType;

    /**
     * 节目id
     */
    public String programId;

    /**
     * 节目集id
     */
    public String pid;

    /**
     * 片段id
     */
    public String snippetId;
    /**
     * 页码
     */
    public int page = 1;

    /**
     * 当前点击item，是否是同一节目
     */
    public boolean moreListClickSameProgram;

    /**
     * 频道类型
     */
    public boolean channelType;

    /**
     * 传入的节目数据
     */
    public VodProgramBean programBean;
    /**
     * Adapter for the horizontal program list; it is created only when vodType is 0, so code that
     * touches it assumes that mode.
     */
    public VodProgramAdapter2 listAdapter;
    /**
     * Index in the program list of the last main-list click; snippet-mode clicks also use it to
     * refresh that row.
     */
    public int selectedPosition = 0;
    /**
     * Either injected through setPresenter or created in initData when still null.
     */
    public RftProgramVodListWrapper.Presenter presenter;

    /**
     * Snippets handed over in the launch bundle; when present in vodType 1, they are shown without
     * a snippet request.
     */
    public ArrayList<VodProgramBean> keyDataList;

    /**
     * Programs already shown across loaded pages, used by removeDuplicates to drop repeats from
     * later pages.
     */
    public Set<VodProgramBean> programSet;
    /**
     * Snippets already shown, kept separately from programSet because the two lists page on their
     * own.
     */
    public Set<VodProgramBean> snippetSet;

    /**
     * 通过路由创建实例
     */
    public static RftProgramVodListHorFragment navigate(String programId
            , String PID, String snippetId, boolean channelType, int type, int pageNum, VodProgramBean programBean, ArrayList<VodProgramBean> KEY_DATA) {
        // The extra keys here must match the ones initBundle reads. For a fragment route,
        // ARouter's navigation() returns the fragment instance, hence the cast.
        return (RftProgramVodListHorFragment) ARouter.getInstance().build("/rft/RftProgramVodListHorFragment")
                .withString("programId", programId)
                .withString("PID", PID)
                .withString("snippetId", snippetId)
                .withInt("type", type)
                .withInt("page_num", pageNum)
                .withBoolean("channel_type", channelType)
                .withParcelable("programBean", programBean)
                .withParcelableArrayList("KEY_DATA", KEY_DATA)
                .navigation();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new ItemDivider.ItemDividerBuilder(context)
                .drawable(R.drawable.shape_divider_small_gray)
                .margin(SizeUtils.dp2px(12f))
                .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new ProgramSnippetAdapter();
    }

    @Override
    public void handleAddProgramComment(BaseResponse response) {

    }

    @Override
    public void handleError(boolean isRefreshError, String className, int code, String error) {
        // The failing request is identified by the logic class name the presenter reports.
        if (TextUtils.equals(className, RequestVodProgramListLogic.class.getName())) {
            //节目列表失败
            viewBinding.refreshLayoutWhole.refreshComplete();
            // Load-more has already incremented page, so a failure on a later page steps it back
            // and the next load-more retries that page; a failure on page 1 leaves nothing to
            // show.
            if (page > 1) {
                page--;
            } else {
                emptyLoad.showEmpty();
            }
        } else if (TextUtils.equals(className, RequestVodProgramSnippetListLogic.class.getName())) {
            //节目集列表失败
            viewBinding.tvTitleSnippet.setVisibility(View.GONE);
            // A failed snippet request clears the snippet list and hides its title.
            adapter.setList(new ArrayList<>());
        }
    }

    @Override
    public void handleVodProgramCommentList(RftProgramCommentResult commentResult) {
    }

    @Override
    public void handleVodProgramList(VodProgramListResult vodProgramListResult) {
        emptyLoad.showSuccess();
        viewBinding.refreshLayoutWhole.refreshComplete();
        finishRefreshLayout();

        List<VodProgramBean> programList = vodProgramListResult.getList();
        if (programList != null && !programList.isEmpty()) {
            if (programSet == null) {
                programSet = new HashSet<>();
            }
            // Removes entries already in programSet from programList in place; on page 1 the set
            // is cleared first, so a refresh starts fresh.
            removeDuplicates(programSet, page == 1, programList);
            if (page == 1) {
                // Page 1 replaces the list and picks a program to select; later pages only append.
                listAdapter.setList(programList);
                selectInitialProgram(programList);
            } else {
                listAdapter.addData(programList);
            }
        } else if (page == 1) {
            // With no programs on the first page, a null program is posted so listeners drop the
            // previous selection.
            EventBus.getDefault().post(new ChangeVodProgramEvent(null, programId));
            listAdapter.setList(new ArrayList<>());
            if (listAdapter.getItemCount() == 0) {
                emptyLoad.showEmpty();
            }
        }
    }

    /**
     * Chooses which program is selected after page 1 loads. Without a pid it takes the first item.
     * With a pid it selects the matching item. If none matches and programBean has an id, that
     * bean is inserted at the front and selected. Example: pid "7", list ids [3,5], bean id 7
     * gives [7,3,5] with index 0 selected.
     */
    public final void selectInitialProgram(List<VodProgramBean> programList) {
        if (programList == null || programList.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(pid)) {
            VodProgramBean firstProgram = programList.get(0);
            if (firstProgram != null) {
                selectProgram(firstProgram);
                // The event is posted after selectProgram, so listeners see the new pid.
                EventBus.getDefault().post(new ChangeVodProgramEvent(firstProgram, programId));
                scrollToItemDeferred(0);
            }
            return;
        }
        int selectedIndex = -1;
        for (int i = 0; i < programList.size(); i++) {
            VodProgramBean item = programList.get(i);
            if (item != null && NumberFormatUtils.isEqual(pid, item.getId())) {
                selectedIndex = i;
                // This event is built with the extra true flag, unlike the no-pid branch above.
                EventBus.getDefault().post(new ChangeVodProgramEvent(item, programId, true));
                selectProgram(item);
                scrollToItemDeferred(i);
                break;
            }
        }
        if (selectedIndex < 0
                && programBean != null
                && !NumberFormatUtils.isEmpty(programBean.getId())) {
            // The bean is also added to programSet, so a later page that contains it is filtered
            // out as a duplicate.
            listAdapter.addData(0, programBean);
            if (programSet == null) {
                programSet = new HashSet<>();
            }
            programSet.add(programBean);
            EventBus.getDefault().post(new ChangeVodProgramEvent(programBean, programId, true));
            selectProgram(programBean);
            scrollToItemDeferred(0);
        }
    }

    @Override
    public void handleVodProgramSnippetList(VodProgramListResult vodProgramListResult) {
        List<VodProgramBean> snippetList = vodProgramListResult.getList();
        if (snippetList != null && !snippetList.isEmpty()) {
            viewBinding.tvTitleSnippet.setVisibility(View.VISIBLE);
            viewBinding.line1.setVisibility(View.VISIBLE);
            if (snippetSet == null) {
                snippetSet = new HashSet<>();
            }
            // isRefresh is inherited from the base fragment; a refresh clears snippetSet before
            // filtering, and load-more filters against every snippet seen so far.
            removeDuplicates(snippetSet, isRefresh, snippetList);
            if (isRefresh) {
                adapter.setList(snippetList);
                if (vodType == 1) {
                    // Only the first non-empty refresh in vodType 1 caches the list and sends it
                    // through dispatchCachedSnippets. That call passes the now non-empty
                    // keyDataList back into this method, so the condition is false on re-entry and
                    // it does not recurse.
                    if (keyDataList == null || keyDataList.isEmpty()) {
                        keyDataList = (ArrayList<VodProgramBean>) snippetList;
                        dispatchCachedSnippets();
                    }
                }
            } else {
                adapter.addData(snippetList);
            }
        } else {
            if (isRefresh) {
                viewBinding.tvTitleSnippet.setVisibility(View.GONE);
                viewBinding.line1.setVisibility(View.GONE);
                adapter.setList(new ArrayList<>());
            } else {
                // An empty page during load-more means there are no further snippets, so the
                // footer is told that no more data exists.
                noMoreData(true);
            }
        }
        finishRefreshLayout();
    }

    @Override
    public void handleVodSnippetData(VodProgramBean vodProgramBean) {
        this.programBean = vodProgramBean;
        if (vodType == 0) {
            requestProgramList();
        } else {
            if (keyDataList != null && !keyDataList.isEmpty()) {
                dispatchCachedSnippets();
            } else {
                requestSnippetList();
            }
        }
    }

    @Override
    public void initBundle(@Nullable Bundle bundle) {
        // These keys are the ones written by navigate and by selectItem's detail bundle. pageNum
        // is an inherited field and is used for snippet paging.
        if (bundle != null) {
            vodType = bundle.getInt("type", 0);
            programId = bundle.getString("programId");
            pid = bundle.getString("PID");
            snippetId = bundle.getString("snippetId");
            pageNum = bundle.getInt("page_num", 1);
            channelType = bundle.getBoolean("channel_type", false);
            programBean = bundle.getParcelable("programBean");
            keyDataList = bundle.getParcelableArrayList("KEY_DATA");
        }
        // The fields are filled before the base class handles the bundle.
        super.initBundle(bundle);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        super.initData(bundle);
        // The check prevents a second registration, which EventBus rejects with an exception, when
        // initData runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (presenter == null) {
            presenter = new RftProgramVodListPresenter(context, this);
        }
        // getData runs only after the presenter exists, because every request path goes through
        // it.
        getData();
    }

    @Override
    public void initWidget(@Nullable Bundle bundle) {
        super.initWidget(bundle);
        if (vodType == 0) {
            //节目列表
            viewBinding.llProgram.setVisibility(View.VISIBLE);
            // Load-more on the whole-page refresh layout pages the program list through page.
            // Snippet paging goes through onLoadMore instead.
            viewBinding.refreshLayoutWhole.setFooterView(new CustomHorizontalFooter(context));
            viewBinding.refreshLayoutWhole.setOnRefreshListener(new RefreshingListenerAdapter() {
                @Override
                public void onLoadingMore() {
                    page++;
                    requestProgramList();
                }
            });

            //节目adapter
            listAdapter = new VodProgramAdapter2(R.layout.layout_rft_program_vod_list_recy);
            // A program click marks the main list active and selects the row. It then closes the
            // snippet list's header or footer and resets the snippet paging state through the base
            // onRefresh. super.onRefresh skips this class's override, which would clear pid and
            // page and reload everything.
            listAdapter.setOnItemClickListener((adapter, view, position) -> {
                //节目列表点击
                mainListMode = true;
                RftProgramVodListHorFragment.this.selectItem(adapter, position);
                viewBinding.refreshLayout.closeHeaderOrFooter();
                super.onRefresh(viewBinding.refreshLayout);
                requestSnippetList();
            });
            // Opens the full program list. The current items go through ParcelCloner, not intent
            // extras, and on RESULT_OK the possibly extended list is taken back and replaces the
            // adapter data.
            viewBinding.tvMore.setOnClickListener(v -> {
                //更多节目列表
                Intent intent = new Intent(context, RftProgramMoreActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("channelId", programId);
                bundle1.putInt("RTFType", 1);
                bundle1.putInt("page_num", page);
                ParcelCloner.INSTANCE.setPendingPrograms(listAdapter.getData());
                intent.putExtras(bundle1);
                ActivityLauncherKt.launchFragmentActivity(this, intent, new Function1<ActivityResult, Unit>() {
                    @Override
                    public Unit invoke(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            Intent data = result.getData();
                            List<VodProgramBean> programList = ParcelCloner.INSTANCE.takePendingPrograms();
                            listAdapter.setList(programList);
                            // The result carries the chosen index, defaulting to 0. The flag
                            // records whether it is the program already selected, and selectItem
                            // sends it with the next change event.
                            int position = data.getIntExtra("position", 0);
                            //判断是否是同一节目
                            moreListClickSameProgram = TextUtils.equals(pid, programList.get(position).getId());
                            // Posted so the selection runs after the adapter has applied the
                            // replaced list.
                            viewBinding.programRecyclerview.post(() -> selectFromMoreList(position));
                        }
                        return null;
                    }

                    // Repeats the program-click path for the row chosen on the more screen and
                    // then scrolls to it. The qualified super call reaches the base onRefresh from
                    // inside the anonymous class.
                    public final void selectFromMoreList(int position) {
                        mainListMode = true;
                        selectItem(listAdapter, position);
                        viewBinding.refreshLayout.closeHeaderOrFooter();
                        RftProgramVodListHorFragment.super.onRefresh(viewBinding.refreshLayout);
                        requestSnippetList();
                        scrollToItemDeferred(position);
                    }
                });
            });
            viewBinding.programRecyclerview.setAdapter(listAdapter);
            viewBinding.programRecyclerview.addItemDecoration(new LinearEdgeDecoration(context));
            // Pull-to-refresh on this layout is enabled only when channelType is true.
            refreshLayout.setEnableRefresh(channelType);
        } else {
            //节目集列表
            viewBinding.llProgram.setVisibility(View.GONE);
            // In vodType 1 the program row is hidden and the snippet list is titled as related
            // recommendations.
            viewBinding.tvTitleSnippet.setText(R.string.related_recommend);
        }
    }

    /**
     * Deduplicates list in place against set: each item already present is removed through the
     * iterator, and each new item is added, so repeats within the same list are dropped too.
     * Example: set {A}, clear false, list [A,B,B] leaves list [B] and set {A,B}. Matching relies
     * on VodProgramBean's equals and hashCode.
     */
    public void removeDuplicates(Set<VodProgramBean> set, boolean clear, List<VodProgramBean> list) {
        if (list != null && !list.isEmpty()) {
            if (set == null) {
                set = new HashSet<>();
            }
            if (clear) {
                set.clear();
            }
            Iterator<VodProgramBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                VodProgramBean programBean = iterator.next();
                // 检查集合中是否已经存在相同的节目
                if (set.contains(programBean)) {
                    // 如果存在，则移除它
                    iterator.remove();
                } else {
                    // 如果不存在，则添加到集合中
                    set.add(programBean);
                }
            }
        }
    }

    /**
     * The program list pages with this class's own page field, which onLoadingMore and handleError
     * adjust.
     */
    private void requestProgramList() {
        VodProgramListParams params = new VodProgramListParams();
        params.setPageNum(page);
        params.setPageSize(pageSize);
        params.setProgramId(programId);
        presenter.requestVodProgramList(params);
    }

    /**
     * Snippets are requested for the current pid and paged with the inherited pageNum, so they
     * must be called after pid is set.
     */
    public final void requestSnippetList() {
        VodSnippetListParams params = new VodSnippetListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setPid(pid);
        params.setProgramId(programId);
        presenter.requestVodProgramSnippetList(params);
    }

    public final void requestProgramDetail() {
        // vodType 0 fetches the program by pid; vodType 1 fetches the snippet by snippetId.
        VodIdParams params = new VodIdParams(vodType == 0 ? pid : snippetId);
        presenter.requestVodAndSnippetDetail(params);
    }

    /**
     * Shared by initData and onRefresh. A missing programBean always triggers the detail request
     * first. Otherwise vodType 0 loads programs, and vodType 1 uses the cached snippets or
     * requests them.
     */
    private void getData() {
        if (vodType == 0) {
            emptyLoad.showLoading();
            if (programBean == null) {
                requestProgramDetail();
            } else {
                requestProgramList();
            }
        } else {
            if (programBean == null) {
                requestProgramDetail();
            } else {
                if (keyDataList == null || keyDataList.isEmpty()) {
                    requestSnippetList();
                } else {
                    dispatchCachedSnippets();
                }
            }
        }
    }

    /**
     * Marks the program selected, makes it the current pid and loads its snippets.
     */
    public final void selectProgram(@NonNull VodProgramBean program) {
        program.setSelect(true);
        pid = program.getId();
        requestSnippetList();
    }

    public final void refreshItemChanged(int position) {
        // The payload sent for the partial update depends on the app feature flag.
        if (AppFeatureConfig.isNotTApp()) {
            listAdapter.notifyItemChanged(position, 1);
        } else {
            listAdapter.notifyItemChanged(position, 2);
        }
    }

    public final void scrollProgramListTo(int finalScrollPosition) {
        viewBinding.programRecyclerview.scrollToPosition(finalScrollPosition);
        // The row refresh is posted so it runs after the scroll has been laid out.
        viewBinding.programRecyclerview.post(() -> refreshItemChanged(finalScrollPosition));
    }

    public final void reselectItem(int position) {
        //页面初始化，选中指定集
        selectItem(adapter, position);
    }

    public final void scrollSnippetTo(int finalScrollPosition) {
        // The snippet list sits inside scrollView, so the outer view is scrolled to the row's top.
        // findViewByPosition returns null for a row that is not laid out, and then no scroll
        // happens.
        if (recyclerView.getLayoutManager() != null) {
            View firstVisibleItem = recyclerView.getLayoutManager().findViewByPosition(finalScrollPosition);
            if (firstVisibleItem != null) {
                viewBinding.scrollView.scrollTo(0, firstVisibleItem.getTop());
            }
        }
        // Selection runs after the scroll, through selectItem with the current mainListMode.
        recyclerView.post(() -> reselectItem(finalScrollPosition));
    }

    /**
     * 根据播放状态刷新列表项
     */
    public void setVideoListStatus(String itemId, boolean selected) {
        // Status goes to whichever list was clicked last.
        if (mainListMode) {
            updateItemStatus(listAdapter, itemId, selected);
        } else {
            updateItemStatus(adapter, itemId, selected);
        }
    }

    public final void scrollToItemDeferred(int position) {
        // Deferred so the scroll happens after the adapter has applied pending changes.
        viewBinding.programRecyclerview.post(() -> scrollProgramListTo(position));
    }

    /**
     * Shows keyDataList as the snippet list and selects the snippet matching snippetId. Callers
     * ensure keyDataList is non-empty. Select flags are cleared only when snippetId is set. If
     * nothing matches, programBean is inserted at index 0, which is where selectedPosition stays.
     * Example: snippetId "9", ids [4,9] gives position 1.
     */
    public final void dispatchCachedSnippets() {
        int selectedPosition = 0;
        int cachedSelectedPosition = -1;
        if (!TextUtils.isEmpty(snippetId)) {
            for (int i = 0; i < keyDataList.size(); i++) {
                VodProgramBean item = keyDataList.get(i);
                item.setSelect(false);
                if (TextUtils.equals(snippetId, item.getId())) {
                    cachedSelectedPosition = i;
                }
            }
        }
        if (cachedSelectedPosition < 0) {
            if (programBean != null) {
                keyDataList.add(0, programBean);
                if (snippetSet == null) {
                    snippetSet = new HashSet<>();
                }
                // The inserted bean is also recorded in snippetSet, so the refresh filter in
                // handleVodProgramSnippetList still keeps it: a refresh clears the set first.
                snippetSet.add(programBean);
            }
        } else {
            selectedPosition = cachedSelectedPosition;
        }
        VodProgramListResult result = new VodProgramListResult();
        result.setList(keyDataList);
        handleVodProgramSnippetList(result);
        int finalSelectedPosition = selectedPosition;
        // Scrolling waits for the list posted above to be laid out.
        recyclerView.post(() -> scrollSnippetTo(finalSelectedPosition));
    }

    /**
     * Walks every row, selects the one at position and clears the others, then refreshes the whole
     * range. A main-list click updates pid and selectedPosition. A snippet click in vodType 0
     * opens the detail screen with the full snippet list as KEY_DATA and returns early, skipping
     * later rows and the final range refresh.
     */
    public final void selectItem(BaseQuickAdapter adapter, int position) {
        VodProgramBean item;
        //改变被点击Item的状态，更新数据
        for (int i = 0; i < adapter.getItemCount(); i++) {
            item = (VodProgramBean) adapter.getItem(i);
            //选中被点击Item
            if (position == i) {
                if (mainListMode) {
                    //当前点击的是左侧主列表
                    pid = item.getId();
                    selectedPosition = i;
                } else {
                    if (vodType == 0) {
                        //当前点击的是节目集列表，跳转至视频详情
                        Bundle bundle = new Bundle();
                        bundle.putString("programId", item.getProgramId());
                        bundle.putString("PID", item.getPid());
                        bundle.putString("share_url", item.getShareUrl());
                        bundle.putString("snippetId", item.getId());
                        bundle.putInt("type", 1);
                        bundle.putInt("page_num", pageNum);
                        bundle.putParcelableArrayList("KEY_DATA", (ArrayList) adapter.getData());
                        RouteNavigator.navigateTo("/rft/RftVodDetailHaveCommentActivity", bundle);

                        //只更新左侧列表地点击item状态
                        updateItemStatus(listAdapter, pid, false);
                        return;
                    }
                    if (AppFeatureConfig.isNotTApp()) {
                        adapter.notifyItemChanged(selectedPosition, 1);
                    } else {
                        adapter.notifyItemChanged(selectedPosition, 2);
                    }
                }

                //节目埋点
                if (mainListMode || vodType == 1) {
                    // The statistic property is recorded only when the item was not already
                    // selected, so repeat clicks do not record it again.
                    if (!item.isSelect()) {
                        item.setSelect(true);
                        AppStatisticUtils.getInstance().setUserProperty(item.getId(), String.valueOf(26));
                    }
                    ChangeVodProgramEvent event = new ChangeVodProgramEvent(item, programId);
                    event.setMoreListClickSameProgram(moreListClickSameProgram);
                    //通知节目切换
                    EventBus.getDefault().post(event);
                    // The same-program flag applies to a single event and is cleared once sent.
                    moreListClickSameProgram = false;
                }
            } else {
                //未选中
                item.setSelect(false);
            }
        }
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 0);
    }

    /**
     * Refreshes every row: the row whose id matches gets payload 1 when isSelect is true, and all
     * other rows get payload 2.
     */
    public final void updateItemStatus(BaseQuickAdapter adapter, String id, boolean isSelect) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (TextUtils.equals(((VodProgramBean) adapter.getItem(i)).getId(), id)) {
                    adapter.notifyItemChanged(i, isSelect ? 1 : 2);
                } else {
                    adapter.notifyItemChanged(i, 2);
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Clicks arriving here come from the snippet list, so the main-list flag is cleared before
        // selecting.
        mainListMode = false;
        selectItem(adapter, position);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //节目集加载更多
        super.onLoadMore(refreshLayout);
        // Load-more on the snippet list requests the next snippet page.
        requestSnippetList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // A full refresh drops the selected program and restarts program paging, and the null
        // event clears listeners before getData reloads.
        pid = null;
        page = 1;
        EventBus.getDefault().post(new ChangeVodProgramEvent(null, programId));
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return, the main list is active only for vodType 0.
        if (vodType == 0) {
            mainListMode = true;
        } else {
            mainListMode = false;
        }
    }

    @Override
    public void setPresenter(@NonNull RftProgramVodListWrapper.Presenter presenter) {
        // Injection point; initData creates a presenter only when none was set here.
        this.presenter = presenter;
    }
}
