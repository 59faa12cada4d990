/*
 * Contract for an overlay item that can be shown and dismissed, reports its bounds as a RectF,
 * draws on a canvas and reports events to a listener.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

public interface Sticker {
    /**
     * Each callback gets the sticker view itself. onTouch returns whether the touch was handled.
     */
    interface StickerListener {
        <V extends View & Stickable> void onShow(V stickerView);

        <V extends View & Stickable> void onDismiss(V stickerView);

        <V extends View & Stickable> boolean onTouch(V stickerView);
    }


    boolean isShowing();

    boolean show();

    boolean dismiss();

    RectF getFrame();

    void setListener(StickerListener listener);

    void removeListener(StickerListener listener);


    void draw(Canvas canvas);
}
