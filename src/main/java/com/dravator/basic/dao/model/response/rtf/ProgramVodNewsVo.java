/*
 * Holds one media record as a mutable bean of string and int fields, filled through setters and
 * passed between Android components as a Parcel. writeToParcel and the Parcel constructor must
 * visit the fields in the same fixed sequence, which differs from the declaration order. Nested
 * childVodList items go through that same path recursively via CREATOR. equals and hashCode use
 * one shared field set that leaves out playStateJson, and the parcel carries neither timeList nor
 * playStateJson. clone returns a shallow copy, so the original and the copy share their lists.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implementing Cloneable lets super.clone in clone succeed; without it Object.clone would throw
 * CloneNotSupportedException on every call.
 */
public class ProgramVodNewsVo implements Parcelable, Cloneable {

    private String channelId;
    private int channelType;
    private int clipCodeStatus;
    private String coverImg;
    private String coverImg_s;
    private String createtime;
    private String endTime;
    private String fileName;
    private String id;
    private int isLink;
    private int isPush;
    private int isRecommend;
    private int length;
    private String m3u8Path;
    private String mCoverImg;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    private String mCoverImg_s;
    private int mListpattern;
    private String md5;
    private String metadata;
    private String offlineTime;
    private int ossClip;
    private String osspath;
    private String path;
    private String period;
    private String pid;
    private String previewCoverImg;
    private String previewPath;
    private String programId;
    private String publishTime;
    private String siteId;
    private int size;
    private int sort;
    private int source;
    private String startTime;
    private int state;
    private String summary;
    private String thirdId;
    private String title;
    private int transCodeStatus;
    private int transM3u8Status;
    private int type;
    private String userId;
    private String userName;
    private int vodType;
    private String keyword;

    /**
     * Children are of this same type, so parceling, equals and hashCode all recurse through this
     * list, one level per nesting depth.
     */
    private List<ProgramVodNewsVo> childVodList;
    /**
     * Parceled through TimeNodeBeanResult.CREATOR, so that type has to remain Parcelable with a
     * matching CREATOR.
     */
    private List<TimeNodeBeanResult> result;
    /**
     * Declared as ArrayList rather than List to match its accessors. It is compared in equals and
     * hashed, but writeToParcel never writes it, so a copy rebuilt from a Parcel has it null.
     */
    private ArrayList<Integer> timeList;

    private String shareUrl;
    private String liveUrl;


    public String getChannelId() {
        return channelId;
    }

