package com.dravator.basic.core.widget.web;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.dravator.basic.common.utils.Logger2;
import com.dravator.basic.core.widget.web.microapp.X5MicroAppWebView;

import app.callback.BridgeMessage;
import app.callback.BridgeUtils;
import app.callback.DefaultRequester;
import app.callback.Requester;
import app.callback.ResponseCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class X5BridgeWebView extends X5MicroAppWebView {
    /**
     * Pending callbacks keyed by id; handleReturn and fetchQueue remove an entry as soon as its
     * reply is handled, so each fires at most once.
     */
    public Map<String, ResponseCallback> responseCallbacks = new HashMap<>();
    /**
     * Keyed by handler name; registerHandler skips null handlers, and registering a name again
     * replaces the earlier handler.
     */
    public Map<String, Requester> messageHandlers = new HashMap<>();

    public Requester defaultHandler = new DefaultRequester();

    /**
     * Non-null means the page has not finished loading, so dispatchMessage queues here; null means
     * messages go straight to the page.
     */
    public List<BridgeMessage> startupMessages = new ArrayList<BridgeMessage>();

    public long uniqueId = 0;

    /**
     * Every constructor sets this to true.
     */
    public final boolean bridgeEnabled;

    public X5BridgeWebView(Context context) {
        super(context);
        bridgeEnabled = true;
    }

    public X5BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bridgeEnabled = true;
    }

    public X5BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bridgeEnabled = true;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // Decode first so the prefix checks below compare plain text.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();

            //URL含有%但它并不是编码序列的一部分
            url = url.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            // '+' is escaped as "%2B" so the retry decodes it back to '+' rather than to a space.
            url = url.replaceAll("\\+", "%2B");

            try {
                // If this retry also fails, url keeps the escaped form from the two lines above.
                url = URLDecoder.decode(url, "UTF-8");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        if (url.startsWith("yy://return/")) { // 如果是返回数据
            handleReturn(url);
            return true;
        } else if (url.startsWith("yy://")) {
            fetchQueue();
            return true;
        } else {
            return false;
        }
    }

    //---->  Public API
    public void sendMessageToJs(BridgeMessage m) {

        String jsonStr = m.toJson();

        String javascriptCommand = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');", jsonStr.replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2").replaceAll("(?<=[^\\\\])(\")", "\\\\\"").replaceAll("'", "\\\\'"));

        // The script runs only on the main thread; from any other thread the message is not sent.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            evaluateJavascript(javascriptCommand, null);
        }
    }

    //获取js调过来的消息队列
    public void fetchQueue() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            String javascriptCommand = "javascript:WebViewJavascriptBridge._fetchQueue();";
            callJs(javascriptCommand, new ResponseCallback() {
                @Override
                public void onResponse(String data) {
                    List<BridgeMessage> messageList;
                    try {
                        // If the reply can't be parsed, the whole batch is dropped.
                        messageList = BridgeMessage.fromJsonList(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }

                    if (messageList.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < messageList.size(); i++) {
                        final BridgeMessage m = messageList.get(i);
                        // A non-empty responseId marks the page's answer to a message native sent;
                        // the entry is removed even when no callback is found for it.
                        String responseId = m.getResponseId();
                        if (!TextUtils.isEmpty(responseId)) {
                            ResponseCallback responseCallback = responseCallbacks.get(responseId);
                            String responseData = m.getResponseData();
                            if (null != responseCallback) {
                                responseCallback.onResponse(responseData);
                            }
                            responseCallbacks.remove(responseId);

                        } else {//JS 端调过来的
                            // With a callbackId, the handler's reply goes back as an answer whose
                            // responseId is that id. Since it goes through dispatchMessage, it is
                            // queued while startup messages are pending. Without a callbackId, the
                            // reply is discarded.
                            final String callbackId = m.getCallbackId();
                            ResponseCallback responseCallback = null;
                            if (!TextUtils.isEmpty(callbackId)) {
                                responseCallback = new ResponseCallback() {
                                    @Override
                                    public void onResponse(String data) {
                                        BridgeMessage responseMsg = new BridgeMessage();
                                        responseMsg.setResponseId(callbackId);
                                        responseMsg.setResponseData(data);
                                        forwardMessage(X5BridgeWebView.this, responseMsg);
                                    }
                                };
                            } else {
                                responseCallback = new ResponseCallback() {
                                    @Override
                                    public void onResponse(String data) {
                                        // no ops
                                    }
                                };
                            }
                            Requester h = null;
                            // A named message goes to the registered handler, and a name with no
                            // handler gives null, so that message is ignored; an unnamed message
                            // goes to defaultHandler.
                            if (!TextUtils.isEmpty(m.getHandlerName())) {
                                h = messageHandlers.get(m.getHandlerName());
                            } else {
                                h = defaultHandler;
                            }
                            Logger2.i("WebViewJavascriptBridge.js"," HandleName:"+m.getHandlerName());
                            if (null != h) {
                                h.request(m.getData(), responseCallback);
                            }
                        }
                    }
                }
            });
        }
    }

    public void handleReturn(String url) { // 处理返回数据
        // BridgeUtils parses the callback id and the data out of the URL; when no callback matches
        // the id, nothing happens.
        String functionName = BridgeUtils.getReturnId(url);
        ResponseCallback f = responseCallbacks.get(functionName);
        String data = BridgeUtils.getReturnData(url);
        if (f != null) {
            f.onResponse(data);
            responseCallbacks.remove(functionName);
            return;
        }
    }

    public void callJs(String methodName, ResponseCallback responseCallback) {
        this.loadUrl(methodName);
        // The key is derived from the command string, so the reply must carry the same id for
        // handleReturn to find this callback.
        responseCallbacks.put(BridgeUtils.generateCallbackId(methodName), responseCallback);
    }

    public final void dispatchMessage(BridgeMessage m) {
        // Before the page has finished loading, messages are queued in the order they are sent.
        if (startupMessages != null) {
            startupMessages.add(m);
        } else {
            sendMessageToJs(m);
        }
    }

    public void registerHandler(String handlerName, Requester handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public List<BridgeMessage> getStartupMessage() {
        return startupMessages;
    }

    public void setDefaultHandler(Requester handler) {
        this.defaultHandler = handler;
    }

    /**
     * Passing null makes dispatchMessage send directly, and passing a list makes it queue again.
     */
    public void setStartupMessage(List<BridgeMessage> startupMessage) {
        this.startupMessages = startupMessage;
    }

    /**
     * Used by the reply callbacks built in fetchQueue to send answers back through
     * dispatchMessage.
     */
    public static void forwardMessage(X5BridgeWebView webView, BridgeMessage m) {
        webView.dispatchMessage(m);
    }

    public void onPageFinished(WebView webView, String url) {

        // The script is injected before the flush so that WebViewJavascriptBridge exists when the
        // queued messages are evaluated.
        BridgeUtils.injectScript(webView,"WebViewJavascriptBridge.js");

        if (getStartupMessage() != null) {
            Iterator<BridgeMessage> iterator = getStartupMessage().iterator();
            while (iterator.hasNext()) {
                BridgeMessage m = iterator.next();
                sendMessageToJs(m);
            }
            // Once the list is null, later onPageFinished calls still inject the script but have
            // nothing to flush.
            setStartupMessage(null);
        }
    }
}
