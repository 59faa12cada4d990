package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * MNewsCommentResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class MNewsCommentResponse extends BaseResponse {

    public static final Creator<MNewsCommentResponse> CREATOR = new Creator<MNewsCommentResponse>() {
        @Override
        public MNewsCommentResponse createFromParcel(Parcel in) {
            return new MNewsCommentResponse(in);
        }

        @Override
        public MNewsCommentResponse[] newArray(int size) {
            return new MNewsCommentResponse[size];
        }
    };

    private int praiseNum;
    private int isPraise;
    private String id;
    private int level;
    private String content;
    private int childNum;
    private String userName;
    private List<MNewsCommentResponse> list;
    private int state;
    private String userPortrait;
    private String createTime;
    private String userId;
    private String beCommentName;
    private boolean hasExpand;
    private String region;
    private String strait;
    private String community;
    private String user;
    private String news;
    private String subscribe;
    private String priralor;
    private String advert;
    private String main;
    private String hz;
    private String rtf;
    private String feedback;
    private String work;
    private String paper;
    private String city;
    private String live;
    private String allive;
    private String config;
    private String integral;
    private String alrecord;
    private String material;
    private String group;
    private String politicd;
    private String xiaoyu;
    private String practice;
    private String topic;

    public MNewsCommentResponse() {
    }

    protected MNewsCommentResponse(Parcel in) {
        super(in);
        praiseNum = in.readInt();
        isPraise = in.readInt();
        id = in.readString();
        level = in.readInt();
        content = in.readString();
        childNum = in.readInt();
        userName = in.readString();
        list = in.readArrayList(MNewsCommentResponse.class.getClassLoader());
        state = in.readInt();
        userPortrait = in.readString();
        createTime = in.readString();
        userId = in.readString();
        beCommentName = in.readString();
        hasExpand = in.readByte() != 0;
        region = in.readString();
        strait = in.readString();
        community = in.readString();
        user = in.readString();
        news = in.readString();
        subscribe = in.readString();
        priralor = in.readString();
        advert = in.readString();
        main = in.readString();
        hz = in.readString();
        rtf = in.readString();
        feedback = in.readString();
        work = in.readString();
        paper = in.readString();
        city = in.readString();
        live = in.readString();
        allive = in.readString();
        config = in.readString();
        integral = in.readString();
        alrecord = in.readString();
        material = in.readString();
        group = in.readString();
        politicd = in.readString();
        xiaoyu = in.readString();
        practice = in.readString();
        topic = in.readString();
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getChildNum() {
        return childNum;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<MNewsCommentResponse> getList() {
        return list;
    }

    public void setList(List<MNewsCommentResponse> list) {
        this.list = list;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBeCommentName() {
        return beCommentName;
    }

    public void setBeCommentName(String beCommentName) {
        this.beCommentName = beCommentName;
    }

    public boolean isHasExpand() {
        return hasExpand;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStrait() {
        return strait;
    }

    public void setStrait(String strait) {
        this.strait = strait;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getPriralor() {
        return priralor;
    }

    public void setPriralor(String priralor) {
        this.priralor = priralor;
    }

    public String getAdvert() {
        return advert;
    }

    public void setAdvert(String advert) {
        this.advert = advert;
    }

    public String getMain() {
        return main;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public String getHz() {
        return hz;
    }

    public void setHz(String hz) {
        this.hz = hz;
    }

    public String getRtf() {
        return rtf;
    }

    public void setRtf(String rtf) {
        this.rtf = rtf;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getPaper() {
        return paper;
    }

    public void setPaper(String paper) {
        this.paper = paper;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getAllive() {
        return allive;
    }

    public void setAllive(String allive) {
        this.allive = allive;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getAlrecord() {
        return alrecord;
    }

    public void setAlrecord(String alrecord) {
        this.alrecord = alrecord;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getPoliticd() {
        return politicd;
    }

    public void setPoliticd(String politicd) {
        this.politicd = politicd;
    }

    public String getXiaoyu() {
        return xiaoyu;
    }

    public void setXiaoyu(String xiaoyu) {
        this.xiaoyu = xiaoyu;
    }

    public String getPractice() {
        return practice;
    }

    public void setPractice(String practice) {
        this.practice = practice;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(praiseNum);
        dest.writeInt(isPraise);
        dest.writeString(id);
        dest.writeInt(level);
        dest.writeString(content);
        dest.writeInt(childNum);
        dest.writeString(userName);
        dest.writeList(list);
        dest.writeInt(state);
        dest.writeString(userPortrait);
        dest.writeString(createTime);
        dest.writeString(userId);
        dest.writeString(beCommentName);
        dest.writeByte((byte) (hasExpand ? 1 : 0));
        dest.writeString(region);
        dest.writeString(strait);
        dest.writeString(community);
        dest.writeString(user);
        dest.writeString(news);
        dest.writeString(subscribe);
        dest.writeString(priralor);
        dest.writeString(advert);
        dest.writeString(main);
        dest.writeString(hz);
        dest.writeString(rtf);
        dest.writeString(feedback);
        dest.writeString(work);
        dest.writeString(paper);
        dest.writeString(city);
        dest.writeString(live);
        dest.writeString(allive);
        dest.writeString(config);
        dest.writeString(integral);
        dest.writeString(alrecord);
        dest.writeString(material);
        dest.writeString(group);
        dest.writeString(politicd);
        dest.writeString(xiaoyu);
        dest.writeString(practice);
        dest.writeString(topic);
    }
}
