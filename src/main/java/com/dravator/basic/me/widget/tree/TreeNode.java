/*
 * A tree item, linked to its parent by id, that can be passed between Android components as a
 * Parcelable. The constructor sets every field except isExpand, which starts false. writeToParcel
 * and the Parcel constructor write and read the same eight fields in the same order, so a field
 * added to one must be added at the same position in the other.
 */
package com.dravator.basic.me.widget.tree;

import android.os.Parcel;
import android.os.Parcelable;

public class TreeNode implements Parcelable {

    private long ID;
    private String name;
    private long parentId;
    private boolean isParentNode;
    private int DISPLAY_ORDER;
    /**
     * The only state changed after construction, through setExpand; it is still carried through
     * parceling.
     */
    private boolean isExpand = false;
    private boolean isChecked = false;
    private boolean optional =false;



    public TreeNode(long ID, boolean isChecked, String NAME, long PARENT_ID, boolean isParentNode,boolean optional, int DISPLAY_ORDER) {
        this.ID = ID;
        this.isChecked = isChecked;
        this.name = NAME;
        this.parentId = PARENT_ID;
        this.isParentNode = isParentNode;
        this.optional = optional;
        this.DISPLAY_ORDER = DISPLAY_ORDER;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; each boolean comes back from a
     * byte, and any non-zero byte means true.
     */
    public TreeNode(Parcel in) {
        ID = in.readLong();
        name = in.readString();
        parentId = in.readLong();
        isParentNode = in.readByte() !=0;
        DISPLAY_ORDER = in.readInt();
        isExpand = in.readByte() !=0;
        isChecked = in.readByte() !=0;
        optional = in.readByte() !=0;
    }

    public long getId() {
        return ID;
    }

    public String getName() {
        return name;
    }

    public long getParentId() {
        return parentId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isParentNode() {
        return isParentNode;
    }

    public boolean isOptional() {
        return optional;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeLong(ID);
        dest.writeString(name);
        dest.writeLong(parentId);
        // Booleans are written as bytes 1 or 0, which the reading constructor turns back with a
        // non-zero test.
        dest.writeByte((byte) (isParentNode?1:0));
        dest.writeInt(DISPLAY_ORDER);
        dest.writeByte((byte) (isExpand?1:0));
        dest.writeByte((byte) (isChecked?1:0));
        dest.writeByte((byte) (optional?1:0));
    }

    /**
     * Required by Parcelable so the framework can rebuild nodes and arrays of nodes from a parcel.
     */
    public static final Parcelable.Creator<TreeNode> CREATOR = new Parcelable.Creator<TreeNode>()
    {
        @Override
        public TreeNode createFromParcel(Parcel source) {
            return new TreeNode(source);
        }

        @Override
        public TreeNode[] newArray(int size) {
            return new TreeNode[size];
        }
    };
}
