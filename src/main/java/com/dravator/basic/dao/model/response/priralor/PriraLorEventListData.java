package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import com.dravator.basic.common.base.BaseResponse;
import java.util.List;

/**
 * PriraLorEventListData model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class PriraLorEventListData extends BaseResponse {

    public static final Creator<PriraLorEventListData> CREATOR = new Creator<PriraLorEventListData>() {
        @Override
        public PriraLorEventListData createFromParcel(Parcel in) {
            return new PriraLorEventListData(in);
        }

        @Override
        public PriraLorEventListData[] newArray(int size) {
            return new PriraLorEventListData[size];
        }
    };

    private String id;
    private String createTime;
    private String content;
    private boolean publish;
    private List<PriraLorAttachData> attachmentList;
    private String userName;
    private String avatar;
    private Object roomResponse;
    private Object list;
    private int canVerify;
    private String verifyed;
    private String totalIntegral;
    private int sampleCount;
    private String availableScore;
    private String mediaId;
    private String title;
    private String createtime;
    private String data;
    private String none;
    private String obj;
    private int getParcelableExtra;
    private boolean noMoreData;
    private String plateResponse;
    private String topicConvListResponse;
    private String postListResponse;
    private String records;
    private String forEachIndexed;
    private String removeIf;
    private String indices;
    private String extras;
    private String firstOrNull;
    private String find;
    private List<Object> channelTreeResponseList;
    private String any;
    private String deptName;
    private String deptId;
    private String username;
    private List<Object> commAuditList;
    private int pages;
    private String dataString;
    private String clipData;
    private String url;

    public PriraLorEventListData() {
    }

    protected PriraLorEventListData(Parcel in) {
        super(in);
        id = in.readString();
        createTime = in.readString();
        content = in.readString();
        publish = in.readByte() != 0;
        attachmentList = in.readArrayList(PriraLorEventListData.class.getClassLoader());
        userName = in.readString();
        avatar = in.readString();
        roomResponse = (Object) in.readValue(PriraLorEventListData.class.getClassLoader());
        list = (Object) in.readValue(PriraLorEventListData.class.getClassLoader());
        canVerify = in.readInt();
        verifyed = in.readString();
        totalIntegral = in.readString();
        sampleCount = in.readInt();
        availableScore = in.readString();
        mediaId = in.readString();
        title = in.readString();
        createtime = in.readString();
        data = in.readString();
        none = in.readString();
        obj = in.readString();
        getParcelableExtra = in.readInt();
        noMoreData = in.readByte() != 0;
        plateResponse = in.readString();
        topicConvListResponse = in.readString();
        postListResponse = in.readString();
        records = in.readString();
        forEachIndexed = in.readString();
        removeIf = in.readString();
        indices = in.readString();
        extras = in.readString();
        firstOrNull = in.readString();
        find = in.readString();
        channelTreeResponseList = in.readArrayList(PriraLorEventListData.class.getClassLoader());
        any = in.readString();
        deptName = in.readString();
        deptId = in.readString();
        username = in.readString();
        commAuditList = in.readArrayList(PriraLorEventListData.class.getClassLoader());
        pages = in.readInt();
        dataString = in.readString();
        clipData = in.readString();
        url = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isPublish() {
        return publish;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public List<PriraLorAttachData> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<PriraLorAttachData> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Object getRoomResponse() {
        return roomResponse;
    }

    public void setRoomResponse(Object roomResponse) {
        this.roomResponse = roomResponse;
    }

    public Object getList() {
        return list;
    }

    public void setList(Object list) {
        this.list = list;
    }

    public int getCanVerify() {
        return canVerify;
    }

    public void setCanVerify(int canVerify) {
        this.canVerify = canVerify;
    }

    public String getVerifyed() {
        return verifyed;
    }

    public void setVerifyed(String verifyed) {
        this.verifyed = verifyed;
    }

    public String getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }

    public String getAvailableScore() {
        return availableScore;
    }

    public void setAvailableScore(String availableScore) {
        this.availableScore = availableScore;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getNone() {
        return none;
    }

    public void setNone(String none) {
        this.none = none;
    }

    public String getObj() {
        return obj;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    public int getGetParcelableExtra() {
        return getParcelableExtra;
    }

    public void setGetParcelableExtra(int getParcelableExtra) {
        this.getParcelableExtra = getParcelableExtra;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    public String getPlateResponse() {
        return plateResponse;
    }

    public void setPlateResponse(String plateResponse) {
        this.plateResponse = plateResponse;
    }

    public String getTopicConvListResponse() {
        return topicConvListResponse;
    }

    public void setTopicConvListResponse(String topicConvListResponse) {
        this.topicConvListResponse = topicConvListResponse;
    }

    public String getPostListResponse() {
        return postListResponse;
    }

    public void setPostListResponse(String postListResponse) {
        this.postListResponse = postListResponse;
    }

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    public String getForEachIndexed() {
        return forEachIndexed;
    }

    public void setForEachIndexed(String forEachIndexed) {
        this.forEachIndexed = forEachIndexed;
    }

    public String getRemoveIf() {
        return removeIf;
    }

    public void setRemoveIf(String removeIf) {
        this.removeIf = removeIf;
    }

    public String getIndices() {
        return indices;
    }

    public void setIndices(String indices) {
        this.indices = indices;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getFirstOrNull() {
        return firstOrNull;
    }

    public void setFirstOrNull(String firstOrNull) {
        this.firstOrNull = firstOrNull;
    }

    public String getFind() {
        return find;
    }

    public void setFind(String find) {
        this.find = find;
    }

    public List<Object> getChannelTreeResponseList() {
        return channelTreeResponseList;
    }

    public void setChannelTreeResponseList(List<Object> channelTreeResponseList) {
        this.channelTreeResponseList = channelTreeResponseList;
    }

    public String getAny() {
        return any;
    }

    public void setAny(String any) {
        this.any = any;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public List<Object> getCommAuditList() {
        return commAuditList;
    }

    public void setCommAuditList(List<Object> commAuditList) {
        this.commAuditList = commAuditList;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public String getDataString() {
        return dataString;
    }

    public void setDataString(String dataString) {
        this.dataString = dataString;
    }

    public String getClipData() {
        return clipData;
    }

    public void setClipData(String clipData) {
        this.clipData = clipData;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(createTime);
        dest.writeString(content);
        dest.writeByte((byte) (publish ? 1 : 0));
        dest.writeList(attachmentList);
        dest.writeString(userName);
        dest.writeString(avatar);
        dest.writeValue(roomResponse);
        dest.writeValue(list);
        dest.writeInt(canVerify);
        dest.writeString(verifyed);
        dest.writeString(totalIntegral);
        dest.writeInt(sampleCount);
        dest.writeString(availableScore);
        dest.writeString(mediaId);
        dest.writeString(title);
        dest.writeString(createtime);
        dest.writeString(data);
        dest.writeString(none);
        dest.writeString(obj);
        dest.writeInt(getParcelableExtra);
        dest.writeByte((byte) (noMoreData ? 1 : 0));
        dest.writeString(plateResponse);
        dest.writeString(topicConvListResponse);
        dest.writeString(postListResponse);
        dest.writeString(records);
        dest.writeString(forEachIndexed);
        dest.writeString(removeIf);
        dest.writeString(indices);
        dest.writeString(extras);
        dest.writeString(firstOrNull);
        dest.writeString(find);
        dest.writeList(channelTreeResponseList);
        dest.writeString(any);
        dest.writeString(deptName);
        dest.writeString(deptId);
        dest.writeString(username);
        dest.writeList(commAuditList);
        dest.writeInt(pages);
        dest.writeString(dataString);
        dest.writeString(clipData);
        dest.writeString(url);
    }
}
