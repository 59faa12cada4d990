/*
 * Shows a channel's program guide: a strip of dates and a list of programs for the chosen date,
 * loaded through a presenter and cached per date. Opening arguments pick the channel, the starting
 * date index, an optional program to preselect and whether live tracking runs. initWidget reads
 * them, builds the date list, wires both adapters and requests the selected day. handleEPGResult
 * fills programs with every entry and visiblePrograms, the adapter's list, with the non-shielded
 * ones, and stores the day in its DateEntry so selectDate can reuse it. For today,
 * highlightCurrentProgram marks and scrolls to the airing program, posts a ChangeProgramEvent and
 * arms a Timer that repeats this when the next program starts.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.utils.ToastUtils2;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.presenter.rtf.EPGPresenter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.rtf.EPGWrapper;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.ui.DateUtils2;

import adapter.EpgAdapter;
import adapter.EpgDateAdapter;

import com.yhao.floatwindow.FloatWindow;

import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
/**
 * The route path here must match the path built in newInstance, or ARouter cannot create this
 * fragment.
 */
@Route(path = "/rft/EPGFragment")
public class EPGFragment extends BaseFragment implements EPGWrapper.View {

    /**
     * Indexes follow initDates: the full range starts one day ahead and walks backwards, so index
     * 0 is the day after the current date, 1 is the current date and 2 the day before. Only the
     * first entries get a label.
     */
    public static final String[] DAY_LABELS_FULL = {"明天", "今天", "昨天"};
    /**
     * The short range starts on the current date, so index 0 is the current date and 1 the day
     * before.
     */
    public static final String[] DAY_LABELS_SHORT = {"今天", "昨天"};
    /**
     * Position of the current date in dateList, from the same range setting initDates uses, so the
     * two must stay in step.
     */
    public static final int TODAY_INDEX = SiteConfigHelper.isShortEpgRange() ? 0 : 1;

    public static final String SELECT_PROGRAM_ID = "SELECT_PROGRAM_ID";
    public static final String SELECT_IDX = "SELECT_IDX";
    public static final String IS_TIME_TASK = "IS_TIME_TASK";
    public static final String IS_OPEN_RECORD = "IS_OPEN_RECORD";
    public static final String IS_BROADCAST_IMG = "IS_BROADCAST_IMG";

    public EmptyLayout emptyLayout;
    public RecyclerView dateRecycler;
    public RecyclerView programRecycler;
    public SmartRefreshLayout refreshLayout;

    public final List<DateEntry> dateList = new ArrayList<>();
    /**
     * Full day schedule, shielded entries included; highlightCurrentProgram and the preselect
     * lookup search this list.
     */
    public List<EPGBean> programs = new ArrayList<>();
    /**
     * Same day with shielded entries removed; the program adapter holds this list, so it must be
     * changed in place and followed by a notify call.
     */
    public List<EPGBean> visiblePrograms = new ArrayList<>();

    public EpgDateAdapter dateAdapter;
    public EpgAdapter programAdapter;

    public DateEntry selectedDate;
    /**
     * Overwritten from the arguments in initWidget; a missing SELECT_IDX reads as 0.
     */
    public int selectedIdx = 1;
    public String channelId;
    public String selectProgramId = "";
    public boolean isTimeTask = true;
    public boolean isOpenRecord;
    public int broadcastImg;

    public EPGWrapper.Presenter presenter;
    public LinearLayoutManager layoutManager;
    /**
     * Recreated each time a refresh is scheduled; cancelled in onDestroy so no task runs after the
     * fragment is gone.
     */
    public Timer timer;

