package notification;

/**
 * 通知栏上的音频播报控制回调
 */
public interface AudioControlListener {

    //播放暂停事件
    void onPlayPause();

    //上一个事件
    void onPrevious();

    //下一个事件
    void next();

    //详情事件
    void onDetail();

    //关闭事件
    void close();
}
