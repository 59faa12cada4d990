/*
 * Holds one live item's server data, filled by Gson, and carries it across Android Parcels after
 * the state that BaseResponse writes. Every field is a String or an int: times, flags, addresses
 * and several embedded JSON texts are kept exactly as they arrive, with no parsing or checks here.
 * The Parcel constructor and writeToParcel each handle the same 53 fields in one fixed order, so
 * the two must change together. A second constructor builds an empty object that only records a
 * success flag.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;

/**
 * NewsLiveBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class NewsLiveBean extends BaseResponse {

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a NewsLiveBean
     * from a Parcel, including when LiveItemBean reads its nested data, so renaming it breaks
     * unparcelling.
     */
    public static final Creator<NewsLiveBean> CREATOR = new Creator<NewsLiveBean>() {
        @Override
        public NewsLiveBean createFromParcel(Parcel in) {
            return new NewsLiveBean(in);
        }

        @Override
        public NewsLiveBean[] newArray(int size) {
            return new NewsLiveBean[size];
        }
    };

    /**
     * Gson matches keys to field names, so renaming a field stops it being filled without an
     * error; a key the JSON lacks leaves a string null and an int 0.
     */
    private String title;
    /**
     * publishTime, begintime and endtime are plain strings, so any date format is whatever the
     * JSON holds and no parsing happens in this class.
     */
    private String publishTime;
    private String begintime;
    /**
     * Gson's default naming keeps the leading m in the key it matches, while the accessors spell
     * the field with a capital M, as in getMCoverImg_s.
     */
    private String mCoverImg_s;
    private int state;
    /**
     * These four strings, like liveReportJson, liveAdJson, liveCommentJson and liveActivityJson
     * further down, hold JSON as text; this class only stores and parcels them, so any structure
     * inside must be parsed elsewhere.
     */
    private String picWallDescReportJson;
    private String noLiveDescReportJson;
    private String picWallAscReportJson;
    private String noLiveAscReportJson;
    private int showType;
    /**
     * isAppointment and the other is-, has- and open- fields are ints rather than booleans, so
     * their getters return the stored number unchanged and the reader must compare it.
     */
    private int isAppointment;
    /**
     * This id is separate from the id that LiveItemBean keeps beside its nested NewsLiveBean.
     */
    private String id;
    private int eerdsBx;
    private String longTitle;
    private String mCarouselImg_s;
    private String shortTitle;
    private String sourceName;
    private String tally;
    private String url;
    /**
     * mListpattern and type are plain ints passed through unchanged, and nothing here limits their
     * range.
     */
    private int mListpattern;
    private int type;
    private String description;
    private String mSharePic_s;
    private String reporterName;
    private String posterCoverImg;
    private String posterCoverImg_s;
    private int isCollect;
    private String endtime;
    private String sharePageUrl;
    private String liveReportJson;
    private String allTitle;
    private int isCheck;
    private int hasPwd;
    private String pwd;
    private String liveAdJson;
    private int openPraise;
    private int isPraise;
    private String videoCover;
    private String liveCommentJson;
    private int isShield;
    private int isComment;
    /**
     * The address fields are independent strings, and addressType is a string too, so no method
     * here chooses one address over another.
     */
    private String liveAddress;
    private String h5LiveAddress;
    private String liveAddressReserve;
    private String addressType;
    private String playbackAddress;
    private String noticeAddress;
    private int isWatchShow;
    private String liveActivityJson;
    /**
     * The four numbered cover strings are the last values in both parcel methods.
     */
    private String mCoverImg1_s;
    private String mCoverImg2_s;
    private String mCoverImg3_s;
    private String mCoverImg4_s;

    /**
     * Gson can build instances through this constructor before it sets fields, and until then
     * every field holds null or 0.
     */
    public NewsLiveBean() {
    }

    /** Empty placeholder carrying only the transport success flag. */
    public NewsLiveBean(boolean success) {
        // _success is inherited from BaseResponse; every getter declared in this class then
        // returns null or 0.
        _success = success;
    }

    /**
     * Rebuilds the bean by reading the Parcel in exactly the order writeToParcel wrote it. Each
     * read takes the next value, so one reordered or skipped line shifts every later field, for
     * example reading the int state where the string mCoverImg_s was written.
     */
    protected NewsLiveBean(Parcel in) {
        // BaseResponse's values come first in the Parcel, so super(in) must run before any field
        // here is read.
        super(in);
        title = in.readString();
        publishTime = in.readString();
        begintime = in.readString();
        mCoverImg_s = in.readString();
        state = in.readInt();
        picWallDescReportJson = in.readString();
        noLiveDescReportJson = in.readString();
        picWallAscReportJson = in.readString();
        noLiveAscReportJson = in.readString();
        showType = in.readInt();
        isAppointment = in.readInt();
        id = in.readString();
        eerdsBx = in.readInt();
        longTitle = in.readString();
        mCarouselImg_s = in.readString();
        shortTitle = in.readString();
        sourceName = in.readString();
        tally = in.readString();
        url = in.readString();
        mListpattern = in.readInt();
        type = in.readInt();
        description = in.readString();
        mSharePic_s = in.readString();
        reporterName = in.readString();
        posterCoverImg = in.readString();
        posterCoverImg_s = in.readString();
        isCollect = in.readInt();
        endtime = in.readString();
        sharePageUrl = in.readString();
        liveReportJson = in.readString();
        allTitle = in.readString();
        isCheck = in.readInt();
        hasPwd = in.readInt();
        pwd = in.readString();
        liveAdJson = in.readString();
        openPraise = in.readInt();
        isPraise = in.readInt();
        videoCover = in.readString();
        liveCommentJson = in.readString();
        isShield = in.readInt();
        isComment = in.readInt();
        liveAddress = in.readString();
        h5LiveAddress = in.readString();
        liveAddressReserve = in.readString();
        addressType = in.readString();
        playbackAddress = in.readString();
        noticeAddress = in.readString();
        isWatchShow = in.readInt();
        // liveActivityJson is the last text field before the four numbered covers, in the same
        // position as on the write side.
        liveActivityJson = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3_s = in.readString();
        mCoverImg4_s = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    /**
     * Getter for the m-prefixed field, spelled with a capital M after get.
     */
    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPicWallDescReportJson() {
        return picWallDescReportJson;
    }

    public void setPicWallDescReportJson(String picWallDescReportJson) {
        this.picWallDescReportJson = picWallDescReportJson;
    }

    public String getNoLiveDescReportJson() {
        return noLiveDescReportJson;
    }

    public void setNoLiveDescReportJson(String noLiveDescReportJson) {
        this.noLiveDescReportJson = noLiveDescReportJson;
    }

    public String getPicWallAscReportJson() {
        return picWallAscReportJson;
    }

    public void setPicWallAscReportJson(String picWallAscReportJson) {
        this.picWallAscReportJson = picWallAscReportJson;
    }

    public String getNoLiveAscReportJson() {
        return noLiveAscReportJson;
    }

    public void setNoLiveAscReportJson(String noLiveAscReportJson) {
        this.noLiveAscReportJson = noLiveAscReportJson;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getIsAppointment() {
        return isAppointment;
    }

    public void setIsAppointment(int isAppointment) {
        this.isAppointment = isAppointment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getEerdsBx() {
        return eerdsBx;
    }

    public void setEerdsBx(int eerdsBx) {
        this.eerdsBx = eerdsBx;
    }

    public String getLongTitle() {
        return longTitle;
    }

    public void setLongTitle(String longTitle) {
        this.longTitle = longTitle;
    }

    /**
     * This setter is the only one for mCarouselImg_s, and both getters for that field read the
     * value it stores.
     */
    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    /**
     * A second getter for the same mCarouselImg_s field, spelled with a lowercase m; it returns
     * the same value as getMCarouselImg_s.
     */
    public String getmCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public void setMSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public String getReporterName() {
        return reporterName;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public String getPosterCoverImg() {
        return posterCoverImg;
    }

    public void setPosterCoverImg(String posterCoverImg) {
        this.posterCoverImg = posterCoverImg;
    }

    public String getPosterCoverImg_s() {
        return posterCoverImg_s;
    }

    public void setPosterCoverImg_s(String posterCoverImg_s) {
        this.posterCoverImg_s = posterCoverImg_s;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getSharePageUrl() {
        return sharePageUrl;
    }

    public void setSharePageUrl(String sharePageUrl) {
        this.sharePageUrl = sharePageUrl;
    }

    /**
     * Returns the stored text unparsed, or null when the JSON had no such key.
     */
    public String getLiveReportJson() {
        return liveReportJson;
    }

    public void setLiveReportJson(String liveReportJson) {
        this.liveReportJson = liveReportJson;
    }

    public String getAllTitle() {
        return allTitle;
    }

    public void setAllTitle(String allTitle) {
        this.allTitle = allTitle;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * hasPwd comes back as an int, so code that needs a yes or no must compare the number itself.
     */
    public int getHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(int hasPwd) {
        this.hasPwd = hasPwd;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getLiveAdJson() {
        return liveAdJson;
    }

    public void setLiveAdJson(String liveAdJson) {
        this.liveAdJson = liveAdJson;
    }

    /**
     * openPraise and isPraise are separate ints, and no method here derives one from the other.
     */
    public int getOpenPraise() {
        return openPraise;
    }

    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getLiveCommentJson() {
        return liveCommentJson;
    }

    public void setLiveCommentJson(String liveCommentJson) {
        this.liveCommentJson = liveCommentJson;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public String getLiveAddress() {
        return liveAddress;
    }

    public void setLiveAddress(String liveAddress) {
        this.liveAddress = liveAddress;
    }

    public String getH5LiveAddress() {
        return h5LiveAddress;
    }

    public void setH5LiveAddress(String h5LiveAddress) {
        this.h5LiveAddress = h5LiveAddress;
    }

    public String getLiveAddressReserve() {
        return liveAddressReserve;
    }

    public void setLiveAddressReserve(String liveAddressReserve) {
        this.liveAddressReserve = liveAddressReserve;
    }

    /**
     * addressType is returned as the raw string from the JSON, not mapped to a number or a choice
     * of address.
     */
    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getPlaybackAddress() {
        return playbackAddress;
    }

    public void setPlaybackAddress(String playbackAddress) {
        this.playbackAddress = playbackAddress;
    }

    public String getNoticeAddress() {
        return noticeAddress;
    }

    public void setNoticeAddress(String noticeAddress) {
        this.noticeAddress = noticeAddress;
    }

    public int getIsWatchShow() {
        return isWatchShow;
    }

    public void setIsWatchShow(int isWatchShow) {
        this.isWatchShow = isWatchShow;
    }

    public String getLiveActivityJson() {
        return liveActivityJson;
    }

    public void setLiveActivityJson(String liveActivityJson) {
        this.liveActivityJson = liveActivityJson;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setMCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public void setMCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
    }

    public void setMCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public String getMCoverImg4_s() {
        return mCoverImg4_s;
    }

    public void setMCoverImg4_s(String mCoverImg4_s) {
        this.mCoverImg4_s = mCoverImg4_s;
    }

    /**
     * Writes the BaseResponse state and then the 53 fields in the order the Parcel constructor
     * reads them: title is the first value after the parent state and mCoverImg4_s is the last. A
     * new field belongs at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent part goes first so that super(in) in the Parcel constructor finds it at the
        // start.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(publishTime);
        dest.writeString(begintime);
        dest.writeString(mCoverImg_s);
        dest.writeInt(state);
        dest.writeString(picWallDescReportJson);
        dest.writeString(noLiveDescReportJson);
        dest.writeString(picWallAscReportJson);
        dest.writeString(noLiveAscReportJson);
        dest.writeInt(showType);
        dest.writeInt(isAppointment);
        dest.writeString(id);
        dest.writeInt(eerdsBx);
        dest.writeString(longTitle);
        dest.writeString(mCarouselImg_s);
        dest.writeString(shortTitle);
        dest.writeString(sourceName);
        dest.writeString(tally);
        dest.writeString(url);
        dest.writeInt(mListpattern);
        dest.writeInt(type);
        dest.writeString(description);
        dest.writeString(mSharePic_s);
        dest.writeString(reporterName);
        dest.writeString(posterCoverImg);
        dest.writeString(posterCoverImg_s);
        dest.writeInt(isCollect);
        dest.writeString(endtime);
        dest.writeString(sharePageUrl);
        dest.writeString(liveReportJson);
        dest.writeString(allTitle);
        dest.writeInt(isCheck);
        dest.writeInt(hasPwd);
        dest.writeString(pwd);
        dest.writeString(liveAdJson);
        dest.writeInt(openPraise);
        dest.writeInt(isPraise);
        dest.writeString(videoCover);
        dest.writeString(liveCommentJson);
        dest.writeInt(isShield);
        dest.writeInt(isComment);
        dest.writeString(liveAddress);
        dest.writeString(h5LiveAddress);
        dest.writeString(liveAddressReserve);
        dest.writeString(addressType);
        dest.writeString(playbackAddress);
        dest.writeString(noticeAddress);
        dest.writeInt(isWatchShow);
        dest.writeString(liveActivityJson);
        dest.writeString(mCoverImg1_s);
        dest.writeString(mCoverImg2_s);
        dest.writeString(mCoverImg3_s);
        // This is the last value written; a field added after it must also be read after
        // mCoverImg4_s in the Parcel constructor.
        dest.writeString(mCoverImg4_s);
    }
}
