/*
 * Adds timed activity items on top of the danmu player. Once a list arrives after preparation
 * starts, each playback second is checked against every item's tip window and display window. A
 * matching item goes to a RecyclerView anchored at one of six screen positions, to a dialog, or
 * out as a danmu line. recyclerViews, shownIds and dialogs track what is on screen, and shownIds
 * keeps the same id from being added twice. Progress updates drive updateActivities once per whole
 * second, completion and a new prepare call clearActivities, and the fullscreen copy shares the
 * item list and the dialog map.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.video.PointProgressBar;
import com.dravator.basic.core.widget.video.PointSeekBar;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider.ItemDividerBuilder;

import app.news.comment.ScreenUtil;
import app.ui.RouteNavigator;
import app.video.data.VideoActivityLoader;
import app.video.ui.VideoActivityAdapter;
import app.video.ui.VideoActivityDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityVideoPlayer extends DanmuVideoPlayer {
    /**
     * Keyed by popup position, with at most one RecyclerView per key. Each is created on first use
     * and added as a child of this player.
     */
    public final HashMap<Integer, RecyclerView> recyclerViews = new HashMap<>(6);
    /**
     * Ids that addToRecycler has placed in an adapter. They are checked to skip repeats and
     * dropped again once the item leaves its window, so an item can reappear after seeking back.
     */
    public final List<String> shownIds = new ArrayList<>();
    /**
     * Null until setActivities runs. clearActivities empties it in place, and the fullscreen
     * player holds the same instance, so clearing one clears both.
     */
    public List<VideoActivityBean> activities;
    // key: activity id
    public HashMap<String, VideoActivityDialog> dialogs = new HashMap<>();

    /**
     * Passed to the loader in startPrepare and copied to the fullscreen player.
     */
    public String contentId;
    public String contentTitle;
    /**
     * When empty, startPrepare matches activities against mUrl instead.
     */
    public String activityMatchUrl;
    /**
     * Starts at -1 so that second 0 still triggers an update.
     */
    public long lastSecond = -1;
    /**
     * When true, popup type 2 opens a dialog and the top recyclers get a 48dp top margin. When
     * false, only a vertical player opens dialogs.
     */
    public boolean detailed = true;   // 详情页 | feeds

    public ActivityVideoPlayer(Context context) {
        super(context);
    }

    /**
     * Only a tap on the close icon removes the row. The id stays in shownIds, so the row is not
     * added again until refreshRecyclers frees the id outside the item's window.
     */
    public static void onItemChildClick(final VideoActivityAdapter adapter, BaseQuickAdapter ba, View v, int position) {
        if (v.getId() == R.id.iv_close) {
            adapter.removeAt(position);
        }
    }

    public ActivityVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void clearActivities() {
        // Returns early for a null or empty list. Otherwise it drops progress markers, removes
        // every recycler view, forgets shown ids, dismisses every dialog and empties the shared
        // list.
        if (activities == null || activities.isEmpty()) return;

        // A null list produces an empty marker list, which erases the markers as long as the
        // duration is known.
        updatePoints(null);

        //移除所有recycler
        if (!recyclerViews.isEmpty()) {
            for (Map.Entry<Integer, RecyclerView> entry : recyclerViews.entrySet()) {
                RecyclerView v = entry.getValue();
                removeView(v);
            }
            recyclerViews.clear();
        }
        shownIds.clear();

        // 清除所有dialog
        if (!dialogs.isEmpty()) {
            Set<Map.Entry<String, VideoActivityDialog>> set = dialogs.entrySet();
            for (Map.Entry<String, VideoActivityDialog> entry : set) {
                VideoActivityDialog dialog = entry.getValue();
                dialog.dismiss();
            }
            dialogs.clear();
        }

        activities.clear();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        clearActivities();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        clearActivities();
    }

    /**
     * On return from fullscreen, takes back the fullscreen player's list and dialog map so dialogs
     * opened there stay tracked here. Recyclers are not carried back.
     */
    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);

        ActivityVideoPlayer player = (ActivityVideoPlayer) gsyVideoPlayer;
        if (player != null) {
            activities = player.activities;
            dialogs = player.dialogs;
        }
    }

    /**
     * Both sides wrap content. Each caller then sets the gravity and margins for its position.
     */
    private FrameLayout.LayoutParams getActivityRecyclerParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        return lp;
    }

    /**
     * Gives the recycler a vertical list and a new adapter wired to onItemClick and
     * onItemChildClick. A transparent divider before the first and after the last row spaces items
     * by dimen4.
     */
    public final void setupRecycler(RecyclerView recycler) {
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        final VideoActivityAdapter adapter = new VideoActivityAdapter();
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((ba, v, position) -> onItemClick(adapter, ba, v, position));
        adapter.setOnItemChildClickListener((ba, v, position) -> onItemChildClick(adapter, ba, v, position));

        ItemDivider divider = new ItemDividerBuilder(mContext)
                .colorResId(R.color.trans)
                .sizeResId(R.dimen.dimen4)
                .showFirstDivider()
                .showLastDivider()
                .build();
        recycler.addItemDecoration(divider);
    }

    /**
     * Items in their tip phase and items without a url ignore taps.
     */
    public final void onItemClick(VideoActivityAdapter adapter, BaseQuickAdapter ba, View v, int position) {
        VideoActivityBean bean = adapter.getItem(position);
        if (bean == null) return;

        if (bean.isTips()) return;

        String url = bean.getActivityUrl();
        if (TextUtils.isEmpty(url)) return;

        RouteNavigator.openClientUrl(mContext, url);
    }

    /**
     * Recyclers and dialogs are refreshed first, then every item is stamped with the time. An item
     * in [tipBefore, displayStart) goes to handleTip, and one in [displayStart, displayEnd) goes
     * to handlePopup. Example: with tipBefore 5, start 10 and end 20, seconds 5 to 9 tip, 10 to 19
     * pop up, and 20 does neither.
     */
    public final void updateActivities(long second) {
        if (activities == null || activities.isEmpty()) return;

        refreshRecyclers(second);

        for (VideoActivityBean bean : activities) {
            bean.setVideoTime(second);
            long displayStart = bean.getDisplayStartTime();
            if (second >= bean.getTipBeforeTime() && second < displayStart) {
                handleTip(bean);
                continue;
            }

            if (second >= displayStart && second < bean.getDisplayEndTime()) {
                handlePopup(bean);
            }
        }
    }

    /**
     * A type 2 item in a horizontal feed player falls through to a recycler like every other type.
     */
    public final void handlePopup(VideoActivityBean bean) {
        if (bean.getPopupType() == 2 && (detailed || isVerticalPlayer())) {
            showDialog(bean);
            return;
        }

        addToRecycler(bean);
    }

    public final void refreshRecyclers(long second) {
        // Frees the id of any item outside [tipBefore, displayEnd], with the end included here, so
        // a later window or a seek back can show it again.
        if (!activities.isEmpty()) {
            for (VideoActivityBean bean : activities) {
                if (!(second >= bean.getTipBeforeTime() && second <= bean.getDisplayEndTime())) {
                    shownIds.remove(bean.getId());
                }
            }
        }

        if (!recyclerViews.isEmpty()) {
            for (Map.Entry<Integer, RecyclerView> entry : recyclerViews.entrySet()) {
                RecyclerView recycler = entry.getValue();
                RecyclerView.Adapter adapter;
                if ((adapter = recycler.getAdapter()) == null || !(adapter instanceof VideoActivityAdapter)) {
                    continue;
                }
                // setVideoTime can flip isTips. A flip into tips removes type 2 rows and redraws
                // the others. A flip out of tips removes the row and frees its id, so handlePopup
                // can add it again in its popup form. With no flip, the row is only redrawn.
                for (int index = 0; index < adapter.getItemCount(); index++) {
                    VideoActivityAdapter activityAdapter = (VideoActivityAdapter) adapter;
                    VideoActivityBean bean = activityAdapter.getItem(index);
                    if (second >= bean.getTipBeforeTime() && second <= bean.getDisplayEndTime()) {
                        // 时间未结束，刷新状态
                        boolean prevTips = bean.isTips();
                        bean.setVideoTime(second);
                        boolean tips = bean.isTips();
                        if (prevTips != tips) {
                            if (tips) {
                                // 提示 type==2 显示dialog
                                if (bean.getPopupType() == 2) {
                                    activityAdapter.removeAt(index);
                                    shownIds.remove(bean.getId());
                                } else {
                                    adapter.notifyItemChanged(index);
                                }
                            } else {
                                activityAdapter.removeAt(index);
                                shownIds.remove(bean.getId());
                            }
                        } else {
                            adapter.notifyItemChanged(index, 666);
                        }
                    } else {
                        // The id was already freed by the first pass.
                        activityAdapter.removeAt(index);
                    }
                }
            }
        }

        // 更新dialog计时器
        if (!dialogs.isEmpty()) {
            Set<Map.Entry<String, VideoActivityDialog>> set = dialogs.entrySet();
            // An explicit iterator lets entries be removed while the map is walked.
            Iterator<Map.Entry<String, VideoActivityDialog>> iter = set.iterator();
            while (iter.hasNext()) {
                Map.Entry<String, VideoActivityDialog> entry = iter.next();
                VideoActivityDialog dialog = entry.getValue();
                if (dialog != null) {
                    VideoActivityBean bean = dialog.getBean();
                    // A dialog is dismissed and dropped once the time is at or before its item's
                    // display start, for example after seeking back. Otherwise it receives the new
                    // time.
                    if (bean != null && second <= bean.getDisplayStartTime()) {
                        dialog.dismiss();
                        iter.remove();
                    } else {
                        dialog.updateVideoTime(second);
                    }
                }
            }
        }

    }

    public final void showDialog(VideoActivityBean bean) {
        // Allows one dialog per id. It stays open until refreshRecyclers or clearActivities
        // dismisses it.
        String id = bean.getId();
        if (dialogs.containsKey(id)) return;

        VideoActivityDialog dialog = new VideoActivityDialog(mContext, bean);
        dialog.show();
        dialogs.put(id, dialog);
    }

    public final void handleTip(VideoActivityBean bean) {
        // Tip type 1 shows the item in its recycler during the tip phase. Any other type sends the
        // tip text as danmu, once for each second spent in the tip window.
        int tipType = bean.getTipType();
        if (tipType == 1) {
            addToRecycler(bean);
            return;
        }

        addDanmu(bean.getTipTxt());
    }

    public final void updatePoints(List<VideoActivityBean> beans) {
        // Skipping a zero duration avoids dividing by it. Each marker is start seconds × 1000 /
        // duration in ms, so a start of 30 s in a 120000 ms video gives 0.25.
        if (getDuration() == 0) return;
        List<Float> points = new ArrayList<>();
        if (beans != null && !beans.isEmpty()) {
            for (VideoActivityBean bean : beans) {
                float f = bean.getDisplayStartTime() * 1000f / getDuration();
                points.add(f);
            }
        }

        // Only bars of the point-aware types receive markers.
        if (mProgressBar != null && mProgressBar instanceof PointSeekBar) {
            PointSeekBar seekBar = (PointSeekBar) mProgressBar;
            seekBar.setPointList(points);
        }

        if (mBottomProgressBar != null && mBottomProgressBar instanceof PointProgressBar) {
            PointProgressBar progressBar = (PointProgressBar) mBottomProgressBar;
            progressBar.setPointList(points);
        }
    }

    /**
     * 添加页面实体到recyclerview里
     */
    public final void addToRecycler(VideoActivityBean bean) {
        // Positions 2 to 6 each get their own gravity. Any other value, including 1, uses key 1 at
        // the top left. The recycler for a key is created once and then reused.
        String id = bean.getId();
        // 不展现相同的项
        if (shownIds.contains(id)) return;

        int pos = bean.getPopupPosition();
        switch (pos) {
            case 4:      //中右
                if (!recyclerViews.containsKey(4)) {
                    RecyclerView recycler = new RecyclerView(mContext);
                    FrameLayout.LayoutParams lp = getActivityRecyclerParams();
                    lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                    addView(recycler, lp);

                    setupRecycler(recycler);
                    recyclerViews.put(4, recycler);
                }
                addBeanToAdapter(recyclerViews.get(4), bean);
                break;
            case 3:  //中左
                if (!recyclerViews.containsKey(3)) {
                    RecyclerView recycler = new RecyclerView(mContext);
                    FrameLayout.LayoutParams lp = getActivityRecyclerParams();
                    lp.gravity = Gravity.CENTER_VERTICAL;
                    addView(recycler, lp);

                    setupRecycler(recycler);
                    recyclerViews.put(3, recycler);
                }
                addBeanToAdapter(recyclerViews.get(3), bean);
                break;
            case 2:    //上右
                if (!recyclerViews.containsKey(2)) {
                    RecyclerView recycler = new RecyclerView(mContext);
                    FrameLayout.LayoutParams lp = getActivityRecyclerParams();
                    lp.gravity = Gravity.END;

                    // Top positions move down 48dp on detail pages and 60dp in a vertical feed
                    // player. A horizontal feed player gets no top margin.
                    if (detailed) {
                        lp.topMargin = ScreenUtil.dp2px(48f);
                    } else {
                        if (isVerticalPlayer()) {
                            lp.topMargin = ScreenUtil.dp2px(60f);
                        }
                    }
                    addView(recycler, lp);

                    setupRecycler(recycler);
                    recyclerViews.put(2, recycler);
                }
                addBeanToAdapter(recyclerViews.get(2), bean);
                break;
            case 5: //底部左边
                if (!recyclerViews.containsKey(5)) {
                    RecyclerView recycler = new RecyclerView(mContext);
                    FrameLayout.LayoutParams lp = getActivityRecyclerParams();
                    lp.gravity = Gravity.BOTTOM;

                    // Bottom positions sit 120dp up in a vertical player and 25dp up otherwise.
                    // Position 6 below uses the same rule.
                    if (isVerticalPlayer()) {
                        lp.bottomMargin = ScreenUtil.dp2px(120f);
                    } else {
                        lp.bottomMargin = ScreenUtil.dp2px(25f);
                    }

                    addView(recycler, lp);

                    setupRecycler(recycler);
                    recyclerViews.put(5, recycler);
                }
                addBeanToAdapter(recyclerViews.get(5), bean);
                break;
            case 6: //底部右边
                if (!recyclerViews.containsKey(6)) {
                    RecyclerView recycler = new RecyclerView(mContext);
                    FrameLayout.LayoutParams lp = getActivityRecyclerParams();
                    lp.gravity = Gravity.END | Gravity.BOTTOM;

                    if (isVerticalPlayer()) {
                        lp.bottomMargin = ScreenUtil.dp2px(120f);
                    } else {
                        lp.bottomMargin = ScreenUtil.dp2px(25f);
                    }

                    addView(recycler, lp);

                    setupRecycler(recycler);
                    recyclerViews.put(6, recycler);
                }
                addBeanToAdapter(recyclerViews.get(6), bean);
                break;
            default:
                if (!recyclerViews.containsKey(1)) {
                    RecyclerView recycler = new RecyclerView(mContext);
                    FrameLayout.LayoutParams lp = getActivityRecyclerParams();

                    if (detailed) {
                        lp.topMargin = ScreenUtil.dp2px(48f);
                    } else {
                        if (isVerticalPlayer()) {
                            lp.topMargin = ScreenUtil.dp2px(60f);
                        }
                    }

                    addView(recycler, lp);

                    setupRecycler(recycler);
                    recyclerViews.put(1, recycler);
                }
                addBeanToAdapter(recyclerViews.get(1), bean);
                break;
        }
    }

    public final void addBeanToAdapter(RecyclerView recycler, VideoActivityBean bean) {
        // If the recycler lacks the activity adapter, nothing is added and the id stays
        // unrecorded.
        if (recycler == null) return;

        RecyclerView.Adapter adapter;
        if ((adapter = recycler.getAdapter()) == null || !(adapter instanceof VideoActivityAdapter)) {
            return;
        }

        VideoActivityAdapter videoActivityAdapter = (VideoActivityAdapter) adapter;
        videoActivityAdapter.addData(bean);
        shownIds.add(bean.getId());
    }

    public void setDetailed(boolean detailed) {
        this.detailed = detailed;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    /**
     * Used in place of the video url when activities are loaded.
     */
    public void setActivityMatchUrl(String activityMatchUrl) {
        this.activityMatchUrl = activityMatchUrl;
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);

        // Milliseconds are floored to whole seconds. 12300 and 12900 ms both give 12, so only the
        // first triggers an update, and only when the secondary progress passed in is 0.
        long second = currentTime / 1000L;
        if (second != lastSecond && secProgress == 0) {
            lastSecond = second;
            updateActivities(second);
        }
    }

    @Override
    public void startPrepare() {
        super.startPrepare();
        // Old items are cleared before the request. The callback stores the result through
        // setActivities.
        clearActivities();
        VideoActivityLoader.getInstance().loadActivities(contentId, TextUtils.isEmpty(activityMatchUrl) ? mUrl : activityMatchUrl, list -> ActivityVideoPlayer.this.setActivities(list));
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        // Markers need a known duration, and updatePoints skips a zero one, so they are drawn
        // again here once playback is prepared.
        if (activities != null && !activities.isEmpty())
            updatePoints(activities);
    }

    public final void setActivities(List<VideoActivityBean> list) {
        // The list may be null, which leaves empty markers. The danmu view is initialised once if
        // any item has tip type 2.
        activities = list;
        updatePoints(list);
        if (list == null || list.isEmpty()) return;
        for (VideoActivityBean bean : list) {
            if (bean.getTipType() == 2) {
                initDanmuView();
                break;
            }
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The fullscreen player shares the list and dialog map references, and setActivities
        // redraws its markers. Its recyclers and shownIds start empty, so items still in their
        // window are added there again on the next second.
        ActivityVideoPlayer player = (ActivityVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        player.contentId = contentId;
        player.contentTitle = contentTitle;
        player.activities = activities;
        player.dialogs = dialogs;

        player.setActivities(activities);
        return player;
    }
}
