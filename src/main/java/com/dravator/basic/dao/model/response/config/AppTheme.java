/*
 * Holds the site's theme and layout configuration: footer tabs, the nested style, guide images,
 * list layout settings, the personal-centre block and several URL and flag values. It also defines
 * the ToolType enum of navigation entry kinds. The Parcel constructor and writeToParcel each
 * handle 21 fields after the BaseResponse fields. They do so in one fixed sequence, and strings,
 * string lists, nested objects and the boolean each use a matched read and write pair.
 * carouselType is kept as the text received and is turned into a number only when getCarouselType
 * is called.
 */
package com.dravator.basic.dao.model.response.config;

import android.os.Parcel;
import android.text.TextUtils;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.main.PersonalCenterConfig;
import java.util.List;

/**
 * AppTheme model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class AppTheme extends BaseResponse {

    public static final Creator<AppTheme> CREATOR = new Creator<AppTheme>() {
        @Override
        public AppTheme createFromParcel(Parcel in) {
            return new AppTheme(in);
        }

        @Override
        public AppTheme[] newArray(int size) {
            return new AppTheme[size];
        }
    };

    private int footAcr;
    private List<FootListBean> footList;
    private AppThemeStyle style;
    /**
     * Parcelled with writeStringList and createStringArrayList, which store bare strings with no
     * per-element type tag.
     */
    private List<String> guidePageImg;
    private int isOpenGuide;
    private int imageRadian;
    private String version;
    private String siteId;
    /**
     * Kept as text, both in the JSON and in the Parcel; only getCarouselType interprets it.
     */
    private String carouselType;
    private PersonalCenterConfig personalCenterConfig;
    /**
     * Unlike guidePageImg, this goes through writeList and readArrayList, which tag every string
     * with its type. Reading it with createStringArrayList would therefore misread the Parcel.
     */
    private List<String> attrList;
    /**
     * Parcelled as one byte, 1 for true and 0 for false.
     */
    public boolean hasUpdate;
    private int playBtPosition;
    private int listStyle;
    private String listviewRatio;
    private int listviewType;
    private String splitLine;
    private int isOpenHpb;
    private String hpbUrl;
    private String apiSign;
    private String baseUrl;

    public AppTheme() {
    }

    protected AppTheme(Parcel in) {
        // Base fields first, then the 21 fields in exactly the sequence writeToParcel uses. Adding
        // a field means placing its read and its write at the same position in both methods.
        super(in);
        footAcr = in.readInt();
        // Elements are rebuilt from the class names writeList stored, through this loader.
        // Assigning the raw ArrayList is the unchecked conversion suppressed on the class.
        footList = in.readArrayList(AppTheme.class.getClassLoader());
        // readValue returns Object, hence the cast; it returns null if style was null.
        style = (AppThemeStyle) in.readValue(AppTheme.class.getClassLoader());
        guidePageImg = in.createStringArrayList();
        isOpenGuide = in.readInt();
        imageRadian = in.readInt();
        version = in.readString();
        siteId = in.readString();
        carouselType = in.readString();
        // Resolves the stored class through PersonalCenterConfig's loader and returns null when
        // null was written.
        personalCenterConfig = in.readParcelable(PersonalCenterConfig.class.getClassLoader());
        attrList = in.readArrayList(AppTheme.class.getClassLoader());
        // Any nonzero byte counts as true.
        hasUpdate = in.readByte() != 0;
        playBtPosition = in.readInt();
        listStyle = in.readInt();
        listviewRatio = in.readString();
        listviewType = in.readInt();
        splitLine = in.readString();
        isOpenHpb = in.readInt();
        hpbUrl = in.readString();
        apiSign = in.readString();
        baseUrl = in.readString();
    }

    public int getFootAcr() {
        return footAcr;
    }

    public void setFootAcr(int footAcr) {
        this.footAcr = footAcr;
    }

    public List<FootListBean> getFootList() {
        return footList;
    }

    public void setFootList(List<FootListBean> footList) {
        this.footList = footList;
    }

    public AppThemeStyle getStyle() {
        return style;
    }

    public void setStyle(AppThemeStyle style) {
        this.style = style;
    }

    public List<String> getGuidePageImg() {
        return guidePageImg;
    }

    public void setGuidePageImg(List<String> guidePageImg) {
        this.guidePageImg = guidePageImg;
    }

    public int getIsOpenGuide() {
        return isOpenGuide;
    }

    public void setIsOpenGuide(int isOpenGuide) {
        this.isOpenGuide = isOpenGuide;
    }

    public int getImageRadian() {
        return imageRadian;
    }

    public void setImageRadian(int imageRadian) {
        this.imageRadian = imageRadian;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * The carousel style number; the site info sends it as text, 0 when absent or not a number.
     */
    public int getCarouselType() {
        // TextUtils.isEmpty covers both null and "", giving 0. Otherwise the value is trimmed and
        // parsed: " 3 " gives 3, while "abc", "3.5", a lone space or a value too large for an int
        // all throw NumberFormatException and give 0.
        try {
            return TextUtils.isEmpty(carouselType) ? 0 : Integer.parseInt(carouselType.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setCarouselType(String carouselType) {
        this.carouselType = carouselType;
    }

    public PersonalCenterConfig getPersonalCenterConfig() {
        return personalCenterConfig;
    }

    public void setPersonalCenterConfig(PersonalCenterConfig personalCenterConfig) {
        this.personalCenterConfig = personalCenterConfig;
    }

    public List<String> getAttrList() {
        return attrList;
    }

    public void setAttrList(List<String> attrList) {
        this.attrList = attrList;
    }

    public boolean getHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public int getPlayBtPosition() {
        return playBtPosition;
    }

    public void setPlayBtPosition(int playBtPosition) {
        this.playBtPosition = playBtPosition;
    }

    public int getListStyle() {
        return listStyle;
    }

    public void setListStyle(int listStyle) {
        this.listStyle = listStyle;
    }

    public String getListviewRatio() {
        return listviewRatio;
    }

    public void setListviewRatio(String listviewRatio) {
        this.listviewRatio = listviewRatio;
    }

    public int getListviewType() {
        return listviewType;
    }

    public void setListviewType(int listviewType) {
        this.listviewType = listviewType;
    }

    public String getSplitLine() {
        return splitLine;
    }

    public void setSplitLine(String splitLine) {
        this.splitLine = splitLine;
    }

    public int getIsOpenHpb() {
        return isOpenHpb;
    }

    public void setIsOpenHpb(int isOpenHpb) {
        this.isOpenHpb = isOpenHpb;
    }

    public String getHpbUrl() {
        return hpbUrl;
    }

    public void setHpbUrl(String hpbUrl) {
        this.hpbUrl = hpbUrl;
    }

    public String getApiSign() {
        return apiSign;
    }

    public void setApiSign(String apiSign) {
        this.apiSign = apiSign;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first so that super(in) in the constructor reads them back first.
        super.writeToParcel(dest, flags);
        dest.writeInt(footAcr);
        dest.writeList(footList);
        dest.writeValue(style);
        dest.writeStringList(guidePageImg);
        dest.writeInt(isOpenGuide);
        dest.writeInt(imageRadian);
        dest.writeString(version);
        dest.writeString(siteId);
        // Writes the raw text, not the parsed number, so after unparcelling getCarouselType
        // applies the same parsing again.
        dest.writeString(carouselType);
        // Passing flags on gives the nested config the same write flags as this object.
        dest.writeParcelable(personalCenterConfig, flags);
        dest.writeList(attrList);
        // Stored as 1 or 0 and read back with != 0.
        dest.writeByte((byte) (hasUpdate ? 1 : 0));
        dest.writeInt(playBtPosition);
        dest.writeInt(listStyle);
        dest.writeString(listviewRatio);
        dest.writeInt(listviewType);
        dest.writeString(splitLine);
        dest.writeInt(isOpenHpb);
        dest.writeString(hpbUrl);
        dest.writeString(apiSign);
        // baseUrl is written last and read last; a new field goes at the same position on both
        // sides.
        dest.writeString(baseUrl);
    }

    /**
     * Kinds of navigation entries and bottom tabs the site configuration names. The top bar
     * (MainFragment.onTopNavItemClick) dispatches on the ordinal, so the order is fixed: logo 1 and
     * addChannel 16 add a channel, personal 3, burst 4, epaper 5, search 6, channel 7, scan 24,
     * weather 26, outlink 29. reserved27 and reserved28 only hold their places.
     */
    public enum ToolType {
        /**
         * Inserting or reordering constants shifts every ordinal after that point. For example,
         * one new constant before search would make search 7, so the top bar would treat it as
         * channel.
         */
        news, logo, personal2, personal, burst, epaper, search, channel,
        wemedia, topic, scene, newScene, video, rft, serve, paipai,
        addChannel, showlive, lighthouse, bbs, qmp, navImage, navCenter, politic,
        scan, community, weather, reserved27, reserved28, outlink
    }
}
