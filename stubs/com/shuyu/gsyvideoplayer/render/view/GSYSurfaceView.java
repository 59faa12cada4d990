// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView (not served): a SurfaceView
// sized by MeasureHelper that hands the player its holder's Surface and shoots its pictures with PixelCopy.
// A surface's pixels can only be copied asynchronously, so initCover() has no picture to give. The GL members do
// nothing here: a surface view has no GL renderer, filter or matrix.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

import app.surface.SurfaceTextureListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import video.render.VideoRenderWrapper;

public class GSYSurfaceView extends SurfaceView implements SurfaceHolder.Callback, IGSYRenderView {

    private SurfaceTextureListener listener;
    private MeasureHelper measureHelper;

    public GSYSurfaceView(Context context) {
        super(context);
    }

    /** Builds a surface view turned by rotate, adds it to the container and returns it. */
    public static GSYSurfaceView addSurfaceView(Context context, ViewGroup container, int rotate, SurfaceTextureListener listener,
                                                MeasureHelper.MeasureFormVideoParamsListener paramsListener) {
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        GSYSurfaceView view = new GSYSurfaceView(context);
        view.listener = listener;
        view.measureHelper = new MeasureHelper(paramsListener);
        view.setRotation(rotate);
        view.getHolder().addCallback(view);
        VideoRenderWrapper.addCentered(container, view);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureHelper.prepareMeasure(widthMeasureSpec, heightMeasureSpec, (int) getRotation());
        setMeasuredDimension(measureHelper.getMeasuredWidth(), measureHelper.getMeasuredHeight());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (listener != null) {
            listener.onSurfaceAvailable(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (listener != null) {
            listener.onSurfaceSizeChanged(holder.getSurface(), width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (listener != null) {
            listener.onSurfaceDestroyed(holder.getSurface());
        }
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    public Bitmap initCover() {
        return null;
    }

    /** Copies the surface's picture and hands it on, or null when there is none to copy. */
    private void shot(boolean high, PixelCopyDone done) {
        if (getWidth() <= 0 || getHeight() <= 0 || !getHolder().getSurface().isValid()) {
            done.copied(null);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), high ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        PixelCopy.request(this, bitmap, result -> done.copied(result == PixelCopy.SUCCESS ? bitmap : null),
                new Handler(Looper.getMainLooper()));
    }

    private interface PixelCopyDone {
        void copied(Bitmap bitmap);
    }

    @Override
    public void taskShotPic(GSYVideoShotListener source, boolean high) {
        shot(high, source::getBitmap);
    }

    @Override
    public void releaseRenderAll() {
        getHolder().removeCallback(this);
        listener = null;
    }

    @Override
    public void saveFrame(File file, boolean high, GSYVideoShotSaveListener listener) {
        shot(high, bitmap -> listener.result(GSYTextureView.saveBitmap(bitmap, file), file));
    }
}
