/*
 * Holds a site's configuration: identity and version strings, several JSON paths and URLs, int
 * switches and style values, plus three lists (channels, market strings, micro apps) and four
 * nested objects. Apart from getters and setters, the class only moves this state through a
 * Parcel. writeToParcel writes the BaseResponse part and then thirty-eight fields, and the Parcel
 * constructor reads them back in exactly that sequence. The write order and the read order form
 * the contract. A field inserted in one but not the other, or at a different position, misaligns
 * every later read.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * RequestSiteInfoResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class RequestSiteInfoResult extends BaseResponse {

    /**
     * Framework entry point for unparcelling. createFromParcel delegates all decoding to the
     * protected constructor, so the read order lives in one place.
     */
    public static final Creator<RequestSiteInfoResult> CREATOR = new Creator<RequestSiteInfoResult>() {
        @Override
        public RequestSiteInfoResult createFromParcel(Parcel in) {
            return new RequestSiteInfoResult(in);
        }

        @Override
        public RequestSiteInfoResult[] newArray(int size) {
            return new RequestSiteInfoResult[size];
        }
    };

    private String id;
    /**
     * After a Parcel round trip this holds whatever ArrayList readArrayList rebuilt, assigned
     * without any check of the element type.
     */
    private List<ChannelJson> channelsJson;
    private String version;
    private String logo;
    private String adJsonPath;
    private String versionJsonPath;
    private String ejectJsonPath;
    private String floatJsonPath;
    private String downloadUrl;
    private String privacyStatementUrl;
    private String agreementUrl;
    /**
     * The only long in the record, so it travels with writeLong and readLong; changing its type
     * means changing both calls together.
     */
    private long siteStaticVersion;
    private int reporterCardStyle;
    private String lesseeId;
    private int isOpenPaiPai;
    private int isAndriodStoreCheck;
    /**
     * Holds plain strings, which writeList stores one by one as strings, so the class loader
     * passed on reading matters only for non-string elements.
     */
    private List<String> openMarket;
    private String siteVersion;
    private String name;
    private String description;
    private int payAbility;
    private String themeColor;
    /**
     * This field and topNewsInfo, appStyle and extendConfigInfo travel through writeValue and
     * readValue, which record a type tag with each value. Any of them may be null and comes back
     * null.
     */
    private ExpandInfoResponse expandInfo;
    private TopNewsInfo topNewsInfo;
    private AppStyleData appStyle;
    private String objectStorage;
    private String defaultShareDesc;
    private AppExtendConfigInfo extendConfigInfo;
    private int playBtPosition;
    private int listStyle;
    private String listviewRatio;
    private int listviewType;
    private String splitLine;
    private String carouselType;
    private int imageRadian;
    private List<AppMicroData> microAppList;
    private int isOpenHpb;
    private String hpbUrl;

    public RequestSiteInfoResult() {
    }

    protected RequestSiteInfoResult(Parcel in) {
        // BaseResponse's data sits first in the Parcel, so it must be consumed before the first
        // field.
        super(in);
        id = in.readString();
        // readArrayList returns a raw ArrayList that is assigned unchecked to the typed field;
        // element types are not verified here.
        channelsJson = in.readArrayList(RequestSiteInfoResult.class.getClassLoader());
        version = in.readString();
        logo = in.readString();
        adJsonPath = in.readString();
        versionJsonPath = in.readString();
        ejectJsonPath = in.readString();
        floatJsonPath = in.readString();
        downloadUrl = in.readString();
        privacyStatementUrl = in.readString();
        agreementUrl = in.readString();
        // The read types change at this point: one long, then an int, a string, two ints and the
        // openMarket list. A mismatch with writeToParcel here corrupts every field after it.
        siteStaticVersion = in.readLong();
        reporterCardStyle = in.readInt();
        lesseeId = in.readString();
        isOpenPaiPai = in.readInt();
        isAndriodStoreCheck = in.readInt();
        openMarket = in.readArrayList(RequestSiteInfoResult.class.getClassLoader());
        siteVersion = in.readString();
        name = in.readString();
        description = in.readString();
        payAbility = in.readInt();
        themeColor = in.readString();
        // readValue finds the stored class through this class's loader. The cast then requires the
        // value to be an ExpandInfoResponse or null, or a ClassCastException is thrown here.
        expandInfo = (ExpandInfoResponse) in.readValue(RequestSiteInfoResult.class.getClassLoader());
        topNewsInfo = (TopNewsInfo) in.readValue(RequestSiteInfoResult.class.getClassLoader());
        appStyle = (AppStyleData) in.readValue(RequestSiteInfoResult.class.getClassLoader());
        objectStorage = in.readString();
        defaultShareDesc = in.readString();
        extendConfigInfo = (AppExtendConfigInfo) in.readValue(RequestSiteInfoResult.class.getClassLoader());
        playBtPosition = in.readInt();
        listStyle = in.readInt();
        listviewRatio = in.readString();
        listviewType = in.readInt();
        splitLine = in.readString();
        carouselType = in.readString();
        imageRadian = in.readInt();
        // The last list read; only the isOpenHpb int and hpbUrl string follow, matching the final
        // two writes.
        microAppList = in.readArrayList(RequestSiteInfoResult.class.getClassLoader());
        isOpenHpb = in.readInt();
        hpbUrl = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Getters return the stored references, so a caller changing a returned list changes this
     * object's state too.
     */
    public List<ChannelJson> getChannelsJson() {
        return channelsJson;
    }

    /**
     * Setters keep the reference they are given without copying; a null stays null and also
     * parcels and unparcels as null.
     */
    public void setChannelsJson(List<ChannelJson> channelsJson) {
        this.channelsJson = channelsJson;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAdJsonPath() {
        return adJsonPath;
    }

    public void setAdJsonPath(String adJsonPath) {
        this.adJsonPath = adJsonPath;
    }

    public String getVersionJsonPath() {
        return versionJsonPath;
    }

    public void setVersionJsonPath(String versionJsonPath) {
        this.versionJsonPath = versionJsonPath;
    }

    public String getEjectJsonPath() {
        return ejectJsonPath;
    }

    public void setEjectJsonPath(String ejectJsonPath) {
        this.ejectJsonPath = ejectJsonPath;
    }

    public String getFloatJsonPath() {
        return floatJsonPath;
    }

    public void setFloatJsonPath(String floatJsonPath) {
        this.floatJsonPath = floatJsonPath;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getPrivacyStatementUrl() {
        return privacyStatementUrl;
    }

    public void setPrivacyStatementUrl(String privacyStatementUrl) {
        this.privacyStatementUrl = privacyStatementUrl;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public long getSiteStaticVersion() {
        return siteStaticVersion;
    }

    public void setSiteStaticVersion(long siteStaticVersion) {
        this.siteStaticVersion = siteStaticVersion;
    }

    public int getReporterCardStyle() {
        return reporterCardStyle;
    }

    public void setReporterCardStyle(int reporterCardStyle) {
        this.reporterCardStyle = reporterCardStyle;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public int getIsOpenPaiPai() {
        return isOpenPaiPai;
    }

    public void setIsOpenPaiPai(int isOpenPaiPai) {
        this.isOpenPaiPai = isOpenPaiPai;
    }

    public int getIsAndriodStoreCheck() {
        return isAndriodStoreCheck;
    }

    public void setIsAndriodStoreCheck(int isAndriodStoreCheck) {
        this.isAndriodStoreCheck = isAndriodStoreCheck;
    }

    public List<String> getOpenMarket() {
        return openMarket;
    }

    public void setOpenMarket(List<String> openMarket) {
        this.openMarket = openMarket;
    }

    public String getSiteVersion() {
        return siteVersion;
    }

    public void setSiteVersion(String siteVersion) {
        this.siteVersion = siteVersion;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPayAbility() {
        return payAbility;
    }

    public void setPayAbility(int payAbility) {
        this.payAbility = payAbility;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public ExpandInfoResponse getExpandInfo() {
        return expandInfo;
    }

    public void setExpandInfo(ExpandInfoResponse expandInfo) {
        this.expandInfo = expandInfo;
    }

    public TopNewsInfo getTopNewsInfo() {
        return topNewsInfo;
    }

    public void setTopNewsInfo(TopNewsInfo topNewsInfo) {
        this.topNewsInfo = topNewsInfo;
    }

    public AppStyleData getAppStyle() {
        return appStyle;
    }

    public void setAppStyle(AppStyleData appStyle) {
        this.appStyle = appStyle;
    }

    public String getObjectStorage() {
        return objectStorage;
    }

    public void setObjectStorage(String objectStorage) {
        this.objectStorage = objectStorage;
    }

    public String getDefaultShareDesc() {
        return defaultShareDesc;
    }

    public void setDefaultShareDesc(String defaultShareDesc) {
        this.defaultShareDesc = defaultShareDesc;
    }

    public AppExtendConfigInfo getExtendConfigInfo() {
        return extendConfigInfo;
    }

    public void setExtendConfigInfo(AppExtendConfigInfo extendConfigInfo) {
        this.extendConfigInfo = extendConfigInfo;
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

    public String getCarouselType() {
        return carouselType;
    }

    public void setCarouselType(String carouselType) {
        this.carouselType = carouselType;
    }

    public int getImageRadian() {
        return imageRadian;
    }

    public void setImageRadian(int imageRadian) {
        this.imageRadian = imageRadian;
    }

    public List<AppMicroData> getMicroAppList() {
        return microAppList;
    }

    public void setMicroAppList(List<AppMicroData> microAppList) {
        this.microAppList = microAppList;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay the mirror of the Parcel constructor. Each write here pairs with the read at
        // the same position, using writeList for the three lists and writeValue for the four
        // nested objects.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeList(channelsJson);
        dest.writeString(version);
        dest.writeString(logo);
        dest.writeString(adJsonPath);
        dest.writeString(versionJsonPath);
        dest.writeString(ejectJsonPath);
        dest.writeString(floatJsonPath);
        dest.writeString(downloadUrl);
        dest.writeString(privacyStatementUrl);
        dest.writeString(agreementUrl);
        dest.writeLong(siteStaticVersion);
        dest.writeInt(reporterCardStyle);
        dest.writeString(lesseeId);
        dest.writeInt(isOpenPaiPai);
        dest.writeInt(isAndriodStoreCheck);
        dest.writeList(openMarket);
        dest.writeString(siteVersion);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(payAbility);
        dest.writeString(themeColor);
        // writeValue works only for values the Parcel can encode, such as Parcelable objects or
        // null; any other object makes this call throw.
        dest.writeValue(expandInfo);
        dest.writeValue(topNewsInfo);
        dest.writeValue(appStyle);
        dest.writeString(objectStorage);
        dest.writeString(defaultShareDesc);
        dest.writeValue(extendConfigInfo);
        dest.writeInt(playBtPosition);
        dest.writeInt(listStyle);
        dest.writeString(listviewRatio);
        dest.writeInt(listviewType);
        dest.writeString(splitLine);
        dest.writeString(carouselType);
        dest.writeInt(imageRadian);
        // writeList stores the element count and then each element via writeValue. A null list is
        // written as a marker, so the constructor's readArrayList returns null.
        dest.writeList(microAppList);
        dest.writeInt(isOpenHpb);
        // hpbUrl is written last, so a field appended after it must also be read after hpbUrl in
        // the constructor.
        dest.writeString(hpbUrl);
    }
}
