// Stand-in for Alibaba Cloud OSS (com.aliyun.dpa:oss-android-sdk, not served by any registry): a finished resumable upload.
package com.alibaba.sdk.android.oss.model;

/** The answer to a finished resumable upload. */
public class ResumableUploadResult {
}
