/*
 * Holds one in-video activity entry, with an ActivityType code, and the playback window in which
 * it is shown, and serves as a news-list item. Its list item type comes from comparing the current
 * videoTime with displayStartTime. Before the start it renders as a countdown tip, and from the
 * start onward as the activity itself. getTipTxt builds the countdown text from the same two
 * values, so the item type and the tip text both follow whatever videoTime was last set.
 */
package com.dravator.basic.dao.model.response.video;

import android.text.TextUtils;

import androidx.annotation.IntDef;

import item.NewsListItem;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VideoActivityBean implements NewsListItem, Serializable {

    private String id;
    private String title;
    private int popupType;
    private int popupPosition;
    private int activityType;
    private String activityUrl;
    private int state;
    private String startTime;
    private String endTime;
    private String coverImg;
    private String videoUrlMd5;
    private String videoUrl;
    /**
     * Playback position that isTips and getTipTxt compare with displayStartTime. Unlike
     * displayStartTime and displayEndTime, it has a setter in this class.
     */
    private long videoTime;
    /**
     * Has a getter but no setter here, so it keeps whatever value the object received when it was
     * built or filled in.
     */
    private long displayStartTime;
    private long displayEndTime;
    private String tipTxt; // 倒计时提示文字
    private long tipBeforeTime; // 倒计时根据时间
    private long tipBeforeSecond; // 倒计时根据时长
    private int tipType; // 计算倒计时类型
    private int tipIconType; // 倒计时icon类型

    @Override
    public int getItemType() {
        // Equal times count as started: with videoTime 30 and displayStartTime 30, isTips is false
        // and the type is ACTIVITY.
        return isTips() ? ShowType.TIPS : ShowType.ACTIVITY;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPopupType() {
        return popupType;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public int getPopupPosition() {
        return popupPosition;
    }

    public void setPopupPosition(int popupPosition) {
        this.popupPosition = popupPosition;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getVideoUrlMd5() {
        return videoUrlMd5;
    }

    public void setVideoUrlMd5(String videoUrlMd5) {
        this.videoUrlMd5 = videoUrlMd5;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public long getDisplayStartTime() {
        return displayStartTime;
    }

    public long getDisplayEndTime() {
        return displayEndTime;
    }

    public void setTipTxt(String tipTxt) {
        this.tipTxt = tipTxt;
    }

    /**
     * With no text set, returns the built-in countdown text, which shows the remaining amount as
     * seconds. If the text contains {n}, every {n} is replaced by displayStartTime minus
     * videoTime, e.g. 30 - 12 gives 18. Any other text is returned unchanged. The difference is
     * not clamped, so once videoTime passes displayStartTime it becomes zero or negative.
     */
    public String getTipTxt() {
        if(TextUtils.isEmpty(tipTxt)) {
            return "距离活动还有" + (displayStartTime -videoTime) + "秒";
        } else if(tipTxt.contains("{n}")) {
            return tipTxt.replace("{n}", String.valueOf((displayStartTime - videoTime)));
        }
        return tipTxt;
    }

    public long getTipBeforeTime() {
        return tipBeforeTime;
    }

    public long getTipBeforeSecond() {
        return tipBeforeSecond;
    }

    public void setTipBeforeSecond(long tipBeforeSecond) {
        this.tipBeforeSecond = tipBeforeSecond;
    }

    public int getTipType() {
        return tipType;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    public int getTipIconType() {
        return tipIconType;
    }

    public void setTipIconType(int tipIconType) {
        this.tipIconType = tipIconType;
    }

    /**
     * True only while the playback position is strictly before displayStartTime; getItemType
     * relies on this.
     */
    public boolean isTips() {
        return videoTime < displayStartTime;
    }

    /**
     * Source-retention IntDef listing the allowed activityType codes; it exists only at compile
     * time, for lint checks on int values.
     */
    @IntDef({ActivityType.VOTE, ActivityType.LOTTERY
            , ActivityType.SIGN_UP, ActivityType.LINK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityType {
        int VOTE = 1;
        int LOTTERY = 2;
        int SIGN_UP = 3;
        int LINK = 4;
    }

    /**
     * The two values getItemType returns: TIPS before the display start, ACTIVITY from then on.
     */
    @IntDef({ShowType.TIPS, ShowType.ACTIVITY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowType {
        int TIPS = 1;
        int ACTIVITY = 2;
    }
}
