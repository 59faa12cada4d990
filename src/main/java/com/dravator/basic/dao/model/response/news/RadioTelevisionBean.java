/*
 * Holds one radio or television entry, with its program, location, cover image, chat room and link
 * fields, as an Android Parcelable that extends BaseResponse. Fields are filled through the
 * setters, or restored from a Parcel by the Parcel constructor or readFromParcel, and written back
 * out by writeToParcel. All three Parcel paths first hand the Parcel to the superclass and then
 * handle the same 43 fields in one fixed order. getUrl is the only getter that does more than
 * return its field: it passes the stored url and the current API sign from the AppThemeInstance
 * singleton to AesCipher.decryptIfEncrypted. CREATOR is the static entry point Android uses to
 * rebuild instances through the Parcel constructor.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import app.util2.AesCipher;

public class RadioTelevisionBean extends BaseResponse {
    /**
     * Leaves every String field null and every int field 0 until setters or readFromParcel assign
     * them, so callers of this constructor must not assume any field is present.
     */
    public RadioTelevisionBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCode() {
        return code;
    }

    public String getCopyrightParty() {
        return copyrightParty;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyCode() {
        return countyCode;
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

    public String getId() {
        return id;
    }

    public int getIsBroadcastImg() {
        return isBroadcastImg;
    }

    public int getLevel() {
        return level;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLiveProgramEndTime() {
        return liveProgramEndTime;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public String getLiveProgramStartTime() {
        return liveProgramStartTime;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public String getPath() {
        return path;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public int getRecordSwitch() {
        return recordSwitch;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getShieldStatus() {
        return shieldStatus;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSummary() {
        return summary;
    }

    public String getTally() {
        return tally;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Decryption happens on every call rather than once at assignment, so the url field keeps the
     * value exactly as received. The key is the API sign read from the app theme at the moment of
     * the call. That means the result depends on which theme AppThemeInstance holds then, and
     * calling this before the theme is loaded relies on getAppTheme returning something usable.
     */
    public String getUrl() {
        return AesCipher.decryptIfEncrypted(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());

    }

    public String getVodId() {
        return vodId;
    }

    public int getVodType() {
        return vodType;
    }

    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        channelName = in.readString();
        city = in.readString();
        cityCode = in.readString();
        code = in.readString();
        copyrightParty = in.readString();
        county = in.readString();
        countyCode = in.readString();
        coverImg = in.readString();
        coverImg_s = in.readString();
        createtime = in.readString();
        id = in.readString();
        roomId = in.readString();
        // The int fields are mixed in among the String reads rather than grouped. For example,
        // chatRoomType and chatType come right after roomId and before vodId, exactly as in
        // writeToParcel.
        chatRoomType = in.readInt();
        chatType = in.readInt();
        vodId = in.readString();
        level = in.readInt();
        liveProgramEndTime = in.readString();
        liveProgramName = in.readString();
        liveProgramStartTime = in.readString();
        mCarouselImg = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg_s = in.readString();
        mListpattern = in.readInt();
        province = in.readString();
        provinceCode = in.readString();
        shareUrl = in.readString();
        siteId = in.readString();
        sort = in.readInt();
        type = in.readInt();
        // The raw stored url is restored here without decryption; the decryption only happens
        // later in getUrl.
        url = in.readString();
        shieldStatus = in.readInt();
        linkType = in.readInt();
        otherUrl = in.readString();
        tally = in.readString();
        channelId = in.readString();
        summary = in.readString();
        path = in.readString();
        title = in.readString();
        vodType = in.readInt();
        programId = in.readString();
        recordSwitch = in.readInt();
        // isBroadcastImg is the last value of this class in the Parcel. A new field has to be
        // added at the same position in writeToParcel, in the Parcel constructor and here, or the
        // objects rebuilt from the Parcel will be wrong.
        isBroadcastImg = in.readInt();

    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCopyrightParty(String copyrightParty) {
        this.copyrightParty = copyrightParty;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBroadcastImg(int isBroadcastImg) {
        this.isBroadcastImg = isBroadcastImg;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLiveProgramEndTime(String liveProgramEndTime) {
        this.liveProgramEndTime = liveProgramEndTime;
    }

    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    public void setLiveProgramStartTime(String liveProgramStartTime) {
        this.liveProgramStartTime = liveProgramStartTime;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRecordSwitch(int recordSwitch) {
        this.recordSwitch = recordSwitch;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShieldStatus(int shieldStatus) {
        this.shieldStatus = shieldStatus;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the value unchanged, whether or not it is encrypted. getUrl applies the key only when
     * the value is read back.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public void setVodType(int vodType) {
        this.vodType = vodType;
    }

    public void setmCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Android looks this field up by the name CREATOR when rebuilding a RadioTelevisionBean from a
     * Parcel, so it must stay public, static and named exactly this.
     */
    public static final Parcelable.Creator<RadioTelevisionBean> CREATOR = new Parcelable.Creator<RadioTelevisionBean>() {
        @Override
        public RadioTelevisionBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads the superclass data and then every
            // field in write order.
            return new RadioTelevisionBean(in);
        }

        @Override
        public RadioTelevisionBean[] newArray(int size) {
            // The array comes back filled with nulls; the framework fills its slots itself.
            return new RadioTelevisionBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first, which is why the Parcel constructor calls super(in) and
        // readFromParcel calls super.readFromParcel(in) before reading any field of this class.
        super.writeToParcel(dest, flags);

        // The order from here to the end is the wire layout that both reading paths depend on.
        // With n fields written as a String, int, String sequence, a reader that skips one int
        // would read the next String's length prefix as data.
        dest.writeString(channelName);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(code);
        dest.writeString(copyrightParty);
        dest.writeString(county);
        dest.writeString(countyCode);
        dest.writeString(coverImg);
        dest.writeString(coverImg_s);
        dest.writeString(createtime);
        dest.writeString(id);
        dest.writeString(roomId);
        dest.writeInt(chatRoomType);
        dest.writeInt(chatType);
        dest.writeString(vodId);
        dest.writeInt(level);
        dest.writeString(liveProgramEndTime);
        dest.writeString(liveProgramName);
        dest.writeString(liveProgramStartTime);
        dest.writeString(mCarouselImg);
        dest.writeString(mCoverImg1);
        dest.writeString(mCoverImg2);
        dest.writeString(mCoverImg3);
        dest.writeString(mCoverImg_s);
        dest.writeInt(mListpattern);
        dest.writeString(province);
        dest.writeString(provinceCode);
        dest.writeString(shareUrl);
        dest.writeString(siteId);
        dest.writeInt(sort);
        dest.writeInt(type);
        // Writes the stored url field, not the result of getUrl, so the Parcel carries the
        // possibly encrypted value. The receiving side decrypts it when it calls getUrl.
        dest.writeString(url);
        dest.writeInt(shieldStatus);
        dest.writeInt(linkType);
        dest.writeString(otherUrl);
        dest.writeString(tally);
        dest.writeString(channelId);
        dest.writeString(summary);
        dest.writeString(path);
        dest.writeString(title);
        dest.writeInt(vodType);
        dest.writeString(programId);
        dest.writeInt(recordSwitch);
        // The final int write closes this class's section of the Parcel; nothing is written after
        // it.
        dest.writeInt(isBroadcastImg);
    }

    /**
     * Used by CREATOR.createFromParcel. It duplicates readFromParcel line for line, so both copies
     * must be changed together with writeToParcel whenever a field is added, removed or retyped.
     */
    public RadioTelevisionBean(Parcel in) {
        // super(in) consumes the BaseResponse part of the Parcel before this class reads its first
        // String.
        super(in);
        channelName = in.readString();
        city = in.readString();
        cityCode = in.readString();
        code = in.readString();
        copyrightParty = in.readString();
        county = in.readString();
        countyCode = in.readString();
        coverImg = in.readString();
        coverImg_s = in.readString();
        createtime = in.readString();
        id = in.readString();
        roomId = in.readString();
        chatRoomType = in.readInt();
        chatType = in.readInt();
        vodId = in.readString();
        level = in.readInt();
        liveProgramEndTime = in.readString();
        liveProgramName = in.readString();
        liveProgramStartTime = in.readString();
        mCarouselImg = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg_s = in.readString();
        mListpattern = in.readInt();
        province = in.readString();
        provinceCode = in.readString();
        shareUrl = in.readString();
        siteId = in.readString();
        sort = in.readInt();
        type = in.readInt();
        url = in.readString();
        shieldStatus = in.readInt();
        linkType = in.readInt();
        otherUrl = in.readString();
        tally = in.readString();
        channelId = in.readString();
        summary = in.readString();
        path = in.readString();
        title = in.readString();
        vodType = in.readInt();
        programId = in.readString();
        recordSwitch = in.readInt();
        isBroadcastImg = in.readInt();
    }

    /**
     * 直播节目
     */
    private String liveProgramName;//节目名称
    private String liveProgramStartTime;//开始时间
    private String liveProgramEndTime;//结束时间
    /**
     * The fields below have no defaults, so a String not supplied by the response stays null and
     * an int stays 0, both after construction and after a Parcel round trip.
     */
    private String channelName;
    private String city;
    private String cityCode;
    private String code;
    private String copyrightParty;
    private String county;
    private String countyCode;
    private String coverImg;
    private String coverImg_s;
    private String createtime;
    private String id;
    /**
     * Stored as a String and written in the String section, right before the two chat int values.
     */
    private String roomId;//聊天室id
    private int chatRoomType;
    private int chatType;//聊天类型
    private String vodId;
    private int level;
    private String mCarouselImg;
    private String mCoverImg1;
    private String mCoverImg2;
    private String mCoverImg3;
    private String mCoverImg_s;
    /**
     * An int, so an entry that never received a value reads back as 0, both in memory and after a
     * Parcel round trip.
     */
    private int mListpattern;//列表展示模式
    private String province;
    private String provinceCode;
    private String shareUrl;
    private String siteId;
    private int sort;
    private int type;
    /**
     * May hold an encrypted value; read it through getUrl rather than the field when the usable
     * address is needed.
     */
    private String url;
    private int shieldStatus;
    /**
     * linkType and otherUrl are written next to each other in the Parcel, the int first and then
     * the String.
     */
    private int linkType;//链接类型
    private String otherUrl;//链接的地址
    private String tally;
    private String channelId;
    private String summary;
    private String path;
    private String title;
    /**
     * vodType is written as an int right after title and before programId.
     */
    private int vodType;//点播类型
    private String programId;
    /**
     * recordSwitch and isBroadcastImg are the last two ints in the Parcel layout.
     */
    private int recordSwitch;//录播开关
    private int isBroadcastImg;

}
