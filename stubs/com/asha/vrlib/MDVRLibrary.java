// Stands in for MD360Player4Android's com.asha.vrlib.MDVRLibrary (not served): the 360/VR view over a
// GLSurfaceView. This stand-in draws nothing: it keeps the modes it is switched to, hands the player a Surface once
// the view is attached and passes the view's touches on.
package com.asha.vrlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.Surface;

import com.asha.vrlib.model.BarrelDistortionConfig;
import com.asha.vrlib.model.MDPinchConfig;
import com.asha.vrlib.strategy.projection.AbsProjectionStrategy;
import com.asha.vrlib.strategy.projection.IMDProjectionFactory;

public class MDVRLibrary {

    public static final int INTERACTIVE_MODE_MOTION = 1;
    public static final int INTERACTIVE_MODE_TOUCH = 2;
    public static final int INTERACTIVE_MODE_MOTION_WITH_TOUCH = 3;
    public static final int INTERACTIVE_MODE_CARDBORAD_MOTION = 4;
    public static final int INTERACTIVE_MODE_CARDBORAD_MOTION_WITH_TOUCH = 5;

    public static final int DISPLAY_MODE_NORMAL = 101;
    public static final int DISPLAY_MODE_GLASS = 102;

    public static final int PROJECTION_MODE_SPHERE = 201;
    public static final int PROJECTION_MODE_DOME180 = 202;
    public static final int PROJECTION_MODE_DOME230 = 203;
    public static final int PROJECTION_MODE_DOME180_UPPER = 204;
    public static final int PROJECTION_MODE_DOME230_UPPER = 205;
    public static final int PROJECTION_MODE_PLANE_FIT = 207;
    public static final int PROJECTION_MODE_PLANE_CROP = 208;
    public static final int PROJECTION_MODE_PLANE_FULL = 209;
    public static final int PROJECTION_MODE_MULTI_FISH_EYE_HORIZONTAL = 210;
    public static final int PROJECTION_MODE_MULTI_FISH_EYE_VERTICAL = 211;
    public static final int PROJECTION_MODE_STEREO_SPHERE_HORIZONTAL = 212;
    public static final int PROJECTION_MODE_STEREO_SPHERE_VERTICAL = 213;

    /** MDVRLibrary's image loader for what the view shows (hotspots, bitmaps); callers implement it with no members. */
    public interface IImageLoadProvider {
    }

    public interface IOnSurfaceReadyCallback {
        void onSurfaceReady(Surface surface);
    }

    public interface INotSupportCallback {
        void onNotSupport(int mode);
    }

    public interface IGestureListener {
        void onClick(MotionEvent e);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private int displayMode = DISPLAY_MODE_NORMAL;
        private int interactiveMode = INTERACTIVE_MODE_TOUCH;
        private int projectionMode = PROJECTION_MODE_SPHERE;
        private IOnSurfaceReadyCallback surfaceReadyCallback;
        private INotSupportCallback notSupportCallback;
        private MDPinchConfig pinchConfig;
        private boolean pinchEnabled;
        private MD360DirectorFactory directorFactory;
        private IMDProjectionFactory projectionFactory;
        private IGestureListener gestureListener;
        private BarrelDistortionConfig barrelDistortionConfig;

        Builder(Context context) {
            this.context = context;
        }

        public Builder displayMode(int mode) {
            this.displayMode = mode;
            return this;
        }

        public Builder interactiveMode(int mode) {
            this.interactiveMode = mode;
            return this;
        }

        public Builder asVideo(IOnSurfaceReadyCallback callback) {
            this.surfaceReadyCallback = callback;
            return this;
        }

        /**
         * The callback is only kept and never called here; the library calls it when the device
         * cannot serve a chosen mode, such as motion without a sensor.
         */
        public Builder ifNotSupport(INotSupportCallback callback) {
            this.notSupportCallback = callback;
            return this;
        }

        public Builder pinchConfig(MDPinchConfig config) {
            this.pinchConfig = config;
            return this;
        }

        public Builder pinchEnabled(boolean enabled) {
            this.pinchEnabled = enabled;
            return this;
        }

        public Builder directorFactory(MD360DirectorFactory factory) {
            this.directorFactory = factory;
            return this;
        }

        public Builder projectionFactory(IMDProjectionFactory factory) {
            this.projectionFactory = factory;
            return this;
        }

        public Builder listenGesture(IGestureListener listener) {
            this.gestureListener = listener;
            return this;
        }

        public Builder barrelDistortionConfig(BarrelDistortionConfig config) {
            this.barrelDistortionConfig = config;
            return this;
        }

        public MDVRLibrary build(GLSurfaceView view) {
            return new MDVRLibrary(this, view);
        }
    }

    private final Builder config;
    private final GLSurfaceView view;
    private final MDDirectorCamUpdate camera = new MDDirectorCamUpdate();
    private int displayMode;
    private int projectionMode;
    private AbsProjectionStrategy projection;
    private Surface surface;
    private int videoWidth;
    private int videoHeight;
    private boolean playerReady;

    MDVRLibrary(Builder config, GLSurfaceView view) {
        this.config = config;
        this.view = view;
        this.displayMode = config.displayMode;
        this.projectionMode = config.projectionMode;
        if (view != null) {
            // Every touch event, down, move and up alike, goes to onClick and is consumed; the
            // library calls onClick only for a tap.
            view.setOnTouchListener((v, event) -> {
                if (config.gestureListener != null) {
                    config.gestureListener.onClick(event);
                }
                return true;
            });
            // The surface is handed over once the view is in a window, as the real library does
            // when its GL thread has made the video texture.
            view.post(() -> {
                // Nothing here calls updateTexImage on this SurfaceTexture, so frames the player
                // writes to the Surface are never taken off it or shown.
                surface = new Surface(new SurfaceTexture(0));
                if (config.surfaceReadyCallback != null) {
                    config.surfaceReadyCallback.onSurfaceReady(surface);
                }
            });
        }
    }

    public void switchDisplayMode(Activity activity, int mode) {
        displayMode = mode;
    }

    public void switchProjectionMode(Activity activity, int mode) {
        projectionMode = mode;
        // A mode the app's factory knows (a custom projection) comes from it; the others are built in.
        projection = config.projectionFactory != null ? config.projectionFactory.createStrategy(mode) : null;
    }

    public void notifyPlayerChanged() {
        playerReady = true;
    }

    public void onTextureResize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    /**
     * Values set on the returned object move no camera here, as nothing is drawn; the library
     * applies them to its view.
     */
    public MDDirectorCamUpdate updateCamera() {
        return camera;
    }

    // This stand-in runs no GL thread and reads no sensors, so there is nothing to resume, pause or turn.
    public void onResume(Context context) {
    }

    public void onPause(Context context) {
    }

    public void onOrientationChanged(Activity activity) {
    }

    public void onDestroy() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }
}
