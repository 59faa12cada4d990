package util.callback;

/**
 * 通用类型结果回调接口
 *
 * @param <T> 结果数据类型参数
 */
public interface ResultListener<T> {

    /**
     * 操作开始时调用
     */
    void onStart();

    /**
     * 操作成功完成时调用，传递操作结果数据
     *
     * @param data 操作成功后返回的数据对象
     */
    void onSuccess(T data);

    /**
     * 操作遇到异常时调用，传递错误信息
     *
     * @param throwable 操作过程中产生的异常或错误
     */
    void onFailure(Throwable throwable);

    /**
     * 操作结束时调用
     */
    void onFinish();
}
