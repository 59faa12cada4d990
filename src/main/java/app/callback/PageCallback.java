package app.callback;

/**
 * The view that shows danmaku: asked by the render thread to draw the next frame.
 */
public interface PageCallback {
    void onInvalidate();
}
