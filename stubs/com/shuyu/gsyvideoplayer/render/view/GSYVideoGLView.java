// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView (not served) without its
// renderer: a plain GLSurfaceView, sized by MeasureHelper, that hands the player a Surface on a GL texture, takes
// each frame off it and clears the view, drawing nothing. So there is no picture to shoot or save, and the effect
// filter, the custom renderer and the MVP matrix are taken but not applied.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.surface.SurfaceTextureListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import event.EventSource;
import video.render.VideoRenderWrapper;

public class GSYVideoGLView extends GLSurfaceView implements GLSurfaceView.Renderer, IGSYRenderView {

    /** A shader effect for the GL view. */
    public interface ShaderInterface {
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SurfaceTextureListener listener;
    private MeasureHelper measureHelper;
    private SurfaceTexture surfaceTexture;
    private Surface surface;

    public GSYVideoGLView(Context context) {
        super(context);
    }

    /** Builds a GL view turned by rotate with the given render mode, adds it to the container and returns it. */
    public static GSYVideoGLView addGLView(Context context, ViewGroup container, int rotate, SurfaceTextureListener listener,
                                           MeasureHelper.MeasureFormVideoParamsListener paramsListener, ShaderInterface filter,
                                           float[] matrix, EventSource renderer, int mode) {
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        GSYVideoGLView view = new GSYVideoGLView(context);
        view.listener = listener;
        view.measureHelper = new MeasureHelper(paramsListener);
        view.setEGLContextClientVersion(2);
        view.setRenderer(view);
        view.setRenderMode(mode);
        view.setRotation(rotate);
        VideoRenderWrapper.addCentered(container, view);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureHelper.prepareMeasure(widthMeasureSpec, heightMeasureSpec, (int) getRotation());
        setMeasuredDimension(measureHelper.getMeasuredWidth(), measureHelper.getMeasuredHeight());
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        releaseTexture();
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        surfaceTexture = new SurfaceTexture(textures[0]);
        surfaceTexture.setOnFrameAvailableListener(texture -> {
            requestRender();
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onSurfaceUpdated(surface);
                }
            });
        });
        Surface created = new Surface(surfaceTexture);
        surface = created;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onSurfaceAvailable(created);
            }
        });
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        Surface current = surface;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onSurfaceSizeChanged(current, width, height);
            }
        });
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    private void releaseTexture() {
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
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

    @Override
    public void taskShotPic(GSYVideoShotListener source, boolean high) {
        // Calls the listener back at once with a null bitmap, on the caller's thread. The
        // library's GL view instead asks its renderer to grab a frame.
        source.getBitmap(null);
    }

    @Override
    public void releaseRenderAll() {
        listener = null;
        queueEvent(this::releaseTexture);
    }

    @Override
    public void saveFrame(File file, boolean high, GSYVideoShotSaveListener listener) {
        // Reports failure at once and writes no file. The library's GL view saves a shot taken by
        // its renderer.
        listener.result(false, file);
    }
}
