/*
 * Base for request senders: each subclass shares the one OkHttpClient from OkHttpClientProvide and
 * gets its own Gson.
 */
package com.ixbero.rtc.net;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public class BaseExecute {

    protected OkHttpClient okHttpClient;
    protected Gson gson;

    public BaseExecute() {
        okHttpClient = OkHttpClientProvide.getInstance().getOkHttpClient();
        gson = new Gson();
    }
}
