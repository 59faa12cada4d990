// Stand-in for Tencent Cloud COS (com.qcloud.cos:cos-android, not served by any registry): the service settings.
package com.tencent.cos.xml;

/** Region and protocol of the COS service. */
public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;
    private final boolean debuggable;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
        this.debuggable = builder.debuggable;
    }

    public static class Builder {
        private String region;
        private boolean https;
        private boolean debuggable;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
