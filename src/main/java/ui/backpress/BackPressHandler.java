package ui.backpress;

/**
 * 用于activity中的backPress处理
 */
public interface BackPressHandler {
    /**
     * @return 是否已经处理返回键事件
     */
    boolean onBackPressed();
}
