/*
 * Models one card in a carousel-style list. It implements CarouselData, so a carousel can read an
 * image, title and description from it, and MultiItemEntity, so a multi-type list adapter can pick
 * a layout from getItemType. getItemType is derived from resourceType and showStyle. getTitle in
 * turn depends on that item type, on resourceType and on a site configuration check, so the
 * displayed title can differ from the stored title field. writeToParcel, the Parcel constructor
 * and readFromParcel all handle the same seventeen fields in one fixed order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.utils.SiteConfigHelper;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PhotoCarouselCardBean implements Parcelable, MultiItemEntity, CarouselData {
    /**
     * 图片地址
     */
    private String coverImg;
    private int dynamicCardType;
    /**
     * 城市地区
     */
    private NewsMultiChannelCityPlateListBean cityPlateList;
    /**
     * 栏目编码
     */
    private String channelCode;
    /**
     * 栏目ID
     */
    private String channelId;
    /**
     * 栏目名
     */
    private String channelName;
    /**
     * 栏目接口路径
     */
    private String channelUrl;
    /**
     * 栏目本地path
     */
    private String jsonPath;
    /**
     * 列表栏目的数据
     */
    private List<NewsItemBean> list;
    /**
     * 标题
     */
    private String title;
    /**
     * 资源类型，3:专题
     */
    private int resourceType;
    /**
     * 图片urls
     */
    private String coverImg_s;
    private int showData;
    private NewsItemBean newsItemBean;

    /**
     * 跳转链接
     */
    private String url;

    private int sourceType;
    private int showMore;
    private int showStyle;
    /**
     * 轮播标题与描述的来源
     */
    private SourceData sourceData;

    public PhotoCarouselCardBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getCarouselDesc() {
        // Falls back to an empty string when sourceData is null; otherwise the tip comes from
        // sourceData unchanged.
        return sourceData != null ? sourceData.getCarouselTip() : "";
    }

    @Override
    public String getCarouselImg() {
        // The carousel image is coverImg alone; the coverImg_s field is not used here.
        return coverImg;
    }

    @Override
    public String getCarouselNewsId() {
        // Always returns the empty string, so this card supplies no news id to the carousel.
        return "";
    }

    @Override
    public String getCarouselTitle() {
        return sourceData != null ? sourceData.getCarouselTitle() : "";
    }

    public String getChannelCode() {
        return channelCode;
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public NewsMultiChannelCityPlateListBean getCityPlateList() {
        return cityPlateList;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public int getDynamicCardType() {
        return dynamicCardType;
    }

    /**
     * 资源类型 2 → 2；showStyle 2 且非专题 → 1；其余 → 0
     */
    @Override
    public int getItemType() {
        // Example: resourceType 3 with showStyle 2 yields 0, because the topic check keeps it out
        // of type 1. resourceType 2 yields 2 whatever showStyle is.
        if (getResourceType() == 2) {
            return 2;
        }
        else {
            if (getShowStyle() == 2 && getResourceType() != 3) {
                return 1;
            }
            else {
                return 0;
            }
        }
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public List<NewsItemBean> getList() {
        return list;
    }

    public NewsItemBean getNewsItemBean() {
        return newsItemBean;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getShowData() {
        return showData;
    }

    public int getShowMore() {
        return showMore;
    }

    public int getShowStyle() {
        return showStyle;
    }

    public SourceData getSourceData() {
        return sourceData;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getTitle() {
        // A type-2 card always gets one fixed label. A resourceType 3 card gets one of two fixed
        // labels, chosen by SiteConfigHelper.isVariantG1(). Only other cards return the stored
        // title field.
        if (getItemType() == 2) {
            return "兴趣圈";
        }
        else {
            if (getResourceType() == 3) {
                return SiteConfigHelper.isVariantG1() ? "安庆专题" : "专题";
            }
            else {
                return title;
            }
        }
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reads the same sequence as the Parcel constructor, so it must change together with
     * writeToParcel whenever fields are added or reordered.
     */
    public void readFromParcel(Parcel in) {
        this.sourceType = in.readInt();
        this.showMore = in.readInt();
        this.showStyle = in.readInt();
        this.resourceType = in.readInt();
        this.coverImg = in.readString();
        this.coverImg_s = in.readString();
        // The class loader resolves the NewsItemBean class name written by writeParcelable, and a
        // null newsItemBean comes back as null.
        this.newsItemBean = in.readParcelable(NewsItemBean.class.getClassLoader());
        this.url = in.readString();
        this.channelCode = in.readString();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.channelUrl = in.readString();
        this.jsonPath = in.readString();
        this.title = in.readString();
        // Each element is rebuilt by NewsItemBean.CREATOR, and a list written as null by
        // writeTypedList comes back null, not empty.
        this.list = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.dynamicCardType = in.readInt();
        this.showData = in.readInt();
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public void setCityPlateList(NewsMultiChannelCityPlateListBean cityPlateList) {
        this.cityPlateList = cityPlateList;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public void setDynamicCardType(int dynamicCardType) {
        this.dynamicCardType = dynamicCardType;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setList(List<NewsItemBean> list) {
        this.list = list;
    }

    public void setNewsItemBean(NewsItemBean newsItemBean) {
        this.newsItemBean = newsItemBean;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setShowData(int showData) {
        this.showData = showData;
    }

    public void setShowMore(int showMore) {
        this.showMore = showMore;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public void setSourceData(SourceData sourceData) {
        this.sourceData = sourceData;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order from sourceType to showData is the wire format for both readers. A new field
        // must go in the same position in all three methods, or every later read shifts.
        dest.writeInt(this.sourceType);
        dest.writeInt(this.showMore);
        dest.writeInt(this.showStyle);
        dest.writeInt(this.resourceType);
        dest.writeString(this.coverImg);
        dest.writeString(this.coverImg_s);
        dest.writeParcelable(this.newsItemBean, flags);
        dest.writeString(this.url);
        dest.writeString(this.channelCode);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeString(this.channelUrl);
        dest.writeString(this.jsonPath);
        dest.writeString(this.title);
        dest.writeTypedList(this.list);
        dest.writeInt(this.dynamicCardType);
        dest.writeInt(this.showData);
    }

    /**
     * Restores only the seventeen parcelled fields. cityPlateList and sourceData keep their
     * default null, so on a rebuilt card getCarouselTitle and getCarouselDesc return empty
     * strings.
     */
    public PhotoCarouselCardBean(Parcel in) {
        this.sourceType = in.readInt();
        this.showMore = in.readInt();
        this.showStyle = in.readInt();
        this.resourceType = in.readInt();
        this.coverImg = in.readString();
        this.coverImg_s = in.readString();
        this.newsItemBean = in.readParcelable(NewsItemBean.class.getClassLoader());
        this.url = in.readString();
        this.channelCode = in.readString();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.channelUrl = in.readString();
        this.jsonPath = in.readString();
        this.title = in.readString();
        this.list = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.dynamicCardType = in.readInt();
        this.showData = in.readInt();
    }

    /**
     * The framework calls this to recreate cards from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PhotoCarouselCardBean> CREATOR = new Parcelable.Creator<PhotoCarouselCardBean>() {
        @Override
        public PhotoCarouselCardBean createFromParcel(Parcel source) {
            return new PhotoCarouselCardBean(source);
        }

        @Override
        public PhotoCarouselCardBean[] newArray(int size) {
            return new PhotoCarouselCardBean[size];
        }
    };
}
