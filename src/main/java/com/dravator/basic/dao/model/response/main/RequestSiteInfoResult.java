package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * RequestSiteInfoResult model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class RequestSiteInfoResult extends BaseResponse {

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
    private String channelsJson;
    private String version;
    private String logo;
    private String adJsonPath;
    private String versionJsonPath;
    private String ejectJsonPath;
    private String floatJsonPath;
    private String downloadUrl;
    private String privacyStatementUrl;
    private String agreementUrl;
    private String siteStaticVersion;
    private String reporterCardStyle;
    private String lesseeId;
    private String isOpenPaiPai;
    private String isAndriodStoreCheck;
    private String openMarket;
    private String siteVersion;
    private String name;
    private String description;
    private String payAbility;
    private String themeColor;
    private String expandInfo;
    private TopNewsInfo topNewsInfo;
    private String appStyle;
    private String objectStorage;
    private String defaultShareDesc;
    private String extendConfigInfo;
    private int playBtPosition;
    private String listStyle;
    private String listviewRatio;
    private String listviewType;
    private String splitLine;
    private String carouselType;
    private String imageRadian;
    private List<Object> microAppList;
    private String isOpenHpb;
    private String hpbUrl;

    public RequestSiteInfoResult() {
    }

    protected RequestSiteInfoResult(Parcel in) {
        super(in);
        id = in.readString();
        channelsJson = in.readString();
        version = in.readString();
        logo = in.readString();
        adJsonPath = in.readString();
        versionJsonPath = in.readString();
        ejectJsonPath = in.readString();
        floatJsonPath = in.readString();
        downloadUrl = in.readString();
        privacyStatementUrl = in.readString();
        agreementUrl = in.readString();
        siteStaticVersion = in.readString();
        reporterCardStyle = in.readString();
        lesseeId = in.readString();
        isOpenPaiPai = in.readString();
        isAndriodStoreCheck = in.readString();
        openMarket = in.readString();
        siteVersion = in.readString();
        name = in.readString();
        description = in.readString();
        payAbility = in.readString();
        themeColor = in.readString();
        expandInfo = in.readString();
        topNewsInfo = (TopNewsInfo) in.readValue(RequestSiteInfoResult.class.getClassLoader());
        appStyle = in.readString();
        objectStorage = in.readString();
        defaultShareDesc = in.readString();
        extendConfigInfo = in.readString();
        playBtPosition = in.readInt();
        listStyle = in.readString();
        listviewRatio = in.readString();
        listviewType = in.readString();
        splitLine = in.readString();
        carouselType = in.readString();
        imageRadian = in.readString();
        microAppList = in.readArrayList(RequestSiteInfoResult.class.getClassLoader());
        isOpenHpb = in.readString();
        hpbUrl = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelsJson() {
        return channelsJson;
    }

    public void setChannelsJson(String channelsJson) {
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

    public String getSiteStaticVersion() {
        return siteStaticVersion;
    }

    public void setSiteStaticVersion(String siteStaticVersion) {
        this.siteStaticVersion = siteStaticVersion;
    }

    public String getReporterCardStyle() {
        return reporterCardStyle;
    }

    public void setReporterCardStyle(String reporterCardStyle) {
        this.reporterCardStyle = reporterCardStyle;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public String getIsOpenPaiPai() {
        return isOpenPaiPai;
    }

    public void setIsOpenPaiPai(String isOpenPaiPai) {
        this.isOpenPaiPai = isOpenPaiPai;
    }

    public String getIsAndriodStoreCheck() {
        return isAndriodStoreCheck;
    }

    public void setIsAndriodStoreCheck(String isAndriodStoreCheck) {
        this.isAndriodStoreCheck = isAndriodStoreCheck;
    }

    public String getOpenMarket() {
        return openMarket;
    }

    public void setOpenMarket(String openMarket) {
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

    public String getPayAbility() {
        return payAbility;
    }

    public void setPayAbility(String payAbility) {
        this.payAbility = payAbility;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public String getExpandInfo() {
        return expandInfo;
    }

    public void setExpandInfo(String expandInfo) {
        this.expandInfo = expandInfo;
    }

    public TopNewsInfo getTopNewsInfo() {
        return topNewsInfo;
    }

    public void setTopNewsInfo(TopNewsInfo topNewsInfo) {
        this.topNewsInfo = topNewsInfo;
    }

    public String getAppStyle() {
        return appStyle;
    }

    public void setAppStyle(String appStyle) {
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

    public String getExtendConfigInfo() {
        return extendConfigInfo;
    }

    public void setExtendConfigInfo(String extendConfigInfo) {
        this.extendConfigInfo = extendConfigInfo;
    }

    public int getPlayBtPosition() {
        return playBtPosition;
    }

    public void setPlayBtPosition(int playBtPosition) {
        this.playBtPosition = playBtPosition;
    }

    public String getListStyle() {
        return listStyle;
    }

    public void setListStyle(String listStyle) {
        this.listStyle = listStyle;
    }

    public String getListviewRatio() {
        return listviewRatio;
    }

    public void setListviewRatio(String listviewRatio) {
        this.listviewRatio = listviewRatio;
    }

    public String getListviewType() {
        return listviewType;
    }

    public void setListviewType(String listviewType) {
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

    public String getImageRadian() {
        return imageRadian;
    }

    public void setImageRadian(String imageRadian) {
        this.imageRadian = imageRadian;
    }

    public List<Object> getMicroAppList() {
        return microAppList;
    }

    public void setMicroAppList(List<Object> microAppList) {
        this.microAppList = microAppList;
    }

    public String getIsOpenHpb() {
        return isOpenHpb;
    }

    public void setIsOpenHpb(String isOpenHpb) {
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
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(channelsJson);
        dest.writeString(version);
        dest.writeString(logo);
        dest.writeString(adJsonPath);
        dest.writeString(versionJsonPath);
        dest.writeString(ejectJsonPath);
        dest.writeString(floatJsonPath);
        dest.writeString(downloadUrl);
        dest.writeString(privacyStatementUrl);
        dest.writeString(agreementUrl);
        dest.writeString(siteStaticVersion);
        dest.writeString(reporterCardStyle);
        dest.writeString(lesseeId);
        dest.writeString(isOpenPaiPai);
        dest.writeString(isAndriodStoreCheck);
        dest.writeString(openMarket);
        dest.writeString(siteVersion);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(payAbility);
        dest.writeString(themeColor);
        dest.writeString(expandInfo);
        dest.writeValue(topNewsInfo);
        dest.writeString(appStyle);
        dest.writeString(objectStorage);
        dest.writeString(defaultShareDesc);
        dest.writeString(extendConfigInfo);
        dest.writeInt(playBtPosition);
        dest.writeString(listStyle);
        dest.writeString(listviewRatio);
        dest.writeString(listviewType);
        dest.writeString(splitLine);
        dest.writeString(carouselType);
        dest.writeString(imageRadian);
        dest.writeList(microAppList);
        dest.writeString(isOpenHpb);
        dest.writeString(hpbUrl);
    }
}
