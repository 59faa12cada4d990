/*
 * Plain record of ten string fields, parceled in declaration order from contentId through
 * toOperatorId. writeToParcel, readFromParcel and the Parcel constructor each walk that same
 * sequence, so adding or reordering a field means editing all three identically.
 * FastPassOnResponse parcels lists of these records through CREATOR.
 */
package com.dravator.rmcb.work.network.response;

import android.os.Parcel;
import android.os.Parcelable;

public class FastPassOnBean implements Parcelable {

    /**
     * Every field is a String and may be null; writeString and readString carry null through
     * unchanged.
     */
    private String contentId;
    private String id;
    private String operation;
    /**
     * Held as text; nothing in this class parses or checks it as a time.
     */
    private String operationTime;
    private String operator;
    private String operatorId;
    private String opinion;
    private String previousNode;
    private String toOperator;
    private String toOperatorId;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getPreviousNode() {
        return previousNode;
    }

    public void setPreviousNode(String previousNode) {
        this.previousNode = previousNode;
    }

    public String getToOperator() {
        return toOperator;
    }

    public void setToOperator(String toOperator) {
        this.toOperator = toOperator;
    }

    public String getToOperatorId() {
        return toOperatorId;
    }

    public void setToOperatorId(String toOperatorId) {
        this.toOperatorId = toOperatorId;
    }

    public FastPassOnBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Because all ten fields are Strings, an ordering mistake would not fail but would silently
     * swap values, for example putting opinion into previousNode.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentId);
        dest.writeString(this.id);
        dest.writeString(this.operation);
        dest.writeString(this.operationTime);
        dest.writeString(this.operator);
        dest.writeString(this.operatorId);
        dest.writeString(this.opinion);
        dest.writeString(this.previousNode);
        dest.writeString(this.toOperator);
        dest.writeString(this.toOperatorId);
    }

    /**
     * Reuses an existing instance by overwriting all ten fields from the parcel's current
     * position; the reads match the Parcel constructor line for line.
     */
    public void readFromParcel(Parcel source) {
        this.contentId = source.readString();
        this.id = source.readString();
        this.operation = source.readString();
        this.operationTime = source.readString();
        this.operator = source.readString();
        this.operatorId = source.readString();
        this.opinion = source.readString();
        this.previousNode = source.readString();
        this.toOperator = source.readString();
        this.toOperatorId = source.readString();
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them.
     */
    public FastPassOnBean(Parcel in) {
        this.contentId = in.readString();
        this.id = in.readString();
        this.operation = in.readString();
        this.operationTime = in.readString();
        this.operator = in.readString();
        this.operatorId = in.readString();
        this.opinion = in.readString();
        this.previousNode = in.readString();
        this.toOperator = in.readString();
        this.toOperatorId = in.readString();
    }

    /**
     * Lets createTypedArrayList in FastPassOnResponse rebuild each list element; newArray yields
     * an array of nulls.
     */
    public static final Creator<FastPassOnBean> CREATOR = new Creator<FastPassOnBean>() {
        @Override
        public FastPassOnBean createFromParcel(Parcel source) {
            return new FastPassOnBean(source);
        }

        @Override
        public FastPassOnBean[] newArray(int size) {
            return new FastPassOnBean[size];
        }
    };
}