    /**
     * Timer tasks run on the timer's own thread, so the refresh is posted to the UI thread before
     * it touches views; it is skipped when the fragment has no activity.
     */
    public TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            if (activity != null) {
                activity.runOnUiThread(() -> refreshCurrentProgram());
            }
        }
    };

    /**
     * Default entry: opens on the current date with nothing preselected and live tracking on.
     */
    public static EPGFragment newInstance(boolean isOpenRecord, String channelId, int broImg) {
        return newInstance(isOpenRecord, channelId, TODAY_INDEX, null, true, broImg);
    }

    /**
     * Packs the arguments that initWidget reads back under the same keys, then closes the floating
     * window if one is showing.
     */
    public static EPGFragment newInstance(boolean isOpenRecord, String channelId, int idx,
                                          String selectProgramId, boolean timeTask, int broImg) {
        EPGFragment fragment = (EPGFragment) ARouter.getInstance()
                .build("/rft/EPGFragment")
                .withString("CHANNEL_ID", channelId)
                .withString(SELECT_PROGRAM_ID, selectProgramId)
                .withInt(SELECT_IDX, idx)
                .withBoolean(IS_TIME_TASK, timeTask)
                .withBoolean(IS_OPEN_RECORD, isOpenRecord)
                .withInt(IS_BROADCAST_IMG, broImg)
                .navigation();
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        return fragment;
    }

    @Override
    public void setPresenter(EPGWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_epg;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // Missing keys give 0, false or null from the Bundle getters and replace the field
        // defaults; a null selectProgramId is handled by TextUtils.isEmpty later.
        Bundle args = getArguments();
        if (args != null) {
            selectProgramId = args.getString(SELECT_PROGRAM_ID);
            selectedIdx = args.getInt(SELECT_IDX);
            isTimeTask = args.getBoolean(IS_TIME_TASK);
            channelId = args.getString("CHANNEL_ID");
            isOpenRecord = args.getBoolean(IS_OPEN_RECORD);
            broadcastImg = args.getInt(IS_BROADCAST_IMG);
        }

        // Views must be bound and selectedDate set by initDates before the adapters and the first
        // request use them.
        bindViews(rootView);
        initDates();

        // Kept across view rebuilds; it reports taps through selectDate.
        if (dateAdapter == null) {
            dateAdapter = new EpgDateAdapter(dateList, this::selectDate);
        }
        dateRecycler.setAdapter(dateAdapter);
        dateAdapter.setSelectedPosition(selectedIdx);

        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        programRecycler.setLayoutManager(layoutManager);

        programAdapter = new EpgAdapter(isOpenRecord, visiblePrograms, this::onProgramClick);
        programRecycler.setAdapter(programAdapter);

        programRecycler.addItemDecoration(
                new ItemDivider.Builder(activity)
                        .colorResId(R.color.theme_small_bg_color)
                        .sizeResId(R.dimen.dimen0_5)
                        .build());

        programRecycler.addOnScrollListener(new ProgramScrollListener());

        emptyLayout.setOnLayoutClickListener(this::onEmptyRetry);
        // The first load of the selected day; its reply reaches handleEPGResult or handleError,
        // the view callbacks implemented here.
        requestPrograms(channelId, selectedDate.formatDateKey());

        // Pull-to-refresh only reloads the selected day; there is no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void bindViews(View root) {
        dateRecycler = root.findViewById(R.id.recycler_view_date);
        programRecycler = root.findViewById(R.id.recycler_view_program);
        emptyLayout = root.findViewById(R.id.empty_view);
        refreshLayout = root.findViewById(R.id.refreshLayout);
    }

    /**
     * Builds dayCount entries stepping one day back each time from the start offset. Example, full
     * range: seven entries from the day after the current date down to five days before it. The
     * entry at selectedIdx becomes selectedDate; if selectedIdx is outside the range, selectedDate
     * stays a blank entry with zero year, month and day.
     */
    public final void initDates() {
        Calendar cal = Calendar.getInstance();
        selectedDate = new DateEntry();

        int dayCount = SiteConfigHelper.isShortEpgRange() ? 3 : 7;
        int startOffset = SiteConfigHelper.isShortEpgRange() ? 0 : 1;
        cal.add(Calendar.DATE, startOffset);

        for (int i = 0; i < dayCount; i++) {
            DateEntry entry = new DateEntry();
            entry.year = cal.get(Calendar.YEAR);
            // Calendar months are zero-based, so one is added to get 1 to 12.
            entry.month = cal.get(Calendar.MONTH) + 1;
            entry.day = cal.get(Calendar.DAY_OF_MONTH);

            if (i == selectedIdx) {
                selectedDate = entry;
            }
            if (SiteConfigHelper.isShortEpgRange()) {
                if (i < DAY_LABELS_SHORT.length) entry.label = DAY_LABELS_SHORT[i];
            } else {
                if (i < DAY_LABELS_FULL.length) entry.label = DAY_LABELS_FULL[i];
            }

            dateList.add(entry);
            cal.add(Calendar.DATE, -1);
        }
    }

    /**
     * Uses the day's cached schedule when a previous reply has filled it; otherwise it asks the
     * presenter and handleEPGResult does the rest. indexOf finds the tapped entry because the
     * adapter was built from dateList itself.
     */
    public final void selectDate(DateEntry entry) {
        selectedIdx = dateList.indexOf(entry);
        selectedDate = entry;

        if (entry.programs != null) {
            programs.clear();
            programs.addAll(entry.programs);

            visiblePrograms.clear();
            // The same shield filter handleEPGResult applies, so cached and freshly loaded days
            // show the same rows.
            for (EPGBean p : entry.programs) {
                if (!p.isShield()) {
                    visiblePrograms.add(p);
                }
            }

            programAdapter.notifyDataSetChanged();
            if (programAdapter.getItemCount() == 0) {
                emptyLayout.setErrorType(9);
            } else {
                emptyLayout.setErrorType(4);
                // Only the current date gets the live highlight and scroll; any other date returns
                // to the top.
                if (dateAdapter.getSelectedPosition() == TODAY_INDEX) {
                    highlightCurrentProgram(programs);
                } else {
                    programRecycler.scrollToPosition(0);
                }
            }
        } else {
            requestPrograms(channelId, entry.formatDateKey());
        }
    }

    public final void onProgramClick(EPGBean epg, int pos) {
        postProgramChange(epg);
    }

    public final void onEmptyRetry(View v) {
        // Hides the empty view before reloading the date that was selected.
        emptyLayout.setVisibility(View.GONE);
        requestPrograms(channelId, selectedDate.formatDateKey());
    }

    @Override
    public void handleEPGResult(EPGResult result) {
        refreshLayout.finishRefresh();
        emptyLayout.setErrorType(4);

        visiblePrograms.clear();
        // Any status other than 200 leaves visiblePrograms cleared and shows a toast.
        if (result.status == 200) {
            List<EPGBean> respList = result.getList();

            if (respList == null || respList.isEmpty()) {
                respList = new ArrayList<>();
                // No schedule for the day: fill it with hourly placeholder programs
                if (isOpenRecord && !SiteConfigHelper.isPlaceholderEpgDisabled()) {
                    Calendar cal = Calendar.getInstance();
                    Date d = DateUtils2.parseDateSafe(result.getDateTime(), "yyyy-MM-dd");
                    cal.setTime(d);

                    for (int i = 0; i < 24; i++) {
                        cal.set(Calendar.HOUR_OF_DAY, i);
                        cal.set(Calendar.MINUTE, 0);
                        cal.set(Calendar.SECOND, 0);
                        long start = cal.getTimeInMillis();

                        EPGBean epg = new EPGBean();
                        epg.setId(String.valueOf(start));
                        epg.setTitle(context2.getString(R.string.highlight));
                        epg.setChannelId(channelId);
                        epg.setStartTime(start);
                        epg.setIsBroadcastImg(broadcastImg);

                        cal.set(Calendar.MINUTE, 59);
                        cal.set(Calendar.SECOND, 59);
                        epg.setEndTime(cal.getTimeInMillis());

                        respList.add(epg);
                        visiblePrograms.add(epg);
                    }
                }
            } else {
                for (EPGBean p : respList) {
                    if (!p.isShield()) {
                        visiblePrograms.add(p);
                    }

                }
            }

            programs.clear();
            programs.addAll(respList);
            programAdapter.notifyDataSetChanged();

            // Caches the reply on the DateEntry whose key matches the reply's date, so switching
            // back to that day needs no request.
            for (int i = 0; i < dateList.size(); i++) {
                DateEntry d = dateList.get(i);
                if (result.getDateTime().equals(d.formatDateKey())) {
                    if (d.programs == null) {
                        d.programs = new ArrayList<>();
                    }
                    d.programs.clear();
                    d.programs.addAll(respList);

                    // With nothing to preselect, the live highlight runs only when the reply is
                    // for the current date.
                    if (TextUtils.isEmpty(selectProgramId)) {
                        if (i == TODAY_INDEX) {
                            highlightCurrentProgram(respList);
                        }
                    } else if (programs != null) {
                        // If no program has the wanted id, idx stays 0 and the first program is
                        // selected.
                        int idx = 0;
                        for (int j = 0; j < programs.size(); j++) {
                            if (TextUtils.equals(programs.get(j).getId(), selectProgramId)) {
                                idx = j;
                                break;
                            }
                        }
                        programAdapter.setSelectedEpg(programs.get(idx));
                    }
                }
            }
        } else {
            ToastUtils2.showToast("节目单数据请求错误");
            programAdapter.notifyDataSetChanged();
        }

        // Also covers a reply that had only shielded programs, or no schedule while placeholders
        // were off.
        if (programAdapter.getItemCount() == 0) {
            emptyLayout.setErrorType(9);
        }
        // Every date except today is scrolled back to the top.
        if (dateAdapter.getSelectedPosition() != TODAY_INDEX) {
            programRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void handleError(boolean flag, String method, int statusCode, String desc) {
        emptyLayout.setErrorType(1);
        ToastUtils2.showToast(desc);
    }

    public final void onRefresh(RefreshLayout layout) {
        requestPrograms(channelId, selectedDate.formatDateKey());
    }

    public final void scrollToPosition(int pos) {
        moveToPosition(layoutManager, programRecycler, pos);
    }

    /**
     * Creates the presenter on first use with this fragment as its view, then sends the channel
     * and a date key such as "Y-03-07". The empty view's state is set after the request has been
     * sent.
     */
    public final void requestPrograms(String channelId, String date) {
        if (presenter == null) {
            presenter = new EPGPresenter(getContext(), this);
        }
        EPGParams params = new EPGParams();
        params.setChannelId(channelId);
        params.setDateTime(date);
        presenter.requestEPG(params);
        emptyLayout.setErrorType(2);
    }

    /**
     * Live means the current time lies strictly between start and end; for a 10:00 to 11:00
     * program, 10:30 is live, while exactly 10:00 or 11:00 is not. The event also carries the date
     * index and channel so listeners can tell where it came from.
     */
    public final void postProgramChange(EPGBean epg) {
        ChangeProgramEvent event = new ChangeProgramEvent(epg);
        long now = System.currentTimeMillis();
        event.setLive(epg.getStartTime() < now && epg.getEndTime() > now);
        event.setSelectDateIdx(selectedIdx);
        event.setBelongToChannelId(channelId);
        EventBus.getDefault().post(event);
    }

    /**
     * Works only when tracking is on and the current date is selected. The scan skips programs
     * that have already ended; the first one covering now becomes current and the one after it
     * next. If a program that starts later is reached first, there is no current one and that
     * program is next. Example: 8:00–9:00 and 9:00–10:00 at 9:30 gives current 1 and next 2, so no
     * timer is set.
     */
    public final void highlightCurrentProgram(List<EPGBean> list) {
        if (!isTimeTask || dateAdapter.getSelectedPosition() != TODAY_INDEX) {
            return;
        }

        long now = System.currentTimeMillis();
        int currentIdx = -1;
        int nextIdx = -1;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStartTime() <= now) {
                if (list.get(i).getEndTime() >= now) {
                    currentIdx = i;
                    nextIdx = i + 1;
                    break;
                }
            } else {
                nextIdx = i;
                break;
            }
        }

        if (currentIdx > -1) {
            programAdapter.setSelectedEpg(list.get(currentIdx));
            programAdapter.notifyDataSetChanged();
            postProgramChange(list.get(currentIdx));
            int finalIdx = currentIdx;
            // The delay lets the list lay out the new data before moveToPosition reads which
            // positions are visible.
            new Handler().postDelayed(() -> scrollToPosition(finalIdx), 300);
        }

        // Schedule a refresh for when the next program starts
        if (nextIdx < list.size() && nextIdx >= 0 && list.get(nextIdx) != null) {
            long delay = list.get(nextIdx).getStartTime() - now;
            // A start time already passed, for example a next program overlapping the current one,
            // gives no positive delay, so the search moves on to later entries.
            if (delay > 0) {
                if (timer != null) {
                    timer.cancel();
                    timerTask.cancel();
                }
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (activity != null) {
                            activity.runOnUiThread(() -> refreshCurrentProgram());
                        }
                    }
                };
                timer.schedule(timerTask, delay);
            } else {
                // Falls back to the first later program that starts in the future, with a fresh
                // TimerTask as above.
                for (int i = nextIdx + 1; i < list.size(); i++) {
                    if (list.get(i).getStartTime() - now > 0) {
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                if (activity != null) {
                                    activity.runOnUiThread(() -> refreshCurrentProgram());
                                }
                            }
                        };
                        timer.schedule(timerTask, list.get(i).getStartTime() - now);
                        break;
                    }
                }
            }
        }
    }

    public boolean needScroll = false;
    public int pendingScrollPos = 0;

    /**
     * Scrolls so the target ends up one row below the top where possible. Example with rows 5 to
     * 12 visible: target 3 scrolls to 2; target 8 uses child 2 (row 7) and scrolls by its top
     * offset; target 20 scrolls until it just comes into view and leaves the exact alignment to
     * ProgramScrollListener.
     */
    public void moveToPosition(LinearLayoutManager lm, RecyclerView rv, int pos) {
        if (rv == null) {
            return;
        }
        int first = lm.findFirstVisibleItemPosition();
        int last = lm.findLastVisibleItemPosition();
        if (pos <= first) {
            if (pos >= 1) {
                pos--;
            }
            rv.smoothScrollToPosition(pos);
        } else if (pos <= last) {
            // getChildAt counts from the first visible row, not from the start of the adapter.
            pos -= first;
            if (pos >= 1) {
                pos--;
            }
            int top = rv.getChildAt(pos).getTop();
            rv.smoothScrollBy(0, top);
        } else {
            // Target is below the visible range; finish aligning it once scrolling stops
            rv.smoothScrollToPosition(pos);
            needScroll = true;
            pendingScrollPos = pos;
        }
    }

    /**
     * Does the second half of a long jump from moveToPosition. Example: pending row 20 with row 13
     * first after the jump gives offset 7, reduced to 6, so row 19 is brought to the top.
     */
    public class ProgramScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView rv, int state) {
            super.onScrollStateChanged(rv, state);
            // The correction runs only once the list is idle, after the jump has finished.
            if (needScroll && state == RecyclerView.SCROLL_STATE_IDLE) {
                needScroll = false;
                int off = pendingScrollPos - ((LinearLayoutManager) programRecycler.getLayoutManager()).findFirstVisibleItemPosition();
                // The offset must point at an attached child; otherwise the alignment is dropped.
                if (off >= 0 && off < programRecycler.getChildCount()) {
                    if (off > 1) {
                        off--;
                    }
                    int top = programRecycler.getChildAt(off).getTop();
                    programRecycler.scrollBy(0, top);
                }
                pendingScrollPos = 0;
            }
        }
    }

    /**
     * Target of every scheduled timer task; it recomputes the live program against the day's full
     * list.
     */
    public final void refreshCurrentProgram() {
        highlightCurrentProgram(programs);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An adapter with no observers is not attached to any RecyclerView, so it is set again to
        // restore the list after the fragment returns.
        if (programAdapter != null && !programAdapter.hasObservers() && programRecycler != null) {
            programRecycler.setAdapter(programAdapter);
        }
    }

    /**
     * One selectable day; programs stays null until a reply for this day arrives, which is how
     * selectDate tells cached days from unloaded ones.
     */
    public class DateEntry {
        public int day;
        public int month;
        public int year;
        public String label;
        public List<EPGBean> programs = null;

        public String formatDisplayDate() {
            // Prefixing "0" and keeping the last two characters zero-pads: month 3 gives "03",
            // month 12 gives "012" and then "12".
            String month = "0" + this.month;
            String day = "0" + this.day;
            if (SiteConfigHelper.isShortEpgRange()) {
                return String.format("%s月%s日", month.substring(month.length() - 2),
                        day.substring(day.length() - 2));
            }
            return String.format("%s.%s", month.substring(month.length() - 2),
                    day.substring(day.length() - 2));
        }

        /**
         * Produces year-month-day with padded month and day, the form sent in requests and
         * compared with the reply's date.
         */
        public String formatDateKey() {
            String month = "0" + this.month;
            String day = "0" + this.day;
            return String.format("%s-%s-%s", year + "", month.substring(month.length() - 2),
                    day.substring(day.length() - 2));
        }
    }

    /**
     * Has the same shape as selectDate, which is passed to the date adapter as a method reference.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(DateEntry date);
    }

    /**
     * Has the same shape as onProgramClick, which is passed to the program adapter as a method
     * reference.
     */
    public interface OnProgramClickListener {
        void onItemClick(EPGBean epg, int position);
    }
}
