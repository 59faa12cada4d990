// Stand-in for Alibaba Cloud OSS (com.aliyun.dpa:oss-android-sdk, not served by any registry): a request.
package com.alibaba.sdk.android.oss.model;

/** One OSS request; whether the data is checked with CRC-64 after the transfer. */
public class OSSRequest {
    private CRC64Config crc64 = CRC64Config.NULL;

    public void setCRC64(CRC64Config crc64) {
        this.crc64 = crc64;
    }

    public enum CRC64Config {
        NULL,
        YES
    }
}
