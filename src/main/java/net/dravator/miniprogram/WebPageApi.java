package net.dravator.miniprogram;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Retrofit GET to a dynamic URL with per-call headers.
 */
public interface WebPageApi {
    @px.f_2
    @px.w_2
    as.c_2<lx.y_2<ResponseBody>> get(@px.y_2 String str, @px.j_2 Map<String, String> map);
}
