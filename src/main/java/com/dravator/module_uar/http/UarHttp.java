package com.dravator.module_uar.http;

/**
 * Builder-style front of the statistics requester: a Builder sets the url of the next GET on the
 * shared instance, and getResponse() runs it through ResponseRequester, which answers with the JSON
 * of a UarBaseResponse (never an exception).
 */
public class UarHttp {

    private static final UarHttp instance = new UarHttp();

    private ResponseRequester.RequestParams params = new ResponseRequester.RequestParams();

    private UarHttp() {
    }

    public static UarHttp getInstance() {
        return instance;
    }

    /**
     * Runs a GET for the url of the last build(). A path that does not start with "http" is
     * joined to the statistics base url by RequestParams.setUrl.
     */
    public String getResponse() {
        ResponseRequester requester = ResponseRequester.getInstance();
        requester.params = params;
        return requester.get();
    }

    public static class Builder {

        private String url;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** Makes the url the one the shared instance requests next. */
        public UarHttp build() {
            ResponseRequester.RequestParams params = new ResponseRequester.RequestParams();
            params.setUrl(url);
            instance.params = params;
            return instance;
        }
    }
}
