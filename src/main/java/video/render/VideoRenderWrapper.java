/*
 * Creates one of three GSYVideoPlayer render views inside a container, then passes later render,
 * GL, layout and capture calls to it through IGSYRenderView. The global GSYVideoType render type,
 * read when initRender runs, decides which view is built. Every instance method except
 * getRenderLayoutParams checks for a renderer first, so before initRender they do nothing or
 * return 0 or null. The static helpers size and center a view in a RelativeLayout or FrameLayout
 * according to the global show type.
 */
package video.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;

import java.io.File;

import event.EventSource;
import app.surface.SurfaceTextureListener;

public class VideoRenderWrapper {
    /**
     * Null until initRender runs, and replaced on every later call to it.
     */
    public IGSYRenderView renderer;

    public void initRender(Context context, ViewGroup container, int rotate, SurfaceTextureListener listener, MeasureHelper.MeasureFormVideoParamsListener paramsListener, GSYVideoGLView.ShaderInterface filter, float[] matrix, EventSource source, int scaleType) {
        // Only the GL branch receives filter, matrix, source and scaleType; the surface and
        // texture views are built without them.
        if (GSYVideoType.getRenderType() == GSYVideoType.SUFRACE) {
            renderer = GSYSurfaceView.addSurfaceView(context, container, rotate, listener, paramsListener);
        } else if (GSYVideoType.getRenderType() == GSYVideoType.GLSURFACE) {
            renderer = GSYVideoGLView.addGLView(context, container, rotate, listener, paramsListener, filter, matrix, source, scaleType);
        } else {
            // Any render type other than the two checked above gets a texture view.
            renderer = GSYTextureView.addTextureView(context, container, rotate, listener, paramsListener);
        }
    }

    public void release() {
        if (renderer != null) {
            renderer.releaseRenderAll();
        }
    }

    public void setVideoSource(GSYVideoShotListener source, boolean fullSource) {
        if (renderer != null) {
            // Passes the listener and flag straight to the renderer's taskShotPic capture.
            renderer.taskShotPic(source, fullSource);
        }
    }

    public void setRenderMode(int mode) {
        if (renderer != null) {
            renderer.setRenderMode(mode);
        }
    }

    public void setGLRenderer(EventSource source) {
        if (renderer != null) {
            renderer.setGLRenderer(source);
        }
    }

    public void setEffectFilter(GSYVideoGLView.ShaderInterface filter) {
        if (renderer != null) {
            renderer.setGLEffectFilter(filter);
        }
    }

    public void setMvpMatrix(float[] matrix) {
        if (renderer != null) {
            renderer.setGLMVPMatrix(matrix);
        }
    }

    public void setRenderRotation(float rotation) {
        if (renderer != null) {
            renderer.getRenderView().setRotation(rotation);
        }
    }

    /**
     * Returns 0 both when there is no renderer and when the view has not been laid out yet.
     */
    public int getRenderHeight() {
        if (renderer != null) {
            return renderer.getRenderView().getHeight();
        }
        return 0;
    }

    public int getRenderWidth() {
        if (renderer != null) {
            return renderer.getRenderView().getWidth();
        }
        return 0;
    }

    public View getRenderView() {
        if (renderer != null) {
            return renderer.getRenderView();
        }
        return null;
    }

    public ViewGroup.LayoutParams getRenderLayoutParams() {
        // Unlike the other accessors this one has no renderer check, so initRender must already
        // have run.
        return renderer.getRenderView().getLayoutParams();
    }

    public void setRenderLayoutParams(ViewGroup.LayoutParams params) {
        if (renderer != null) {
            renderer.getRenderView().setLayoutParams(params);
        }
    }

    public void relayout() {
        if (renderer != null) {
            renderer.getRenderView().requestLayout();
        }
    }

    public Bitmap getScreenshot() {
        if (renderer != null) {
            return renderer.initCover();
        }
        return null;
    }

    public void saveFrame(File file, boolean highQuality, GSYVideoShotSaveListener listener) {
        if (renderer != null) {
            renderer.saveFrame(file, highQuality, listener);
        }
    }

    /**
     * The default show type makes the view fill its container with MATCH_PARENT; any other show
     * type uses WRAP_CONTENT for both dimensions.
     */
    public static int layoutSize() {
        return (GSYVideoType.getShowType() != GSYVideoType.SCREEN_TYPE_DEFAULT) ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Centers the view by a layout rule or by gravity, depending on the container class; a
     * container that is neither RelativeLayout nor FrameLayout gets no view added.
     */
    public static void addCentered(ViewGroup container, View view) {
        int size = layoutSize();
        if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(view, params);
        } else if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.gravity = Gravity.CENTER;
            container.addView(view, params);
        }
    }
}
