/*
 * Carries out Sticker on behalf of a view and also acts as the listener hooks it calls. show and
 * dismiss flip the shown flag and call onShow or onDismiss, which redraw the view and forward to
 * the single registered listener. Touches are forwarded through dispatchTouch. The frame is
 * computed lazily and cached until the next dismiss.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class StickerDelegate<StickerView extends View & Stickable> implements Sticker, Sticker.StickerListener {
    public StickerView view;
    public boolean shown = false;
    public RectF frame;
    public StickerListener listener;

    public StickerDelegate(StickerView view) {
        this.view = view;
    }

    @Override
    public boolean isShowing() {
        return shown;
    }

    public boolean dispatchTouch() {
        return onTouch(view);
    }

    /**
     * Returns true only on the hidden→shown transition. Showing again does nothing and returns
     * false; dismiss behaves the same way in reverse.
     */
    @Override
    public boolean show() {
        if (!isShowing()) {
            this.shown = true;
            onShow(view);
            return true;
        }
        return false;
    }

    @Override
    public boolean dismiss() {
        if (isShowing()) {
            this.shown = false;
            onDismiss(view);
            return true;
        }
        return false;
    }

    @Override
    public RectF getFrame() {
        // The view-sized rect is moved to the view's x,y and scaled around the pivot in parent
        // coordinates. Example: a 100×50 view at (10,20) with pivot (50,25) and scale 2 gives
        // px=60, py=45 and a frame of (-40,-5,160,95).
        if (frame == null) {
            frame = new RectF(0, 0, view.getWidth(), view.getHeight());
            float px = view.getX() + view.getPivotX(), py = view.getY() + view.getPivotY();
            Matrix matrix = new Matrix();
            matrix.setTranslate(view.getX(), view.getY());
            matrix.postScale(view.getScaleX(), view.getScaleY(), px, py);
            matrix.mapRect(frame);
        }
        return frame;
    }

    @Override
    public void setListener(StickerListener listener) {
        this.listener = listener;
    }

    @Override
    public void removeListener(StickerListener listener) {
        this.listener = null;
    }

    @Override
    public <V extends View & Stickable> void onShow(V stickerView) {
        stickerView.invalidate();
        if (listener != null) {
            listener.onShow(stickerView);
        }
    }

    @Override
    public <V extends View & Stickable> void onDismiss(V stickerView) {
        // Dropping the cached frame means the next getFrame call recomputes it from the view's
        // position at that time.
        this.frame = null;
        stickerView.invalidate();
        if (listener != null) {
            listener.onDismiss(stickerView);
        }
    }

    @Override
    public <V extends View & Stickable> boolean onTouch(V stickerView) {
        // Without a listener the touch is reported as not handled.
        return listener != null && listener.onTouch(stickerView);
    }

    @Override
    public void draw(Canvas canvas) {

    }
}
