// Stand-in for Tencent Cloud COS (com.qcloud.cos:cos-android, not served by any registry): transfer slicing settings.
package com.tencent.cos.xml.transfer;

/** Sizes (bytes) at which uploads and copies switch to multipart, and the size of each part. */
public class TransferConfig {
    private final long divisionForUpload;
    private final long sliceSizeForUpload;
    private final long divisionForCopy;
    private final long sliceSizeForCopy;

    private TransferConfig(Builder builder) {
        this.divisionForUpload = builder.divisionForUpload;
        this.sliceSizeForUpload = builder.sliceSizeForUpload;
        this.divisionForCopy = builder.divisionForCopy;
        this.sliceSizeForCopy = builder.sliceSizeForCopy;
    }

    public static class Builder {
        private long divisionForUpload;
        private long sliceSizeForUpload;
        private long divisionForCopy;
        private long sliceSizeForCopy;

        public Builder setDivisionForUpload(long size) {
            this.divisionForUpload = size;
            return this;
        }

        public Builder setSliceSizeForUpload(long size) {
            this.sliceSizeForUpload = size;
            return this;
        }

        public Builder setDividsionForCopy(long size) {
            this.divisionForCopy = size;
            return this;
        }

        public Builder setSliceSizeForCopy(long size) {
            this.sliceSizeForCopy = size;
            return this;
        }

        public TransferConfig build() {
            return new TransferConfig(this);
        }
    }
}
