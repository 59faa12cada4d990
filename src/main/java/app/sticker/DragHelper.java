/*
 * Moves a view with the finger through its translation. ACTION_DOWN records the touch point in the
 * view's local coordinates and a matrix of the view's rotation. Each ACTION_MOVE rotates the local
 * delta by that matrix, turning it into the parent's axes, and adds the result to the current
 * translation. Because the view follows the finger, the local touch point stays near the down
 * point, so each delta is roughly the movement since the last event.
 */
package app.sticker;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

public class DragHelper {
    public View view;
    public float downX, downY;
    public final Matrix tempMatrix = new Matrix();

    public DragHelper(View view) {
        this.view = view;
    }

    public boolean onDrag(View v, MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();

                // tempMatrix belongs to this DragHelper. The rotation is captured at
                // ACTION_DOWN.
                tempMatrix.reset();
                tempMatrix.setRotate(v.getRotation());
            }
            return true;
            case MotionEvent.ACTION_MOVE: {
                // Example: with a rotation of 90° and a local delta of (10, 0), mapPoints gives
                // (0, 10), so the view moves down in its parent.
                float[] point = new float[2];
                point[0] = event.getX() - downX;
                point[1] = event.getY() - downY;
                tempMatrix.mapPoints(point);
                v.setTranslationX(view.getTranslationX() + point[0]);
                v.setTranslationY(view.getTranslationY() + point[1]);
            }
            return true;
            // ACTION_UP, ACTION_CANCEL and every other action are not consumed.
            default:
                return false;
        }
    }
}
