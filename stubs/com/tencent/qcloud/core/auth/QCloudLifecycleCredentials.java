// Stand-in for Tencent Cloud COS (com.qcloud.cos:cos-android, not served by any registry): credentials with a lifetime.
package com.tencent.qcloud.core.auth;

/** Credentials valid from one moment to another. */
public interface QCloudLifecycleCredentials {
}
