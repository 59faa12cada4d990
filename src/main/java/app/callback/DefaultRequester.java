/*
 * Answers every request at once with the fixed text "DefaultHandler response data" and ignores the
 * request text; with a null callback nothing happens.
 */
package app.callback;

/**
 * 默认请求处理器
 */
public class DefaultRequester implements Requester {
    public String handlerName;

    public DefaultRequester() {
        this.handlerName = "DefaultHandler";
    }

    @Override
    public void request(String request, ResponseCallback callback) {
        if (callback != null) {
            callback.onResponse("DefaultHandler response data");
        }
    }
}
