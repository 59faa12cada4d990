/*
 * Carries the scan screen's settings between screens as a Parcelable. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, with each boolean as one byte. Adding
 * or reordering a field means changing both methods in step, or every later field is read wrongly.
 * Only enabled has a setter, which returns this. The other fields are set through their public
 * fields and read through getters.
 */
package com.dravator.zxing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings the caller passes to the scan screen under KEY_CONFIG: how the scan box looks, and
 * whether a picture may be picked from the album instead. Zero, false and empty mean "keep the
 * ScanView default".
 */
public class ScanConfig implements Parcelable {

    /**
     * When true, ScanActivity shows the album option.
     */
    public boolean enabled;
    public int rectWidth;
    public String tipText;
    public int scanLineColor;
    public int scanLineResId;
    public int borderColor;
    public int maskColor;
    public int cornerColor;
    public int cornerLength;
    public int cornerSize;
    public boolean onlyDecodeScanBoxArea;
    public boolean showLocationPoint;
    public int animTime;
    public int borderSize;
    public int scanLineMargin;
    /**
     * Float, unlike the other sizes, and written with writeFloat to match.
     */
    public float verticalBias;
    public boolean tipTextBelowRect;
    public int tipBackgroundRadius;

    /**
     * A new config has every field at 0, false or null, so it leaves the scan view's defaults
     * alone and keeps the album option hidden.
     */
    public ScanConfig() {
    }

    protected ScanConfig(Parcel in) {
        // A boolean is stored as a byte, so any nonzero byte reads back as true.
        enabled = in.readByte() != 0;
        rectWidth = in.readInt();
        // tipText may be null. writeString and readString carry null through as null.
        tipText = in.readString();
        scanLineColor = in.readInt();
        scanLineResId = in.readInt();
        borderColor = in.readInt();
        maskColor = in.readInt();
        cornerColor = in.readInt();
        cornerLength = in.readInt();
        cornerSize = in.readInt();
        onlyDecodeScanBoxArea = in.readByte() != 0;
        showLocationPoint = in.readByte() != 0;
        animTime = in.readInt();
        borderSize = in.readInt();
        scanLineMargin = in.readInt();
        verticalBias = in.readFloat();
        tipTextBelowRect = in.readByte() != 0;
        tipBackgroundRadius = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 or 0 in the boolean's slot, which the Parcel constructor reads with readByte.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(rectWidth);
        dest.writeString(tipText);
        dest.writeInt(scanLineColor);
        dest.writeInt(scanLineResId);
        dest.writeInt(borderColor);
        dest.writeInt(maskColor);
        dest.writeInt(cornerColor);
        dest.writeInt(cornerLength);
        dest.writeInt(cornerSize);
        dest.writeByte((byte) (onlyDecodeScanBoxArea ? 1 : 0));
        dest.writeByte((byte) (showLocationPoint ? 1 : 0));
        dest.writeInt(animTime);
        dest.writeInt(borderSize);
        dest.writeInt(scanLineMargin);
        dest.writeFloat(verticalBias);
        dest.writeByte((byte) (tipTextBelowRect ? 1 : 0));
        dest.writeInt(tipBackgroundRadius);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are needed.
        return 0;
    }

    /**
     * Android finds a Parcelable's creator through this public static field named CREATOR.
     */
    public static final Creator<ScanConfig> CREATOR = new Creator<ScanConfig>() {
        @Override
        public ScanConfig createFromParcel(Parcel in) {
            return new ScanConfig(in);
        }

        @Override
        public ScanConfig[] newArray(int size) {
            // Used by Android when it unparcels an array of configs.
            return new ScanConfig[size];
        }
    };

    /** Offers picking a picture from the album on the scan screen. */
    public ScanConfig setEnabled(boolean enabled) {
        // Returns this, so the setter can be chained where the config is built.
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getRectWidth() {
        return rectWidth;
    }

    public String getTipText() {
        return tipText;
    }

    public int getScanLineColor() {
        return scanLineColor;
    }

    public int getScanLineResId() {
        return scanLineResId;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public int getCornerColor() {
        return cornerColor;
    }

    public int getCornerLength() {
        return cornerLength;
    }

    public int getCornerSize() {
        return cornerSize;
    }

    public boolean isOnlyDecodeScanBoxArea() {
        return onlyDecodeScanBoxArea;
    }

    public boolean isShowLocationPoint() {
        return showLocationPoint;
    }

    public int getAnimTime() {
        return animTime;
    }

    public int getBorderSize() {
        return borderSize;
    }

    public int getScanLineMargin() {
        return scanLineMargin;
    }

    public float getVerticalBias() {
        return verticalBias;
    }

    public boolean isTipTextBelowRect() {
        return tipTextBelowRect;
    }

    public int getTipBackgroundRadius() {
        return tipBackgroundRadius;
    }
}
