package app.callback;

/**
 * 请求发送器接口
 */
public interface Requester {
    /**
     * 发送请求
     *
     * @param request  请求内容
     * @param callback 回调接口
     */
    void request(String request, ResponseCallback callback);
}
