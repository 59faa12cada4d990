// Stand-in for Tencent Cloud COS (com.qcloud.cos:cos-android, not served by any registry): the credential provider the app extends.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

/** Hands out credentials, fetching new ones from the app when asked. */
public abstract class BasicLifecycleCredentialProvider {
    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;
}
