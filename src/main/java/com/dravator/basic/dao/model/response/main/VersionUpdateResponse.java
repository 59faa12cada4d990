package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.main.VersionUpdateResult;
import java.util.List;

/**
 * VersionUpdateResponse model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class VersionUpdateResponse extends BaseResponse {

    public static final Creator<VersionUpdateResponse> CREATOR = new Creator<VersionUpdateResponse>() {
        @Override
        public VersionUpdateResponse createFromParcel(Parcel in) {
            return new VersionUpdateResponse(in);
        }

        @Override
        public VersionUpdateResponse[] newArray(int size) {
            return new VersionUpdateResponse[size];
        }
    };

    private VersionUpdateResponse.DataDTO data;

    public VersionUpdateResponse() {
    }

    protected VersionUpdateResponse(Parcel in) {
        super(in);
        data = (VersionUpdateResponse.DataDTO) in.readValue(VersionUpdateResponse.class.getClassLoader());
    }

    public VersionUpdateResponse.DataDTO getData() {
        return data;
    }

    public void setData(VersionUpdateResponse.DataDTO data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(data);
    }

    /**
     * DataDTO item of VersionUpdateResponse
     */
    public static class DataDTO implements Parcelable {

        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel in) {
                return new DataDTO(in);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };

        private VersionUpdateResult android;
        private String data;
        private String none;
        private String obj;
        private Object list;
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
        private Object roomResponse;
        private String content;
        private int canVerify;
        private String verifyed;
        private String totalIntegral;
        private int sampleCount;
        private String availableScore;
        private String mediaId;
        private String title;
        private String createtime;

        public DataDTO() {
        }

        protected DataDTO(Parcel in) {
            android = (VersionUpdateResult) in.readValue(DataDTO.class.getClassLoader());
            data = in.readString();
            none = in.readString();
            obj = in.readString();
            list = (Object) in.readValue(DataDTO.class.getClassLoader());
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
            channelTreeResponseList = in.readArrayList(DataDTO.class.getClassLoader());
            any = in.readString();
            deptName = in.readString();
            deptId = in.readString();
            username = in.readString();
            commAuditList = in.readArrayList(DataDTO.class.getClassLoader());
            pages = in.readInt();
            dataString = in.readString();
            clipData = in.readString();
            url = in.readString();
            roomResponse = (Object) in.readValue(DataDTO.class.getClassLoader());
            content = in.readString();
            canVerify = in.readInt();
            verifyed = in.readString();
            totalIntegral = in.readString();
            sampleCount = in.readInt();
            availableScore = in.readString();
            mediaId = in.readString();
            title = in.readString();
            createtime = in.readString();
        }

        public VersionUpdateResult getAndroid() {
            return android;
        }

        public void setAndroid(VersionUpdateResult android) {
            this.android = android;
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

        public Object getList() {
            return list;
        }

        public void setList(Object list) {
            this.list = list;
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

        public Object getRoomResponse() {
            return roomResponse;
        }

        public void setRoomResponse(Object roomResponse) {
            this.roomResponse = roomResponse;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(android);
            dest.writeString(data);
            dest.writeString(none);
            dest.writeString(obj);
            dest.writeValue(list);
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
            dest.writeValue(roomResponse);
            dest.writeString(content);
            dest.writeInt(canVerify);
            dest.writeString(verifyed);
            dest.writeString(totalIntegral);
            dest.writeInt(sampleCount);
            dest.writeString(availableScore);
            dest.writeString(mediaId);
            dest.writeString(title);
            dest.writeString(createtime);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
