// Stands in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.render.view.IGSYRenderView (not served):
// initCover = the current picture, taskShotPic = shoot the picture to a listener (high: full size),
// releaseRenderAll = release what the view made, saveFrame = save the current picture to a file; the GL members
// only reach the GL view, which draws nothing, so by default they do nothing.
package com.shuyu.gsyvideoplayer.render.view;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import event.EventSource;

public interface IGSYRenderView {
    View getRenderView();

    Bitmap initCover();

    void taskShotPic(GSYVideoShotListener source, boolean high);

    void releaseRenderAll();

    void saveFrame(File file, boolean high, GSYVideoShotSaveListener listener);

    default void setRenderMode(int mode) {
    }

    default void setGLRenderer(EventSource renderer) {
    }

    default void setGLEffectFilter(GSYVideoGLView.ShaderInterface filter) {
    }

    default void setGLMVPMatrix(float[] matrix) {
    }
}