    public int getChannelType() {
        return channelType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller also change this
     * object's equals and hashCode results.
     */
    public List<ProgramVodNewsVo> getChildVodList() {
        return childVodList;
    }

    public int getClipCodeStatus() {
        return clipCodeStatus;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public int getIsLink() {
        return isLink;
    }

    public int getIsPush() {
        return isPush;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getLength() {
        return length;
    }

    public String getM3u8Path() {
        return m3u8Path;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public String getMd5() {
        return md5;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public int getOssClip() {
        return ossClip;
    }

    public String getOsspath() {
        return osspath;
    }

    public String getPath() {
        return path;
    }

    public String getPeriod() {
        return period;
    }

    public String getPid() {
        return pid;
    }

    public String getPreviewCoverImg() {
        return previewCoverImg;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getProgramId() {
        return programId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSize() {
        return size;
    }

    public int getSort() {
        return sort;
    }

    public int getSource() {
        return source;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public String getSummary() {
        return summary;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getTitle() {
        return title;
    }

    public int getTransCodeStatus() {
        return transCodeStatus;
    }

    public int getTransM3u8Status() {
        return transM3u8Status;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getVodType() {
        return vodType;
    }


    public List<TimeNodeBeanResult> getResult() {
        return result;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    /**
     * Keeps the caller's list reference. Later changes to that list show up here and in any clone
     * sharing it.
     */
    public void setChildVodList(List<ProgramVodNewsVo> childVodList) {
        this.childVodList = childVodList;
    }

    public void setClipCodeStatus(int clipCodeStatus) {
        this.clipCodeStatus = clipCodeStatus;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLink(int isLink) {
        this.isLink = isLink;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setM3u8Path(String m3u8Path) {
        this.m3u8Path = m3u8Path;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setmCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setmCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setmCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOssClip(int ossClip) {
        this.ossClip = ossClip;
    }

    public void setOsspath(String osspath) {
        this.osspath = osspath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPreviewCoverImg(String previewCoverImg) {
        this.previewCoverImg = previewCoverImg;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransCodeStatus(int transCodeStatus) {
        this.transCodeStatus = transCodeStatus;
    }

    public void setTransM3u8Status(int transM3u8Status) {
        this.transM3u8Status = transM3u8Status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVodType(int vodType) {
        this.vodType = vodType;
    }

    public void setResult(List<TimeNodeBeanResult> result) {
        this.result = result;
    }

    /**
     * Returns the live list, which equals and hashCode also read.
     */
    public ArrayList<Integer> getTimeList() {
        return timeList;
    }

    public void setTimeList(ArrayList<Integer> timeList) {
        this.timeList = timeList;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getPlayStateJson() {
        return playStateJson;
    }

    public void setPlayStateJson(String playStateJson) {
        this.playStateJson = playStateJson;
    }

    /**
     * Set only through its accessors. It takes no part in equals, hashCode or the parcel, so two
     * objects that differ only here compare equal, and a parceled copy comes back with it null.
     */
    private String playStateJson;


    /**
     * Leaves every reference field null and every int 0 until setters run. It has to be declared
     * explicitly because the Parcel constructor below would otherwise remove the implicit
     * no-argument constructor.
     */
    public ProgramVodNewsVo() {
    }


    /**
     * Equality is field by field over everything except playStateJson. Because childVodList holds
     * this same type, comparing two trees walks each child's equals in turn.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass instead of instanceof makes an instance of any subclass unequal to a
        // plain ProgramVodNewsVo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ProgramVodNewsVo that = (ProgramVodNewsVo) o;
        // The int fields are compared first, as cheap checks. Objects.equals treats two nulls as
        // equal and a null against a non-null value as unequal. The lists compare element by
        // element in order, so the same items in another order are not equal.
        return channelType == that.channelType &&
                clipCodeStatus == that.clipCodeStatus &&
                isLink == that.isLink &&
                isPush == that.isPush &&
                isRecommend == that.isRecommend &&
                length == that.length &&
                mListpattern == that.mListpattern &&
                ossClip == that.ossClip &&
                size == that.size &&
                sort == that.sort &&
                source == that.source &&
                state == that.state &&
                transCodeStatus == that.transCodeStatus &&
                transM3u8Status == that.transM3u8Status &&
                type == that.type &&
                vodType == that.vodType &&
                Objects.equals(channelId, that.channelId) &&
                Objects.equals(childVodList, that.childVodList) &&
                Objects.equals(coverImg, that.coverImg) &&
                Objects.equals(coverImg_s, that.coverImg_s) &&
                Objects.equals(createtime, that.createtime) &&
                Objects.equals(endTime, that.endTime) &&
                Objects.equals(fileName, that.fileName) &&
                Objects.equals(id, that.id) &&
                Objects.equals(m3u8Path, that.m3u8Path) &&
                Objects.equals(mCoverImg, that.mCoverImg) &&
                Objects.equals(mCoverImg1, that.mCoverImg1) &&
                Objects.equals(mCoverImg1_s, that.mCoverImg1_s) &&
                Objects.equals(mCoverImg2, that.mCoverImg2) &&
                Objects.equals(mCoverImg2_s, that.mCoverImg2_s) &&
                Objects.equals(mCoverImg3, that.mCoverImg3) &&
                Objects.equals(mCoverImg3_s, that.mCoverImg3_s) &&
                Objects.equals(mCoverImg_s, that.mCoverImg_s) &&
                Objects.equals(md5, that.md5) &&
                Objects.equals(metadata, that.metadata) &&
                Objects.equals(offlineTime, that.offlineTime) &&
                Objects.equals(osspath, that.osspath) &&
                Objects.equals(path, that.path) &&
                Objects.equals(liveUrl, that.liveUrl) &&
                Objects.equals(period, that.period) &&
                Objects.equals(pid, that.pid) &&
                Objects.equals(previewCoverImg, that.previewCoverImg) &&
                Objects.equals(previewPath, that.previewPath) &&
                Objects.equals(programId, that.programId) &&
                Objects.equals(publishTime, that.publishTime) &&
                Objects.equals(shareUrl, that.shareUrl) &&
                Objects.equals(siteId, that.siteId) &&
                Objects.equals(startTime, that.startTime) &&
                Objects.equals(summary, that.summary) &&
                Objects.equals(thirdId, that.thirdId) &&
                Objects.equals(title, that.title) &&
                Objects.equals(userId, that.userId) &&
                Objects.equals(userName, that.userName) &&
                Objects.equals(keyword, that.keyword) &&
                Objects.equals(result, that.result) &&
                Objects.equals(timeList, that.timeList);

    }

    /**
     * Hashes exactly the fields that equals compares, which keeps equal objects at equal hashes.
     * All these fields are mutable, so changing one after the object is stored in a HashSet or
     * used as a HashMap key strands that entry under its old hash.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes each int and recurses into the lists' hashCode, so the cost grows
        // with the size of the childVodList tree.
        return Objects.hash(channelId, channelType, childVodList, clipCodeStatus, coverImg, coverImg_s, createtime, endTime, fileName, id, isLink, isPush, isRecommend, length, m3u8Path, mCoverImg, mCoverImg1, mCoverImg1_s, mCoverImg2, mCoverImg2_s, mCoverImg3, mCoverImg3_s, mCoverImg_s, mListpattern, md5, metadata, offlineTime, ossClip, osspath, path, liveUrl, period, pid, previewCoverImg, previewPath, programId, publishTime, shareUrl, siteId, size, sort, source, startTime, state, summary, thirdId, title, transCodeStatus, transM3u8Status, type, userId, userName, vodType, keyword, result, timeList);
    }

    /**
     * Zero tells the Parcelable framework that the written data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every write here must line up in type and position with a read in the Parcel constructor.
     * Parcel stores values without field names, so the reader finds each value only by its
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channelId);
        dest.writeInt(this.channelType);
        // writeTypedList writes the element count, or -1 for a null list, and then calls each
        // child's own writeToParcel. A null list therefore comes back null rather than empty.
        dest.writeTypedList(this.childVodList);
        dest.writeInt(this.clipCodeStatus);
        dest.writeString(this.coverImg);
        dest.writeString(this.coverImg_s);
        dest.writeString(this.createtime);
        dest.writeString(this.endTime);
        dest.writeString(this.fileName);
        dest.writeString(this.id);
        dest.writeInt(this.isLink);
        dest.writeInt(this.isPush);
        dest.writeInt(this.isRecommend);
        dest.writeInt(this.length);
        dest.writeString(this.m3u8Path);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.mCoverImg3_s);
        dest.writeString(this.mCoverImg_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.md5);
        dest.writeString(this.metadata);
        dest.writeString(this.offlineTime);
        dest.writeInt(this.ossClip);
        dest.writeString(this.osspath);
        dest.writeString(this.path);
        // liveUrl sits between path and period here, away from its declaration position, and the
        // constructor reads it at that same point. Moving it in one place only would shift every
        // later field by one slot.
        dest.writeString(this.liveUrl);
        dest.writeString(this.period);
        dest.writeString(this.pid);
        dest.writeString(this.previewCoverImg);
        dest.writeString(this.previewPath);
        dest.writeString(this.programId);
        dest.writeString(this.publishTime);
        dest.writeString(this.shareUrl);
        dest.writeString(this.siteId);
        dest.writeInt(this.size);
        dest.writeInt(this.sort);
        dest.writeInt(this.source);
        dest.writeString(this.startTime);
        dest.writeInt(this.state);
        dest.writeString(this.summary);
        dest.writeString(this.thirdId);
        dest.writeString(this.title);
        dest.writeInt(this.transCodeStatus);
        dest.writeInt(this.transM3u8Status);
        dest.writeInt(this.type);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeInt(this.vodType);
        dest.writeString(this.keyword);
        // result is the last value written. timeList and playStateJson never reach the parcel.
        dest.writeTypedList(this.result);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. For example, channelId is read
     * with readString, then channelType with readInt. If any read takes the wrong type or
     * position, every later field gets another field's value.
     */
    public ProgramVodNewsVo(Parcel in) {
        this.channelId = in.readString();
        this.channelType = in.readInt();
        // createTypedArrayList reads the count written by writeTypedList and builds each child
        // through CREATOR, which calls back into this constructor. A count of -1 yields null.
        this.childVodList = in.createTypedArrayList(ProgramVodNewsVo.CREATOR);
        this.clipCodeStatus = in.readInt();
        this.coverImg = in.readString();
        this.coverImg_s = in.readString();
        this.createtime = in.readString();
        this.endTime = in.readString();
        this.fileName = in.readString();
        this.id = in.readString();
        this.isLink = in.readInt();
        this.isPush = in.readInt();
        this.isRecommend = in.readInt();
        this.length = in.readInt();
        this.m3u8Path = in.readString();
        this.mCoverImg = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        this.mCoverImg_s = in.readString();
        this.mListpattern = in.readInt();
        this.md5 = in.readString();
        this.metadata = in.readString();
        this.offlineTime = in.readString();
        this.ossClip = in.readInt();
        this.osspath = in.readString();
        this.path = in.readString();
        this.liveUrl = in.readString();
        this.period = in.readString();
        this.pid = in.readString();
        this.previewCoverImg = in.readString();
        this.previewPath = in.readString();
        this.programId = in.readString();
        this.publishTime = in.readString();
        this.shareUrl = in.readString();
        this.siteId = in.readString();
        this.size = in.readInt();
        this.sort = in.readInt();
        this.source = in.readInt();
        this.startTime = in.readString();
        this.state = in.readInt();
        this.summary = in.readString();
        this.thirdId = in.readString();
        this.title = in.readString();
        this.transCodeStatus = in.readInt();
        this.transM3u8Status = in.readInt();
        this.type = in.readInt();
        this.userId = in.readString();
        this.userName = in.readString();
        this.vodType = in.readInt();
        this.keyword = in.readString();
        // Reads the final value written. Anything read after this point would run past the end of
        // this object's data.
        this.result = in.createTypedArrayList(TimeNodeBeanResult.CREATOR);
    }

    /**
     * The Parcelable framework and createTypedArrayList look up this static field to rebuild
     * instances, so both its name and the way it is declared must stay as they are.
     */
    public static final Creator<ProgramVodNewsVo> CREATOR = new Creator<ProgramVodNewsVo>() {
        @Override
        public ProgramVodNewsVo createFromParcel(Parcel source) {
            // Passes the Parcel straight to the reading constructor. The Parcel must be positioned
            // at the start of this object's data.
            return new ProgramVodNewsVo(source);
        }

        @Override
        public ProgramVodNewsVo[] newArray(int size) {
            // Only allocates the array. Every slot starts out null.
            return new ProgramVodNewsVo[size];
        }
    };


    /**
     * Narrows the return type to ProgramVodNewsVo so callers need no cast.
     */
    @Override
    public ProgramVodNewsVo clone() {
        try {
            // Object.clone copies every field by value. The copy therefore shares childVodList,
            // result and timeList with the original, and a change to one of those lists is seen by
            // both objects.
            return (ProgramVodNewsVo) super.clone();
        } catch (CloneNotSupportedException e) {
            // This branch cannot run, because the class implements Cloneable. The AssertionError
            // turns the checked exception into an unchecked one, so clone does not have to declare
            // it.
            throw new AssertionError();
        }
    }
}
