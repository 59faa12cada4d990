// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.render.view.GSYTextureView (not served): a TextureView
// sized by MeasureHelper that hands the player a Surface on its texture and shoots its pictures with getBitmap.
// The GL members do nothing here: a texture view has no GL renderer, filter or matrix.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import video.render.VideoRenderWrapper;

public class GSYTextureView extends TextureView implements TextureView.SurfaceTextureListener, IGSYRenderView {

    private app.surface.SurfaceTextureListener listener;
    private MeasureHelper measureHelper;
    private Surface surface;

    public GSYTextureView(Context context) {
        super(context);
    }

    /** Builds a texture view turned by rotate, adds it to the container and returns it. */
    public static GSYTextureView addTextureView(Context context, ViewGroup container, int rotate, app.surface.SurfaceTextureListener listener,
                                                MeasureHelper.MeasureFormVideoParamsListener paramsListener) {
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        GSYTextureView view = new GSYTextureView(context);
        view.listener = listener;
        view.measureHelper = new MeasureHelper(paramsListener);
        view.setRotation(rotate);
        view.setSurfaceTextureListener(view);
        VideoRenderWrapper.addCentered(container, view);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureHelper.prepareMeasure(widthMeasureSpec, heightMeasureSpec, (int) getRotation());
        setMeasuredDimension(measureHelper.getMeasuredWidth(), measureHelper.getMeasuredHeight());
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (listener != null) {
            listener.onSurfaceAvailable(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        if (listener != null) {
            listener.onSurfaceSizeChanged(surface, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (listener != null) {
            listener.onSurfaceDestroyed(surface);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        if (listener != null) {
            listener.onSurfaceUpdated(surface);
        }
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    public Bitmap initCover() {
        return getBitmap();
    }

    @Override
    public void taskShotPic(GSYVideoShotListener source, boolean high) {
        source.getBitmap(shot(high));
    }

    /** Null while the texture is not available yet; a low-quality shot uses 16-bit colour. */
    private Bitmap shot(boolean high) {
        if (high || getWidth() <= 0 || getHeight() <= 0) {
            return getBitmap();
        }
        return getBitmap(Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565));
    }

    @Override
    public void releaseRenderAll() {
        setSurfaceTextureListener(null);
        listener = null;
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void saveFrame(File file, boolean high, GSYVideoShotSaveListener listener) {
        listener.result(saveBitmap(shot(high), file), file);
    }

    /** Writes the picture as a JPEG; false when there is none or the file can't be written. */
    static boolean saveBitmap(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
