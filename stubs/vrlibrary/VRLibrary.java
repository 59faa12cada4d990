// Stands in for MD360Player4Android's com.asha.vrlib.MDVRLibrary (not served), under the name the app uses:
// the 360/VR view over a GLSurfaceView. This stand-in draws nothing: it keeps the modes it is switched to, hands
// the player a Surface once the view is attached and passes the view's touches on.
package vrlibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.Surface;

import app.vr.VrDisplayFactory;
import app.vr.VrDisplayMode;
import com.asha.vrlib.MDDirectorCamUpdate;
import vrconfig.DisplayConfig;
import vrconfig.PriraLorEventListAdapter;

public class VRLibrary {

    /** MDVRLibrary's image loader for what the view shows (hotspots, bitmaps); callers implement it with no members. */
    public interface IImageLoadProvider {
    }

    public interface SurfaceCallback {
        void onSurfaceReady(Surface surface);
    }

    public interface NotSupportListener {
        void onNotSupport(int mode);
    }

    public interface TouchListener {
        void onTouchEvent(MotionEvent event);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private int displayMode = 101;
        private int interactiveMode = 2;
        private int projectionMode = 201;
        private SurfaceCallback surfaceCallback;
        private NotSupportListener notSupportListener;
        private PriraLorEventListAdapter zoomConfig;
        private boolean zoomEnabled;
        private ProjectionFactory projectionFactory;
        private VrDisplayFactory renderer;
        private TouchListener touchListener;
        private DisplayConfig displayConfig;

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

        public Builder surfaceCallback(SurfaceCallback callback) {
            this.surfaceCallback = callback;
            return this;
        }

        public Builder notSupportListener(NotSupportListener listener) {
            this.notSupportListener = listener;
            return this;
        }

        public Builder zoomConfig(PriraLorEventListAdapter config) {
            this.zoomConfig = config;
            return this;
        }

        public Builder zoomEnabled(boolean enabled) {
            this.zoomEnabled = enabled;
            return this;
        }

        public Builder projectionFactory(ProjectionFactory factory) {
            this.projectionFactory = factory;
            return this;
        }

        public Builder renderer(VrDisplayFactory factory) {
            this.renderer = factory;
            return this;
        }

        public Builder touchListener(TouchListener listener) {
            this.touchListener = listener;
            return this;
        }

        public Builder displayConfig(DisplayConfig config) {
            this.displayConfig = config;
            return this;
        }

        public VRLibrary build(GLSurfaceView view) {
            return new VRLibrary(this, view);
        }
    }

    private final Builder config;
    private final GLSurfaceView view;
    private final MDDirectorCamUpdate camera = new MDDirectorCamUpdate();
    private int displayMode;
    private int projectionMode;
    private VrDisplayMode projection;
    private Surface surface;
    private int videoWidth;
    private int videoHeight;
    private boolean playerReady;

    VRLibrary(Builder config, GLSurfaceView view) {
        this.config = config;
        this.view = view;
        this.displayMode = config.displayMode;
        this.projectionMode = config.projectionMode;
        if (view != null) {
            view.setOnTouchListener((v, event) -> {
                if (config.touchListener != null) {
                    config.touchListener.onTouchEvent(event);
                }
                return true;
            });
            // The surface is handed over once the view is in a window, as the real library does
            // when its GL thread has made the video texture.
            view.post(() -> {
                surface = new Surface(new SurfaceTexture(0));
                if (config.surfaceCallback != null) {
                    config.surfaceCallback.onSurfaceReady(surface);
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
        projection = config.renderer != null ? config.renderer.createDisplayMode(mode) : null;
    }

    public void notifyPlayerReady() {
        playerReady = true;
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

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
