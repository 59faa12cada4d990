/*
 * Holds one live report entry as Gson fills it: text, two sets of four report image strings, cover
 * strings, several address strings and a local select flag, and carries it across Parcels. It also
 * implements MultiItemEntity, so a multi-item list adapter can read getItemType to choose a row
 * layout. The Parcel constructor and writeToParcel move all 23 fields in one fixed order, with no
 * superclass state, so the two must change together.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * LiveReportBean model, filled by Gson from the server JSON (field names are the JSON keys the callers read)
 */
@SuppressWarnings("unchecked")
public class LiveReportBean implements Parcelable, MultiItemEntity {

    /**
     * Android looks up this public static field by the name CREATOR to rebuild LiveReportBean
     * values from a Parcel, including those inside the lists of LiveReportListResult.
     */
    public static final Creator<LiveReportBean> CREATOR = new Creator<LiveReportBean>() {
        @Override
        public LiveReportBean createFromParcel(Parcel in) {
            return new LiveReportBean(in);
        }

        @Override
        public LiveReportBean[] newArray(int size) {
            return new LiveReportBean[size];
        }
    };

    private String id;
    /**
     * itemType is parcelled along with the JSON fields, so a value set through setItemType
     * survives a Parcel round trip; it is 0 when neither the JSON nor a setter has set it.
     */
    private int itemType;
    private String reporterName;
    private String createtime;
    private String content;
    /**
     * The four _s report image strings and the four plain reportImg strings further down are
     * independent fields; each is read and written on its own and any may be null if its key is
     * absent.
     */
    private String reportImg1_s;
    private String reportImg2_s;
    private String reportImg3_s;
    private String reportImg4_s;
    private String videoCover_s;
    private String liveCover_s;
    private String title;
    /**
     * select is carried in the Parcel like the JSON fields and stays false unless the JSON or
     * setSelect sets it.
     */
    private boolean select;
    /**
     * liveType is a plain int passed through unchanged; nothing in this class limits its range.
     */
    private int liveType;
    private String reportImg1;
    private String reportImg2;
    private String reportImg3;
    private String reportImg4;
    /**
     * liveAddress, h5LiveAddress, liveAddressReserve and playbackAddress are separate strings, and
     * nothing here chooses between them.
     */
    private String liveAddress;
    private String h5LiveAddress;
    private String liveAddressReserve;
    private String liveCover;
    private String playbackAddress;

    public LiveReportBean() {
    }

    /**
     * Reads values in the exact order writeToParcel writes them, starting with id because this
     * class implements Parcelable directly and has no parent state. Each read takes the next
     * value, so one reordered or skipped line would, for example, read a string where an int was
     * written and shift every field after it.
     */
    protected LiveReportBean(Parcel in) {
        id = in.readString();
        itemType = in.readInt();
        reporterName = in.readString();
        createtime = in.readString();
        content = in.readString();
        reportImg1_s = in.readString();
        reportImg2_s = in.readString();
        reportImg3_s = in.readString();
        reportImg4_s = in.readString();
        videoCover_s = in.readString();
        liveCover_s = in.readString();
        title = in.readString();
        // select arrives as one byte, and any nonzero byte reads as true.
        select = in.readByte() != 0;
        liveType = in.readInt();
        reportImg1 = in.readString();
        reportImg2 = in.readString();
        reportImg3 = in.readString();
        reportImg4 = in.readString();
        liveAddress = in.readString();
        h5LiveAddress = in.readString();
        liveAddressReserve = in.readString();
        liveCover = in.readString();
        playbackAddress = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Required by MultiItemEntity; the adapter that uses it gets whatever number was stored, with
     * no mapping in this class.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getReporterName() {
        return reporterName;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReportImg1_s() {
        return reportImg1_s;
    }

    public void setReportImg1_s(String reportImg1_s) {
        this.reportImg1_s = reportImg1_s;
    }

    public String getReportImg2_s() {
        return reportImg2_s;
    }

    public void setReportImg2_s(String reportImg2_s) {
        this.reportImg2_s = reportImg2_s;
    }

    public String getReportImg3_s() {
        return reportImg3_s;
    }

    public void setReportImg3_s(String reportImg3_s) {
        this.reportImg3_s = reportImg3_s;
    }

    public String getReportImg4_s() {
        return reportImg4_s;
    }

    public void setReportImg4_s(String reportImg4_s) {
        this.reportImg4_s = reportImg4_s;
    }

    public String getVideoCover_s() {
        return videoCover_s;
    }

    public void setVideoCover_s(String videoCover_s) {
        this.videoCover_s = videoCover_s;
    }

    public String getLiveCover_s() {
        return liveCover_s;
    }

    public void setLiveCover_s(String liveCover_s) {
        this.liveCover_s = liveCover_s;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the local select flag, which round-trips through a Parcel as a byte.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public String getReportImg1() {
        return reportImg1;
    }

    public void setReportImg1(String reportImg1) {
        this.reportImg1 = reportImg1;
    }

    public String getReportImg2() {
        return reportImg2;
    }

    public void setReportImg2(String reportImg2) {
        this.reportImg2 = reportImg2;
    }

    public String getReportImg3() {
        return reportImg3;
    }

    public void setReportImg3(String reportImg3) {
        this.reportImg3 = reportImg3;
    }

    public String getReportImg4() {
        return reportImg4;
    }

    public void setReportImg4(String reportImg4) {
        this.reportImg4 = reportImg4;
    }

    public String getLiveAddress() {
        return liveAddress;
    }

    public void setLiveAddress(String liveAddress) {
        this.liveAddress = liveAddress;
    }

    public String getH5LiveAddress() {
        return h5LiveAddress;
    }

    public void setH5LiveAddress(String h5LiveAddress) {
        this.h5LiveAddress = h5LiveAddress;
    }

    public String getLiveAddressReserve() {
        return liveAddressReserve;
    }

    public void setLiveAddressReserve(String liveAddressReserve) {
        this.liveAddressReserve = liveAddressReserve;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }

    public String getPlaybackAddress() {
        return playbackAddress;
    }

    public void setPlaybackAddress(String playbackAddress) {
        this.playbackAddress = playbackAddress;
    }

    /**
     * Writes all 23 fields in the order the Parcel constructor reads them; writeString also
     * accepts null, and the constructor reads that back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(itemType);
        dest.writeString(reporterName);
        dest.writeString(createtime);
        dest.writeString(content);
        dest.writeString(reportImg1_s);
        dest.writeString(reportImg2_s);
        dest.writeString(reportImg3_s);
        dest.writeString(reportImg4_s);
        dest.writeString(videoCover_s);
        dest.writeString(liveCover_s);
        dest.writeString(title);
        // true is written as 1 and false as 0, matching the nonzero test on the read side.
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeInt(liveType);
        dest.writeString(reportImg1);
        dest.writeString(reportImg2);
        dest.writeString(reportImg3);
        dest.writeString(reportImg4);
        dest.writeString(liveAddress);
        dest.writeString(h5LiveAddress);
        dest.writeString(liveAddressReserve);
        dest.writeString(liveCover);
        dest.writeString(playbackAddress);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
