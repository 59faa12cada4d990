// Stand-in for Alibaba RTC (AliRTC SDK, not served by any registry): the SurfaceView RTC video is drawn on.
package org.webrtc.sdk;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The view a local preview or a remote user's video is drawn on. It is a plain SurfaceView that tells its
 * listener when its surface is created, changes size and goes away; this build has no RTC engine to draw
 * into it.
 */
public class SophonSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceListener listener;

    public SophonSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public void setListener(SurfaceListener listener) {
        this.listener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (listener != null) {
            int width = holder.getSurfaceFrame().width();
            int height = holder.getSurfaceFrame().height();
            listener.onsurfaceCreated(holder.getSurface(), width, height, new SurfaceInfo(holder.getSurface(), width, height));
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (listener != null) {
            listener.onSurfaceChange(holder.getSurface(), width, height, new SurfaceInfo(holder.getSurface(), width, height));
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (listener != null) {
            listener.onSurfaceDestroyed(holder.getSurface(), new SurfaceInfo(holder.getSurface(), 0, 0));
        }
    }
}
