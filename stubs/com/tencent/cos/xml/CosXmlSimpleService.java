// Stand-in for Tencent Cloud COS (com.qcloud.cos:cos-android, not served by any registry): the COS client.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

/** A client of one COS region, signing with the credentials the provider fetches. */
public class CosXmlSimpleService {
    private final Context context;
    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** Releases the client: cancels its requests (this stand-in keeps none). */
    public void release() {
    }
}
