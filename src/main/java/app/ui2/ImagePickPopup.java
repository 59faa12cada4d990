/*
 * Popup that offers camera, album and cancel actions for choosing an image source. The constructor
 * inflates the layout, caches its views and hides options according to the display mode. It then
 * routes all three clicks to onOptionClicked, which reports the choice to the listener and closes
 * the popup.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

public class ImagePickPopup extends BasePopupWindow {
    public TextView cameraView;
    public TextView albumView;
    public LinearLayout cancelLayout;
    public View dividerView;
    /**
     * May be null. In that case no click, not even cancel, has any effect.
     */
    public ImageSourceListener listener;


    public ImagePickPopup(Context context, int display, ImageSourceListener listener) {
        super(context);
        // The content view must be set before the findViewById calls below, because they look up
        // views inside it.
        setContentView(onCreateContentView());
        this.listener = listener;
        cameraView = (TextView) findViewById(R.id.tv_camera);
        albumView = (TextView) findViewById(R.id.tv_album);
        cancelLayout = (LinearLayout) findViewById(R.id.ll_cancel);
        dividerView = findViewById(R.id.view_divider);

        // 1 shows only the camera option, 2 only the album option, anything else both
        switch (display) {
            case 1:
                cameraView.setVisibility(View.VISIBLE);
                albumView.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                break;
            case 2:
                cameraView.setVisibility(View.GONE);
                albumView.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.GONE);
                break;
            default:
                cameraView.setVisibility(View.VISIBLE);
                albumView.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
                break;
        }
        // One handler serves all three views and tells them apart by view id.
        setViewClickListener(view -> onOptionClicked(view),
                cameraView, albumView, cancelLayout);
    }

    public final void onOptionClicked(View v) {
        // The listener callback runs before dismiss, so the popup is still showing while onCamera
        // or onAlbum runs.
        if (listener != null) {
            int id = v.getId();
            if (id == R.id.tv_camera) {
                listener.onCamera();
                dismiss();
            } else if (id == R.id.tv_album) {
                listener.onAlbum();
                dismiss();
            } else if (id == R.id.ll_cancel) {
                dismiss();
            }
        }
    }

    // The content view, set in the constructor: BasePopup 3 has no onCreateContentView to override.
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_choose_image_pop);
    }

    /**
     * Implemented by the caller to start the capture or the pick; the popup does neither itself.
     */
    public interface ImageSourceListener {
        void onCamera();

        void onAlbum();
    }

}
