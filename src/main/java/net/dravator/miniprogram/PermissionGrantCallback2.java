/*
 * Resolves a pending WebView PermissionRequest from a boolean result. It grants the stored
 * resources when the result is true and denies the request otherwise.
 */
package net.dravator.miniprogram;

import android.webkit.PermissionRequest;

import kotlin.jvm.functions.Function1;

/**
 * Receives the permission result; grants or denies the WebView request.
 */
public final class PermissionGrantCallback2 implements Function1 {

    public final PermissionRequest request;
    public final String[] resources;

    public PermissionGrantCallback2(PermissionRequest request, String[] resources) {
        this.request = request;
        this.resources = resources;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to Boolean, so any other type fails. When granted, the stored array
        // is passed unchanged.
        Boolean isGranted = (Boolean) p1;
        if (isGranted) {
            request.grant(resources);
        } else {
            request.deny();
        }
        return null;
    }
}
