/*
 * Carries detail data for an entry item: cover and guide images, timing strings, counts, limits,
 * share and state codes, and several alternate cover images tied to a list layout code. It is
 * Parcelable; the Parcel constructor reads the base response fields and then each of its own
 * fields in the exact order writeToParcel writes them. getPosterCoverImg is the one derived value:
 * it uses the layout code in mListpattern to choose between mCoverImg and mCoverImg1.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class EntryDetailResult extends BaseResponse {

    /**
     * Rebuilds instances through the Parcel constructor, which depends on field order matching
     * writeToParcel.
     */
    public static final Creator<EntryDetailResult> CREATOR = new Creator<EntryDetailResult>() {
        @Override
        public EntryDetailResult createFromParcel(Parcel in) {
            return new EntryDetailResult(in);
        }

        @Override
        public EntryDetailResult[] newArray(int size) {
            return new EntryDetailResult[size];
        }
    };
    /**
     * This is a separate field from mCoverImg and mCoverImg1, and getPosterCoverImg never reads
     * it.
     */
    private String coverImg;
    private String createtime;
    private String creator;
    private String endtime;
    private int entryCount;
    private int flatType;
    private String guidePic;
    private String id;
    private String introduce;
    private int isLimit;
    private int isShare;
    private int maxCount;
    private String publishTime;
    private String siteId;
    private int state;
    private String title;
    private String url;
    private int visit;
    private int visitHand;
    private String num;
    private String entryTime;
    private String userEntryUrl;
    /**
     * The _s fields are stored and parcelled alongside their counterparts, but getPosterCoverImg
     * does not use them.
     */
    private String mSharePic_s;
    private String mCoverImg;
    private String mCoverImg_s;
    private String mCoverImg1;
    private String mCoverImg1_s;
    /**
     * Selects which cover getPosterCoverImg returns. It defaults to 0, which maps to no cover.
     */
    private int mListpattern;

    /**
     * Reads must follow writeToParcel's order and types exactly; reading an int where a string was
     * written would shift and corrupt every later field.
     */
    public EntryDetailResult(Parcel in) {
        super(in);
        coverImg = in.readString();
        createtime = in.readString();
        creator = in.readString();
        endtime = in.readString();
        entryCount = in.readInt();
        flatType = in.readInt();
        guidePic = in.readString();
        id = in.readString();
        introduce = in.readString();
        isLimit = in.readInt();
        isShare = in.readInt();
        maxCount = in.readInt();
        publishTime = in.readString();
        siteId = in.readString();
        state = in.readInt();
        title = in.readString();
        url = in.readString();
        visit = in.readInt();
        visitHand = in.readInt();
        num = in.readString();
        entryTime = in.readString();
        userEntryUrl = in.readString();
        mSharePic_s = in.readString();
        mCoverImg = in.readString();
        mCoverImg_s = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mListpattern = in.readInt();
    }

    /**
     * Leaves every field at its default, with null strings and zero ints, so getPosterCoverImg
     * returns null until mListpattern is set.
     */
    public EntryDetailResult() {
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getEntryCount() {
        return entryCount;
    }

    public void setEntryCount(int entryCount) {
        this.entryCount = entryCount;
    }

    public int getFlatType() {
        return flatType;
    }

    public void setFlatType(int flatType) {
        this.flatType = flatType;
    }

    public String getGuidePic() {
        return guidePic;
    }

    public void setGuidePic(String guidePic) {
        this.guidePic = guidePic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVisit() {
        return visit;
    }

    public void setVisit(int visit) {
        this.visit = visit;
    }

    public int getVisitHand() {
        return visitHand;
    }

    public void setVisitHand(int visitHand) {
        this.visitHand = visitHand;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public String getUserEntryUrl() {
        return userEntryUrl;
    }

    public void setUserEntryUrl(String userEntryUrl) {
        this.userEntryUrl = userEntryUrl;
    }

    public String getmSharePic_s() {
        return mSharePic_s;
    }

    public void setmSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setmCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * 根据版式选择封面
     * 1,2： mCoverImg
     * 3,5,6  :  mCoverImg1
     * 7,10   : mCoverImg
     */
    public String getPosterCoverImg(){
        // Layout codes other than 1, 2, 3, 5, 6, 7 and 10 fall through to default; for example, 4
        // or 8 returns null, so callers must handle a missing cover. Codes 1, 2, 7 and 10 all
        // return the same field, mCoverImg.
        switch (mListpattern){
            case 1:
            case 2:{
                // The result may still be null if mCoverImg was never set; the switch checks only
                // the code, not whether the chosen image exists.
                return mCoverImg;
            }
            case 3:
            case 5:
            case 6:{
                return mCoverImg1;
            }
            case 7:
            case 10:{
                return mCoverImg;
            }
            default:
                return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Base fields go first so the base class's Parcel constructor can read them before this
        // class reads its own.
        super.writeToParcel(parcel, i);
        parcel.writeString(coverImg);
        parcel.writeString(createtime);
        parcel.writeString(creator);
        parcel.writeString(endtime);
        parcel.writeInt(entryCount);
        parcel.writeInt(flatType);
        parcel.writeString(guidePic);
        parcel.writeString(id);
        parcel.writeString(introduce);
        parcel.writeInt(isLimit);
        parcel.writeInt(isShare);
        parcel.writeInt(maxCount);
        parcel.writeString(publishTime);
        parcel.writeString(siteId);
        parcel.writeInt(state);
        parcel.writeString(title);
        parcel.writeString(url);
        parcel.writeInt(visit);
        parcel.writeInt(visitHand);
        parcel.writeString(num);
        parcel.writeString(entryTime);
        parcel.writeString(userEntryUrl);
        parcel.writeString(mSharePic_s);
        parcel.writeString(mCoverImg);
        parcel.writeString(mCoverImg_s);
        parcel.writeString(mCoverImg1);
        parcel.writeString(mCoverImg1_s);
        // mListpattern is written last, and the constructor reads it last too, which keeps the
        // layout code aligned with its value.
        parcel.writeInt(mListpattern);
    }
}
