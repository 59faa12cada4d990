/*
 * The page side of the WebViewJavascriptBridge protocol that X5BridgeWebView speaks
 * (BridgeUtils, BridgeMessage). X5BridgeWebView runs this file in every page it finishes.
 *
 * Page to native: a message {handlerName, data, callbackId} or an answer {responseId,
 * responseData} is queued, and the frame is sent to "yy://__QUEUE_MESSAGE__/"; native then calls
 * _fetchQueue(), which hands the queue over as "yy://return/_fetchQueue/" + the JSON array.
 * Native to page: _handleMessageFromNative(json) with a call or an answer of the same shape.
 *
 * No percent sign and no line comment here: the file runs as one "javascript:" url.
 */
(function () {
    if (window.WebViewJavascriptBridge) {
        return;
    }

    var QUEUE_URL = "yy://__QUEUE_MESSAGE__/";
    var RETURN_FETCH_QUEUE_URL = "yy://return/_fetchQueue/";

    var messagingIframe;
    var sendMessageQueue = [];
    var receiveMessageQueue = [];
    var messageHandlers = {};
    var responseCallbacks = {};
    var uniqueId = 1;
    var defaultHandler = null;

    function createMessagingIframe() {
        messagingIframe = document.createElement("iframe");
        messagingIframe.style.display = "none";
        document.documentElement.appendChild(messagingIframe);
    }

    /* Queues a message for native and tells native to fetch the queue. */
    function doSend(message, responseCallback) {
        if (responseCallback) {
            var callbackId = "cb_" + (uniqueId++) + "_" + new Date().getTime();
            responseCallbacks[callbackId] = responseCallback;
            message.callbackId = callbackId;
        }
        sendMessageQueue.push(message);
        messagingIframe.src = QUEUE_URL;
    }

    /* Native asks for the queued messages: they go over as one JSON array, and the queue empties. */
    function fetchQueue() {
        var messageQueueString = JSON.stringify(sendMessageQueue);
        sendMessageQueue = [];
        messagingIframe.src = RETURN_FETCH_QUEUE_URL + encodeURIComponent(messageQueueString);
    }

    /* Calls a handler the page registered; unnamed calls go to the default handler of init. */
    function dispatchMessageFromNative(messageJSON) {
        setTimeout(function () {
            var message = JSON.parse(messageJSON);
            if (message.responseId) {
                var callback = responseCallbacks[message.responseId];
                if (callback) {
                    callback(message.responseData);
                    delete responseCallbacks[message.responseId];
                }
                return;
            }
            var responseCallback;
            if (message.callbackId) {
                var callbackResponseId = message.callbackId;
                responseCallback = function (responseData) {
                    doSend({
                        responseId: callbackResponseId,
                        responseData: responseData
                    });
                };
            }
            var handler = message.handlerName ? messageHandlers[message.handlerName] : defaultHandler;
            if (handler) {
                try {
                    handler(message.data, responseCallback);
                } catch (exception) {
                    if (typeof console !== "undefined") {
                        console.log("WebViewJavascriptBridge: handler threw.", message, exception);
                    }
                }
            }
        });
    }

    /* Calls from native wait until the page has named its default handler through init. */
    function handleMessageFromNative(messageJSON) {
        if (receiveMessageQueue) {
            receiveMessageQueue.push(messageJSON);
        } else {
            dispatchMessageFromNative(messageJSON);
        }
    }

    /* The page names the handler of unnamed calls; the calls that waited are delivered now. */
    function init(messageHandler) {
        if (defaultHandler) {
            throw new Error("WebViewJavascriptBridge.init called twice");
        }
        defaultHandler = messageHandler;
        var receivedMessages = receiveMessageQueue;
        receiveMessageQueue = null;
        for (var i = 0; i < receivedMessages.length; i++) {
            dispatchMessageFromNative(receivedMessages[i]);
        }
    }

    /* Sends data to native's default handler. */
    function send(data, responseCallback) {
        doSend({
            data: data
        }, responseCallback);
    }

    function registerHandler(handlerName, handler) {
        messageHandlers[handlerName] = handler;
    }

    /* Calls the native handler registered under handlerName; its answer comes to responseCallback. */
    function callHandler(handlerName, data, responseCallback) {
        doSend({
            handlerName: handlerName,
            data: data
        }, responseCallback);
    }

    window.WebViewJavascriptBridge = {
        init: init,
        send: send,
        registerHandler: registerHandler,
        callHandler: callHandler,
        _fetchQueue: fetchQueue,
        _handleMessageFromNative: handleMessageFromNative
    };

    createMessagingIframe();

    var readyEvent = document.createEvent("Events");
    readyEvent.initEvent("WebViewJavascriptBridgeReady");
    readyEvent.bridge = window.WebViewJavascriptBridge;
    document.dispatchEvent(readyEvent);
})();
