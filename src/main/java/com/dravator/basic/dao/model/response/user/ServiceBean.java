/*
 * Describes one service entry: its codes, link, mini-program ids, login and sign flags, sort key
 * and up to four cover images. It serves both as an Android Parcelable and as a ServiceItem. The
 * Parcel constructor and writeToParcel copy all twenty-nine fields in one fixed order, which
 * differs from declaration order at the end. equals and hashCode look at id alone, so collections
 * treat entries with the same id as one. Each image field and mListpattern has two getter and
 * setter pairs, spelled MCover and mCover, that touch the same field.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.dialog.ServiceItem;

public class ServiceBean implements Parcelable, ServiceItem {
    private String builtinName;//服务名称
    private String builtinCode;//服务内置码
    private String createtime;//创建时间
    private String groupId;//分组ID
    private String icon;//服务icon
    private String id;//服务id
    private int isFixedService;//是否为  默认显示 快捷入口   0：否，1：是
    private int loginState;//是否需要登录，0：不需要 1：需要
    private String nativeCode;//原生服务编码
    private String servicename;//服务名称
    private String siteId;
    private int sort;//排序
    private int type;//服务类型 0 服务  1 快报 2 头条 3 微信 4 专题
    private String url;//在线服务地址
    private String miniProgramId;//微信小程序Id
    private String miniProgramHomePage;//微信小程序运营页面
    private int mListpattern;       //该刊物的栏目（服务）显示模式,0：列表模式 1： 大图模式
    private String mCoverImg;       //封面图本地路径
    private String mCoverImg_s;     //封面图服务器路径
    private String mCoverImg1;      //第二张封面图本地路径
    private String mCoverImg1_s;    //第二张封面图服务器路径
    private String mCoverImg2;      //第三张封面图本地路径
    private String mCoverImg2_s;    //第三张封面图服务器路径
    private String mCoverImg3;      //第四张封面图本地路径
    private String mCoverImg3_s;    //第四张封面图服务器路径
    private String mCarouselImg_s; //第四张图位置是广告图的服务器路径
    private int isSign;//是否签到，0不签到，1签到
    private String description;

    /**
     * Sets only id and leaves every other field at its default; because equals compares ids alone,
     * such an instance matches a fully filled entry with the same id in equals-based lookups.
     */
    public ServiceBean(String id) {
        this.id = id;
    }

    /**
     * Reported as the ServiceItem name through getName, separately from servicename and
     * builtinName.
     */
    private String title;

    public ServiceBean() {
    }

    /**
     * Reads fields in writeToParcel's order; after the cover images come isSign, description,
     * title and finally mCarouselImg_s, which is declared among the images but travels last, so a
     * new field must be added at the same position in both methods.
     */
    public ServiceBean(Parcel in) {
        builtinName = in.readString();
        builtinCode = in.readString();
        createtime = in.readString();
        groupId = in.readString();
        icon = in.readString();
        id = in.readString();
        isFixedService = in.readInt();
        loginState = in.readInt();
        nativeCode = in.readString();
        servicename = in.readString();
        siteId = in.readString();
        sort = in.readInt();
        type = in.readInt();
        url = in.readString();
        miniProgramId = in.readString();
        miniProgramHomePage = in.readString();

        mListpattern = in.readInt();
        mCoverImg = in.readString();
        mCoverImg_s = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
        isSign = in.readInt();
        description = in.readString();
        title = in.readString();
        mCarouselImg_s = in.readString();
    }

    /**
     * Android looks this factory up by the name CREATOR; it hands each entry to the Parcel
     * constructor.
     */
    public static final Creator<ServiceBean> CREATOR = new Creator<ServiceBean>() {
        @Override
        public ServiceBean createFromParcel(Parcel in) {
            return new ServiceBean(in);
        }

        @Override
        public ServiceBean[] newArray(int size) {
            return new ServiceBean[size];
        }
    };

    public String getBuiltinCode() {
        return builtinCode;
    }

    public String getBuiltinName() {
        return builtinName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Meets the ServiceItem contract by returning the stored icon string unchanged.
     */
    @Override
    public String getIcon() {
        return this.icon;
    }

    public String getId() {
        return id;
    }

    public int getIsFixedService() {
        return isFixedService;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getLoginState() {
        return loginState;
    }

    /**
     * The getM and setM accessors and the getm and setm accessors further down read and write the
     * same fields, so renaming one of these fields means updating two getters and two setters.
     */
    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public String getMCoverImg1() {
        return mCoverImg1;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getMCoverImg2() {
        return mCoverImg2;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getMCoverImg3() {
        return mCoverImg3;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public String getMiniProgramHomePage() {
        return miniProgramHomePage;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    /**
     * The ServiceItem name comes from title, not servicename, so an entry whose title was never
     * set reports null here even when servicename has a value.
     */
    @Override
    public String getName() {
        return this.title;
    }

    public String getNativeCode() {
        return nativeCode;
    }

    public String getServicename() {
        return servicename;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Lower-case m spellings of the getters above; each returns the same field as its getM
     * counterpart.
     */
    public String getmCarouselImg_s() {
        return mCarouselImg_s;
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

    public void setBuiltinCode(String builtinCode) {
        this.builtinCode = builtinCode;
    }

    public void setBuiltinName(String builtinName) {
        this.builtinName = builtinName;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFixedService(int isFixedService) {
        this.isFixedService = isFixedService;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setMCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setMCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public void setMCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setMCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public void setMCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setMCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setMiniProgramHomePage(String miniProgramHomePage) {
        this.miniProgramHomePage = miniProgramHomePage;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public void setNativeCode(String nativeCode) {
        this.nativeCode = nativeCode;
    }

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Lower-case m spellings of the setters above; each writes the same field as its setM
     * counterpart.
     */
    public void setmCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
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

    /**
     * Returns 0 because none of the parceled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Makes no super call because ServiceBean implements Parcelable directly; the write order must
     * mirror the Parcel constructor, including mCarouselImg_s written after title.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(builtinName);
        dest.writeString(builtinCode);
        dest.writeString(createtime);
        dest.writeString(groupId);
        dest.writeString(icon);
        dest.writeString(id);
        dest.writeInt(isFixedService);
        dest.writeInt(loginState);
        dest.writeString(nativeCode);
        dest.writeString(servicename);
        dest.writeString(siteId);
        dest.writeInt(sort);
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeString(miniProgramId);
        dest.writeString(miniProgramHomePage);

        dest.writeInt(mListpattern);
        dest.writeString(mCoverImg);
        dest.writeString(mCoverImg_s);
        dest.writeString(mCoverImg1);
        dest.writeString(mCoverImg1_s);
        dest.writeString(mCoverImg2);
        dest.writeString(mCoverImg2_s);
        dest.writeString(mCoverImg3);
        dest.writeString(mCoverImg3_s);

        dest.writeInt(isSign);
        dest.writeString(description);
        dest.writeString(title);
        dest.writeString(mCarouselImg_s);
    }

    /**
     * Entries are equal when TextUtils.equals finds their ids the same, so two entries with null
     * ids also count as equal; anything that is not a ServiceBean, including null, gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ServiceBean) {
            ServiceBean serviceBean = (ServiceBean) obj;
            return TextUtils.equals(this.id, serviceBean.id);
        }
        return false;
    }

    /**
     * Hashes id alone and gives 0 for a null id, which keeps it consistent with equals. Changing
     * id after an entry is placed in a HashSet or used as a HashMap key leaves it filed under its
     * old hash.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
