// Stands in for rxerrorhandler's me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener (not served):
// told every error the RxErrorHandler handles.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
